package net.soltevan.ea_com.element;

import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * Represents a test case in an EA model.
 */
public class EA_TestCaseElement extends EA_Element {

	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
}
