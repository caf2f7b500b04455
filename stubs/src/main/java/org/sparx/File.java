/* Stand-in for the host program's Java API (org.sparx): reads the model from a small XML file. Not the real API. */
package org.sparx;

/** A file linked to an element. */
public class File {
	String name = "";

	File() {
	}

	public String GetName() { return name; }
}
