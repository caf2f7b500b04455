/*
 * Class subtype for profile stereotypes. Its init replaces the attribute collection with one built
 * from EA_StereoAttr wrappers, and accept dispatches to the visitor.
 */
package net.soltevan.ea_com.profile;

import net.soltevan.ea_com.common.EA_Collection;
import net.soltevan.ea_com.element.EA_Class;
import net.soltevan.ea_com.element_features.EA_Attribute;
import net.soltevan.ea_com.visitable.EA_ProfileVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

public class EA_ProfileStereotype extends EA_Class implements EA_ProfileVisitable {
	/**
	 * The attributes of a stereotype are wrapped as EA_StereoAttr.
	 */
	@Override
	protected void init() {
		// Base setup runs first, so the collection assigned below is the value left in Attributes.
		super.init();
		Attributes = new EA_Collection<EA_Attribute>(EA_StereoAttr.class,
				elem.GetAttributes());
	}

	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}

}
