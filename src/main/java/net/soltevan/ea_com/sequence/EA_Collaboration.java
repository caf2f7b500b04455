/*
 * Double dispatch for a collaboration: Java picks the getVisitor overload from the static type of
 * this, then calls the returned visitor's visit.
 */
package net.soltevan.ea_com.sequence;

import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.visitable.EA_SequenceVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * Represents a collaboration in an EA model.
 */
public class EA_Collaboration extends EA_Element implements EA_SequenceVisitable {

	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
}
