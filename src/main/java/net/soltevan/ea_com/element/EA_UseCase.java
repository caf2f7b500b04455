package net.soltevan.ea_com.element;

import net.soltevan.ea_com.visitable.EA_ElementVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * Represents a use case in an EA model.
 * 
 */
public class EA_UseCase extends EA_Element implements EA_ElementVisitable {

	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}

	/**
	 * @return The extension points of this use case, one string each.
	 */
	public String[] getExtensionPoints() {
		String s = elem.GetExtensionPoints().trim();
		if (s.length() == 0)
			return new String[0];
		return s.split(",");
	}
}
