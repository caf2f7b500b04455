package net.soltevan.ea_com.connector;

import net.soltevan.ea_com.visitable.EA_ConnectorVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * The association of an association class (subtype Class).
 */
public class EA_AssociationClass extends EA_Association implements EA_ConnectorVisitable {

	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
}
