package net.soltevan.ea_com.state;

import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.visitable.EA_StateVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * A link to the state machine which refines a state.
 */
public class EA_SubStateLink extends EA_Element implements EA_StateVisitable {

	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
}
