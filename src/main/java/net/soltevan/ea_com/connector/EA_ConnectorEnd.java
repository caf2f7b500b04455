package net.soltevan.ea_com.connector;

import net.soltevan.ea_com.common.EA_BaseObject;
import net.soltevan.ea_com.common.EA_Multiplicity;
import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.factory.EA_ObjectFactory;
import net.soltevan.ea_com.visitable.EA_ConnectorVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

import org.sparx.ConnectorEnd;

/**
 * One end of a connector: the element at this end and its multiplicity.
 */
public class EA_ConnectorEnd extends EA_BaseObject implements EA_ConnectorVisitable {
	/**
	 * The ID of the element at this end.
	 */
	private int elementID;

	private EA_Multiplicity multiplicity;

	public EA_ConnectorEnd(ConnectorEnd end, int elementID) {
		this.elementID = elementID;
		this.multiplicity = new EA_Multiplicity(end.GetCardinality());
	}

	/**
	 * @return The element at this end, the same instance the factory hands out.
	 */
	public EA_Element getEnd() {
		// Looked up on each call, so the element is only created when it is asked for.
		return (EA_Element) EA_ObjectFactory.getObjectById(EA_Element.class, elementID);
	}

	public String getMultiplicity() {
		return multiplicity.Multiplicity();
	}

	public int getLowerBound() {
		return multiplicity.LowerBound();
	}

	/**
	 * @return The upper bound, -1 means many.
	 */
	public int getUpperBound() {
		return multiplicity.UpperBound();
	}

	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
}
