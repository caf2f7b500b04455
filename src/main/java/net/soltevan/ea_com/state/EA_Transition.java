/*
 * Double dispatch for a transition: accept asks the visitor for the overload matching this static
 * type and visits itself with it.
 */
package net.soltevan.ea_com.state;

import net.soltevan.ea_com.connector.EA_Connector;
import net.soltevan.ea_com.visitable.EA_StateVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * A transition between two states.
 */
public class EA_Transition extends EA_Connector implements EA_StateVisitable {

	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
}
