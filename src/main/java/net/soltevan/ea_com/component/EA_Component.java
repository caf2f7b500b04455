/*
 * Wraps elements of type Component; as an EA_Classifier it can be returned by a generalization's
 * SuperClass.
 */
package net.soltevan.ea_com.component;

import net.soltevan.ea_com.element.EA_Classifier;
import net.soltevan.ea_com.visitable.EA_ComponentVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * Represents a component in an EA model.
 */
public class EA_Component extends EA_Classifier implements EA_ComponentVisitable {

	@Override
	public void accept(EA_BaseVisitor iter) {
		// Selects the component visit overload.
		iter.getVisitor(this).visit(this);
	}
}
