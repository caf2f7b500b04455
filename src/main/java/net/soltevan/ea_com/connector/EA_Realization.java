package net.soltevan.ea_com.connector;

import net.soltevan.ea_com.visitable.EA_ConnectorVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * A realization of an element (interface) by another.
 */
public class EA_Realization extends EA_Connector implements EA_ConnectorVisitable {

	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
}
