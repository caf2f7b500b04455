package net.soltevan.ea_com.activity;

import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.visitable.EA_ActivityVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * A control node which chooses one of its outgoing flows.
 */
public class EA_DecisionNode extends EA_Element implements EA_ActivityVisitable {

	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
}
