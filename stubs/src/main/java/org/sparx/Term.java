/* Stand-in for the host program's Java API (org.sparx): reads the model from a small XML file. Not the real API. */
package org.sparx;

/** A glossary term. */
public class Term {
	int id;
	String term = "", type = "", meaning = "";

	Term() {
	}

	public String GetTerm() { return term; }
	public String GetType() { return type; }
	public String GetMeaning() { return meaning; }
	public int GetTermID() { return id; }
}
