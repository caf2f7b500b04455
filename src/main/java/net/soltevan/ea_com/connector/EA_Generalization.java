package net.soltevan.ea_com.connector;

import net.soltevan.ea_com.element.EA_Classifier;
import net.soltevan.ea_com.visitable.EA_ConnectorVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * A generalization from a sub class (client) to its super class (supplier).
 */
public class EA_Generalization extends EA_Connector implements EA_ConnectorVisitable {

	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}

	/**
	 * @return The classifier at the supplier end.
	 */
	public EA_Classifier SuperClass() {
		return (EA_Classifier) SupplierEnd().getEnd();
	}
}
