package net.soltevan.ea_com.activity;

import net.soltevan.ea_com.visitable.EA_ActivityVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * An object node which buffers the objects of several flows.
 */
public class EA_CentralBuffer extends EA_ObjectNode implements EA_ActivityVisitable {

	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
}
