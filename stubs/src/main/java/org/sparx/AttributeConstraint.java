/* Stand-in for the host program's Java API (org.sparx): reads the model from a small XML file. Not the real API. */
package org.sparx;

/** A constraint of an attribute. */
public class AttributeConstraint {
	String name = "", type = "", notes = "";

	AttributeConstraint() {
	}

	public String GetName() { return name; }
	public String GetNotes() { return notes; }
	public String GetType() { return type; }
}
