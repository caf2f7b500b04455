/*
 * Wraps a required-interface element. Its classifier ID is resolved into an EA_Interface through
 * the object factory on the first getInterface call and then cached.
 */
package net.soltevan.ea_com.component;

import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.element.EA_Interface;
import net.soltevan.ea_com.exception.EA_InternalError;
import net.soltevan.ea_com.factory.EA_ObjectFactory;
import net.soltevan.ea_com.visitable.EA_ComponentVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

public class EA_RequiredInterface extends EA_Element implements EA_ComponentVisitable {
	private EA_Interface _iface = null;

	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
	
	/**
	 * The factory is asked whatever the classifier ID is, with no check that it is positive. Any
	 * failure, including a failed cast, is rethrown as EA_InternalError.
	 */
	public EA_Interface getInterface() {
		if (_iface == null) {
			try {
				_iface = (EA_Interface)EA_ObjectFactory.getObjectById(EA_Element.class, getClassifierID());
			}
			catch (Exception ex) {
				throw new EA_InternalError("Internal Error in EA_RequiredInterface.getInterface(): "+ex);
			}
		}
		
		return _iface;
	}
}
