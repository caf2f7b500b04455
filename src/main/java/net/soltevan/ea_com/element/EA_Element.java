package net.soltevan.ea_com.element;

import java.util.Date;

import net.soltevan.ea_com.common.EA_BaseElement;
import net.soltevan.ea_com.common.EA_Collection;
import net.soltevan.ea_com.common.EA_Constraint;
import net.soltevan.ea_com.common.EA_TaggedValue;
import net.soltevan.ea_com.connector.EA_Connector;
import net.soltevan.ea_com.diagram.EA_Diagram;
import net.soltevan.ea_com.element_features.EA_Attribute;
import net.soltevan.ea_com.element_features.EA_Method;
import net.soltevan.ea_com.element_features.EA_Partition;
import net.soltevan.ea_com.visitable.EA_CommonVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

import org.sparx.Element;

/**
 * EA_Element serves as base class for any structural EA com-objects (classes,
 * interfaces, enumerations etc).
 * 
 */
public class EA_Element extends EA_BaseElement implements Comparable,
		EA_CommonVisitable {

	/**
	 * The extended object.
	 */
	protected Element elem;

	// *******************************************************
	// c[
	// One collection for each additional element
	// *******************************************************
	/**
	 * Collects the attributes.
	 */
	public EA_Collection<EA_Attribute> Attributes;
	/**
	 * Collects the methods.
	 */
	public EA_Collection<EA_Method> Methods;
	/**
	 * Collects the files.
	 */
	public EA_Collection<EA_File> Files;
	/**
	 * Collects the connectors.
	 */
	public EA_Collection<EA_Connector> Connectors;
	/**
	 * Collects the child elements.
	 */
	public EA_Collection<EA_Element> Elements;
	/**
	 * Collects the partitions of this element.
	 */
	public EA_Collection<EA_Partition> Partitions;
	/**
	 * Collects the diagrams of this element.
	 */
	public EA_Collection<EA_Diagram> Diagrams;

	public EA_Collection<EA_Constraint> Constraints;
	// end c]

	@Override
	protected void init() {
		// Every collection below reads from elem, so setObj must assign it before init runs.
		super.init();
		this.Attributes = new EA_Collection<EA_Attribute>(EA_Attribute.class,
				elem.GetAttributes());
		this.Methods = new EA_Collection<EA_Method>(EA_Method.class,
				elem.GetMethods());
		this.Files = new EA_Collection<EA_File>(EA_File.class, elem.GetFiles());
		this.Connectors = new EA_Collection<EA_Connector>(EA_Connector.class,
				elem.GetConnectors());
		this.Elements = new EA_Collection<EA_Element>(EA_Element.class,
				elem.GetElements());
		this.Diagrams = new EA_Collection<EA_Diagram>(EA_Diagram.class,
				elem.GetDiagrams());
		this.Partitions = new EA_Collection<EA_Partition>(EA_Partition.class,
				elem.GetPartitions());
		// Element constraints are wrapped as EA_ElementConstraint, not as the generic field type.
		this.Constraints = new EA_Collection<EA_Constraint>(
				EA_ElementConstraint.class, elem.GetConstraints());

		// The tree position is cached here and drives compareTo.
		this.pos = elem.GetTreePos();
	}

	@Override
	public void setObj(Object elem) {
		// Must be an Element, or a ClassCastException is thrown. It is assigned before init(),
		// which reads it.
		this.elem = (Element) elem;
		init();
	}

	@Override
	protected void readTaggedValues() {
		this.TaggedValues = new EA_Collection<EA_TaggedValue>(
				EA_TaggedValue.class, elem.GetTaggedValues());
	}

	// *********************************************************************
	// Visitor Pattern Implementation b[
	// Only the methods of this section are related to the visitor pattern.
	// *********************************************************************
	@Override
	public void accept(EA_BaseVisitor visitor) {
		visitor.getVisitor(this).visit(this);
	}

	// *********************************************************************
	// Implementation e]
	// *********************************************************************

	public String getActionFlags() {
		return elem.GetActionFlags();
	}

	public String getEventFlags() {
		return elem.GetEventFlags();
	}

	public String getVisibility() {
		return elem.GetVisibility();
	}

	public int getClassifierID() {
		return elem.GetClassifierID();
	}

	public int getElementID() {
		return elem.GetElementID();
	}

	public String getElementGUID() {
		return elem.GetElementGUID();
	}

	/**
	 * Returns if this element is abstract or not.
	 * 
	 * @return True if this element is abstract, false otherwise.
	 */
	public boolean isAbstract() {
		// The abstract flag comes back as text. Only exactly "1" counts as abstract; anything
		// else, including "", gives false.
		if (elem.GetAbstract().compareTo("1") == 0) {
			return true;
		}
		return false;
	}

	public boolean isLeaf() {
		return elem.GetIsLeaf();
	}

	public String getMiscData(int pos) {
		// Any exception from the COM call becomes "". Callers that parse the result must cope with
		// an empty string.
		try {
			return elem.MiscData(pos);
		} catch (Exception e) {
			return "";
		}
	}

	public String getType() {
		return elem.GetType();
	}

	@Override
	protected String comGetStereotype() {
		return elem.GetStereotype();
	}

	@Override
	public String getNotes() {
		return elem.GetNotes();
	}

	@Override
	public int getParentID() {
		return elem.GetParentID();
	}

	@Override
	protected String getStereotypeEx() {
		return elem.GetStereotypeEx();
	}

	@Override
	public String getName() {
		return elem.GetName();
	}

	@Override
	public int getPackageID() {
		return elem.GetPackageID();
	}

	@Override
	public Date getCreated() {
		// A failure reading the date yields null instead of an exception.
		try {
			return elem.GetCreated();
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public Date getModified() {
		// A failure reading the date yields null instead of an exception.
		try {
			return elem.GetModified();
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public String getVersion() {
		return elem.GetVersion();
	}

	public String getAuthor() {
		return elem.GetAuthor();
	}

	public String getDifficulty() {
		return elem.GetDifficulty();
	}

	public String getStatus() {
		return elem.GetStatus();
	}

	public String getComplexity() {
		return elem.GetComplexity();
	}

	private int pos;

	@Override
	public int compareTo(Object o) {
		// Orders by ascending tree position: pos 2 against pos 5 gives -1. An element at position 0
		// is placed after those with a position, and two at 0 by GUID. Objects that are not
		// EA_Element compare as equal.
		if (o instanceof EA_Element) {
			Integer p = ((EA_Element) o).pos;
			if (p == 0) {
				return this.pos == 0 ? getElementGUID().compareTo(((EA_Element) o).getElementGUID()) : -1;
			} else if (this.pos == 0) {
				return 1;
			} else {
				return p.compareTo(this.pos) * -1;
			}
		}
		return 0;
	}
}
