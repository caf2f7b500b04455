/*
 * Wraps a provided-interface element whose classifier ID points to an EA_Interface. getInterface
 * resolves that interface through the object factory on first use and caches it.
 */
package net.soltevan.ea_com.component;

import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.element.EA_Interface;
import net.soltevan.ea_com.exception.EA_InternalError;
import net.soltevan.ea_com.factory.EA_ObjectFactory;
import net.soltevan.ea_com.visitable.EA_ComponentVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

public class EA_ProvidedInterface extends EA_Element implements EA_ComponentVisitable {
	private EA_Interface _iface = null;
	
	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
	
	/**
	 * A classifier ID of 0 or less leaves _iface null, so every such call returns null. Any
	 * factory or cast failure is rethrown as EA_InternalError.
	 */
	public EA_Interface getInterface() {
		if ((_iface == null) && (getClassifierID()>0)) {
			try {
				_iface = (EA_Interface)EA_ObjectFactory.getObjectById(EA_Element.class, getClassifierID());
			}
			catch (Exception ex) {
				throw new EA_InternalError("Internal Error in EA_ProvidedInterface.getInterface(): "+ex);
			}
		}
		
		return _iface;
	}
}
