/* Stand-in for the host program's Java API (org.sparx): reads the model from a small XML file. Not the real API. */
package org.sparx;

/** A parameter of a method. */
public class Parameter {
	int position, operationID;
	String guid = "", name = "", type = "", classifierID = "0", defaultValue = "", kind = "", notes = "",
			stereotype = "";

	Parameter() {
	}

	public String GetName() { return name; }
	public String GetType() { return type; }

	/** Id (as text) of the element named by the classifier key, "0" when none. */
	public String GetClassifierID() { return classifierID; }

	public String GetDefault() { return defaultValue; }
	public String GetKind() { return kind; }
	public String GetNotes() { return notes; }
	public int GetPosition() { return position; }

	/** Id of the method the parameter belongs to. */
	public int GetOperationID() { return operationID; }

	public String GetParameterGUID() { return guid; }

	/** First entry of the comma list of stereotypes. */
	public String GetStereotype() { return Repository.firstOf(stereotype); }

	/** The comma list of stereotypes as given. */
	public String GetStereotypeEx() { return stereotype; }
}
