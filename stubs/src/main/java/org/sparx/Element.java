/* Stand-in for the host program's Java API (org.sparx): reads the model from a small XML file. Not the real API. */
package org.sparx;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** A model element: a class, interface, actor, ... or the element of a package. */
public class Element {
	int id, parentID, packageID, treePos, classifierID, subtype;
	String guid = "", name = "", type = "", stereotype = "", notes = "", abstractFlag = "0", visibility = "",
			actionFlags = "", eventFlags = "", author = "", version = "", status = "", difficulty = "",
			complexity = "", extensionPoints = "", runState = "";
	boolean isLeaf;
	Date created, modified;
	/** MiscData values; index 0 is set for package elements, index 3 by the association attribute. */
	final String[] misc = { "", "", "", "" };
	final List<Attribute> attributes = new ArrayList<>();
	final List<Method> methods = new ArrayList<>();
	final List<File> files = new ArrayList<>();
	final List<Connector> connectors = new ArrayList<>();
	final List<Element> elements = new ArrayList<>();
	final List<Diagram> diagrams = new ArrayList<>();
	final List<Constraint> constraints = new ArrayList<>();
	final List<TaggedValue> tags = new ArrayList<>();
	final List<Partition> partitions = new ArrayList<>();

	Element() {
	}

	public int GetElementID() { return id; }
	public String GetElementGUID() { return guid; }
	public String GetName() { return name; }
	public String GetType() { return type; }
	public int GetSubtype() { return subtype; }

	/** First entry of the comma list of stereotypes. */
	public String GetStereotype() { return Repository.firstOf(stereotype); }

	/** The comma list of stereotypes as given. */
	public String GetStereotypeEx() { return stereotype; }

	/** The comma list of stereotypes as given. */
	public String GetStereotypeList() { return stereotype; }

	public String GetNotes() { return notes; }

	/** Id of the owning element, 0 when the element lies directly in a package. */
	public int GetParentID() { return parentID; }

	/** Id of the package the element (or its top owner) lies in. */
	public int GetPackageID() { return packageID; }

	public int GetTreePos() { return treePos; }

	/** Id of the element named by the classifier key, 0 when none. */
	public int GetClassifierID() { return classifierID; }

	/** "1" for an abstract element, else "0". */
	public String GetAbstract() { return abstractFlag; }

	public boolean GetIsLeaf() { return isLeaf; }
	public String GetVisibility() { return visibility; }
	public String GetActionFlags() { return actionFlags; }
	public String GetEventFlags() { return eventFlags; }
	public String GetAuthor() { return author; }
	public String GetVersion() { return version; }
	public String GetStatus() { return status; }
	public String GetDifficulty() { return difficulty; }
	public String GetComplexity() { return complexity; }
	public Date GetCreated() { return created; }
	public Date GetModified() { return modified; }

	/**
	 * Index 0: for the element of a package, the package id as text. Index 3: the id (as text) of the connector
	 * named by the association key. Anything else: "".
	 */
	public String MiscData(int index) {
		return index >= 0 && index < misc.length ? misc[index] : "";
	}

	/** The comma list of extension points as given. */
	public String GetExtensionPoints() { return extensionPoints; }

	public String GetRunState() { return runState; }
	public Collection<Attribute> GetAttributes() { return new Collection<>(attributes); }
	public Collection<Method> GetMethods() { return new Collection<>(methods); }
	public Collection<File> GetFiles() { return new Collection<>(files); }

	/** Connectors that have this element as client or supplier, in file order. */
	public Collection<Connector> GetConnectors() { return new Collection<>(connectors); }

	/** Child elements. */
	public Collection<Element> GetElements() { return new Collection<>(elements); }

	public Collection<Diagram> GetDiagrams() { return new Collection<>(diagrams); }
	public Collection<Constraint> GetConstraints() { return new Collection<>(constraints); }
	public Collection<TaggedValue> GetTaggedValues() { return new Collection<>(tags); }
	public Collection<Partition> GetPartitions() { return new Collection<>(partitions); }
}
