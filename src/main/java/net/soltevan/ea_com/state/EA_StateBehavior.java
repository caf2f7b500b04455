package net.soltevan.ea_com.state;

import net.soltevan.ea_com.element_features.EA_Method;
import net.soltevan.ea_com.visitable.EA_StateVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * The entry, exit or do behaviour of a state: a method of the state whose
 * return type names the kind ("entry", "exit" or "do").
 */
public class EA_StateBehavior extends EA_Method implements EA_StateVisitable {

	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
}
