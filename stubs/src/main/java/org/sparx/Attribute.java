/* Stand-in for the host program's Java API (org.sparx): reads the model from a small XML file. Not the real API. */
package org.sparx;

import java.util.ArrayList;
import java.util.List;

/** An attribute of an element. */
public class Attribute {
	int parentID, pos, classifierID;
	String guid = "", name = "", type = "", stereotype = "", notes = "", lowerBound = "1", upperBound = "1",
			visibility = "", containment = "", length = "0", precision = "0", scale = "0", defaultValue = "";
	boolean isOrdered, isStatic, isCollection, isDerived, allowDuplicates, isConst;
	final List<AttributeConstraint> constraints = new ArrayList<>();
	final List<TaggedValue> tags = new ArrayList<>();

	Attribute() {
	}

	public String GetName() { return name; }
	public String GetType() { return type; }

	/** Id of the element named by the classifier key, 0 when none. */
	public int GetClassifierID() { return classifierID; }

	/** First entry of the comma list of stereotypes. */
	public String GetStereotype() { return Repository.firstOf(stereotype); }

	/** The comma list of stereotypes as given. */
	public String GetStereotypeEx() { return stereotype; }

	public String GetNotes() { return notes; }

	/** Id of the owning element. */
	public int GetParentID() { return parentID; }

	public int GetPos() { return pos; }
	public String GetLowerBound() { return lowerBound; }
	public String GetUpperBound() { return upperBound; }
	public String GetVisibility() { return visibility; }
	public String GetContainment() { return containment; }
	public boolean GetIsOrdered() { return isOrdered; }
	public boolean GetIsStatic() { return isStatic; }
	public boolean GetIsCollection() { return isCollection; }
	public boolean GetIsDerived() { return isDerived; }
	public boolean GetAllowDuplicates() { return allowDuplicates; }
	public String GetLength() { return length; }
	public String GetPrecision() { return precision; }
	public String GetScale() { return scale; }
	public boolean GetIsConst() { return isConst; }
	public String GetDefault() { return defaultValue; }
	public String GetAttributeGUID() { return guid; }
	public Collection<AttributeConstraint> GetConstraints() { return new Collection<>(constraints); }
	public Collection<TaggedValue> GetTaggedValues() { return new Collection<>(tags); }
}
