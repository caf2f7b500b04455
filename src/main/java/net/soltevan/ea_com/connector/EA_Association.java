package net.soltevan.ea_com.connector;

import net.soltevan.ea_com.visitable.EA_ConnectorVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * An association, an aggregation or a composition between two elements.
 */
public class EA_Association extends EA_Connector implements EA_ConnectorVisitable {

	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
}
