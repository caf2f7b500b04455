/* Stand-in for the host program's Java API (org.sparx): reads the model from a small XML file. Not the real API. */
package org.sparx;

import java.util.ArrayList;
import java.util.List;

/** A method (operation) of an element. */
public class Method {
	int id, parentID, pos;
	String guid = "", name = "", notes = "", classifierID = "0", returnType = "", stereotype = "", visibility = "",
			code = "", behaviour = "";
	boolean isStatic, isAbstract, isLeaf, isQuery, returnIsArray;
	final List<Parameter> parameters = new ArrayList<>();
	final List<MethodConstraint> preConditions = new ArrayList<>(), postConditions = new ArrayList<>();
	final List<TaggedValue> tags = new ArrayList<>();

	Method() {
	}

	public String GetName() { return name; }
	public String GetMethodGUID() { return guid; }
	public String GetNotes() { return notes; }

	/** Id of the owning element. */
	public int GetParentID() { return parentID; }

	public int GetPos() { return pos; }

	/** Id (as text) of the element named by the classifier key, "0" when none. */
	public String GetClassifierID() { return classifierID; }

	public String GetReturnType() { return returnType; }

	/** First entry of the comma list of stereotypes. */
	public String GetStereotype() { return Repository.firstOf(stereotype); }

	/** The comma list of stereotypes as given. */
	public String GetStereotypeEx() { return stereotype; }

	public String GetVisibility() { return visibility; }
	public String GetCode() { return code; }
	public String GetBehaviour() { return behaviour; }
	public boolean GetIsStatic() { return isStatic; }
	public boolean GetAbstract() { return isAbstract; }
	public boolean GetIsLeaf() { return isLeaf; }
	public boolean GetIsQuery() { return isQuery; }
	public boolean GetReturnIsArray() { return returnIsArray; }
	public Collection<Parameter> GetParameters() { return new Collection<>(parameters); }
	public Collection<MethodConstraint> GetPreConditions() { return new Collection<>(preConditions); }
	public Collection<MethodConstraint> GetPostConditions() { return new Collection<>(postConditions); }
	public Collection<TaggedValue> GetTaggedValues() { return new Collection<>(tags); }
}
