package net.soltevan.ea_com.element;

import net.soltevan.ea_com.visitable.EA_ElementVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * Represents a feature (a requirement type) in an EA model.
 */
public class EA_FeatureElement extends EA_Element implements EA_ElementVisitable {

	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
}
