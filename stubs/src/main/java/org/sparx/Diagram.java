/* Stand-in for the host program's Java API (org.sparx): reads the model from a small XML file. Not the real API. */
package org.sparx;

/** A diagram owned by a package or an element (only its data; nothing is drawn). */
public class Diagram {
	int id;
	String guid = "", name = "", type = "";

	Diagram() {
	}

	public int GetDiagramID() { return id; }
	public String GetDiagramGUID() { return guid; }
	public String GetName() { return name; }
	public String GetType() { return type; }
}
