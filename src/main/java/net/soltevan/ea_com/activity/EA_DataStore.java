package net.soltevan.ea_com.activity;

import net.soltevan.ea_com.visitable.EA_ActivityVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * A central buffer which keeps all objects passing it (an Object stereotyped datastore).
 */
public class EA_DataStore extends EA_CentralBuffer implements EA_ActivityVisitable {

	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
}
