package net.soltevan.ea_com.element;

import net.soltevan.ea_com.factory.EA_ObjectFactory;
import net.soltevan.ea_com.repository.EA_Package;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

import org.sparx.Element;

/**
 * EA_PackageProxy serves as proxy for EA_Package, when a package is used
 * as an element of a package.
 * 
 */
public class EA_PackageProxy extends EA_Element{
	
	/**
	 * The delegate object to realize this proxy.
	 */
	private EA_Package pkg;
	
	// *********************************************************************
	// Visitor Pattern Implementation b[
	// Only the methods of this section are related to the visitor pattern.
	// *********************************************************************
	@Override
	public void accept(EA_BaseVisitor visitor) {
		// Visiting the proxy visits the package instead, so visitors receive the EA_Package, not
		// this proxy.
		pkg.accept(visitor);
	}
	// *********************************************************************
	// Implementation e]
	// *********************************************************************
	
	@Override
	public void setObj(Object elem){
		// The element init runs first. The package lookup follows.
		super.setObj(elem);
		// Misc data slot 0 must hold the package ID as a decimal number. A non-number throws
		// NumberFormatException here.
		int pID = Integer.parseInt(
				((Element) elem).MiscData(0));
		pkg = (EA_Package) EA_ObjectFactory.
			getObjectById(EA_Package.class, pID);
	}
	
	public EA_Package getPkg(){
		return pkg;
	}
	
	public Object ExtObj(){
		// Returns the package's external object, not the wrapped element.
		return pkg.ExtObj();
	}
}
