package net.soltevan.ea_com.state;

import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.visitable.EA_StateVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * Represents a state machine in an EA model. Its states are its child elements.
 */
public class EA_StateMachine extends EA_Element implements EA_StateVisitable {

	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
}
