package net.soltevan.ea_com.element;

import net.soltevan.ea_com.visitable.EA_ElementVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * Represents an interface in an EA model.
 */
public class EA_Interface extends EA_Classifier implements EA_ElementVisitable {

	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
}
