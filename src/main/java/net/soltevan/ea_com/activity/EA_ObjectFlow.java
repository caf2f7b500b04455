package net.soltevan.ea_com.activity;

import net.soltevan.ea_com.connector.EA_Connector;
import net.soltevan.ea_com.visitable.EA_ActivityVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * A flow of objects between two nodes of an activity.
 */
public class EA_ObjectFlow extends EA_Connector implements EA_ActivityVisitable {

	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
}
