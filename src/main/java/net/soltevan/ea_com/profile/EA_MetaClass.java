/*
 * Element subtype in the profile visitor scheme: accept asks the visitor for this type's handler
 * and passes itself.
 */
package net.soltevan.ea_com.profile;

import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.visitable.EA_ProfileVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

public class EA_MetaClass extends EA_Element implements EA_ProfileVisitable {
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
}
