package net.soltevan.ea_com.element;

import net.soltevan.ea_com.visitable.EA_ElementVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * Represents a note in an EA model.
 */
public class EA_Note extends EA_Element implements EA_ElementVisitable {

	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
}
