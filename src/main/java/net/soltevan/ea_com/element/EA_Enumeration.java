package net.soltevan.ea_com.element;

import net.soltevan.ea_com.common.EA_Collection;
import net.soltevan.ea_com.common.EA_TaggedValue;
import net.soltevan.ea_com.visitable.EA_ElementVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * EA_Enumeration wraps the com enumeration class.
 * 
 */
public class EA_Enumeration extends EA_Classifier implements
		EA_ElementVisitable {

	// *********************************************************************
	// Visitor Pattern Implementation b[
	// Only the methods of this section are related to the visitor pattern.
	// *********************************************************************
	@Override
	public void accept(EA_BaseVisitor visitor) {
		// The visitor is asked for the concrete visitor for an enumeration before visiting.
		visitor.getVisitor(this).visit(this);
	}
	// *********************************************************************
	// Implementation e]
	// *********************************************************************

	// Enumerations read no stereotype.
	@Override
	protected void readStereotype() {
		
	}

	@Override
	protected void readTaggedValues() {
		// Same body as EA_Element.readTaggedValues: tagged values are read from the wrapped
		// element.
		TaggedValues = new EA_Collection<EA_TaggedValue>(
				EA_TaggedValue.class, elem.GetTaggedValues());
	}
}
