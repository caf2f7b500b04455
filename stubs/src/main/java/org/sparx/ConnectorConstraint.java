/* Stand-in for the host program's Java API (org.sparx): reads the model from a small XML file. Not the real API. */
package org.sparx;

/** A constraint of a connector. */
public class ConnectorConstraint {
	String name = "", type = "", notes = "";

	ConnectorConstraint() {
	}

	public String GetName() { return name; }
	public String GetNotes() { return notes; }
	public String GetType() { return type; }
}
