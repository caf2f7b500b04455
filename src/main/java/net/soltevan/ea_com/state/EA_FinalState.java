package net.soltevan.ea_com.state;

import net.soltevan.ea_com.visitable.EA_StateVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * The final state of a state machine.
 */
public class EA_FinalState extends EA_State implements EA_StateVisitable {

	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
}
