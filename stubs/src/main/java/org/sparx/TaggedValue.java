/* Stand-in for the host program's Java API (org.sparx): reads the model from a small XML file. Not the real API. */
package org.sparx;

/** A tagged value (name and value) of an element, package, attribute or method. */
public class TaggedValue {
	String name = "", value = "";

	TaggedValue() {
	}

	public String GetName() { return name; }
	public String GetValue() { return value; }
}
