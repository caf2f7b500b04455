/* Stand-in for the host program's Java API (org.sparx): reads the model from a small XML file. Not the real API. */
package org.sparx;

/** A constraint of an element. */
public class Constraint {
	String name = "", notes = "", status = "", type = "";

	Constraint() {
	}

	public String GetName() { return name; }
	public String GetNotes() { return notes; }
	public String GetStatus() { return status; }
	public String GetType() { return type; }
}
