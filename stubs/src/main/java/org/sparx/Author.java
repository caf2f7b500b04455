/* Stand-in for the host program's Java API (org.sparx): reads the model from a small XML file. Not the real API. */
package org.sparx;

/** A model author. */
public class Author {
	String name = "", roles = "", notes = "";

	Author() {
	}

	public String GetName() { return name; }
	public String GetRoles() { return roles; }
	public String GetNotes() { return notes; }
}
