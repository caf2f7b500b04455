/* Stand-in for the host program's Java API (org.sparx): reads the model from a small XML file. Not the real API. */
package org.sparx;

/** A partition (region) of an element. */
public class Partition {
	String name = "", operator = "";

	Partition() {
	}

	public String GetName() { return name; }
	public String GetOperator() { return operator; }
}
