package net.soltevan.ea_com.component;

import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.visitable.EA_ComponentVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * This class represents an interaction point which defines the interaction between a classifier and 
 * its environment or between a classifier and its internal parts.
 */
public class EA_Port extends EA_Element implements EA_ComponentVisitable {

	@Override
	public void accept(EA_BaseVisitor iter) {
		// Passing this as EA_Port lets overload resolution select the port-specific visit method.
		iter.getVisitor(this).visit(this);
	}
}
