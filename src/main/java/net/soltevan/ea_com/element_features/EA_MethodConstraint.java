/*
 * Wraps a method constraint, the type EA_Method uses for both its preconditions and
 * postconditions; setObj must store it before its name, notes or type are read.
 */
package net.soltevan.ea_com.element_features;

import net.soltevan.ea_com.common.EA_Constraint;

import org.sparx.MethodConstraint;

/**
 * Represents a constraint of a method.
 * 
 */
public class EA_MethodConstraint extends EA_Constraint {
	private MethodConstraint constr;

	@Override
	public void setObj(Object o) {
		constr =  (MethodConstraint) o;
	}
	
	public String getName(){
		return constr.GetName();
	}
	
	public String getNotes(){
		return constr.GetNotes();
	}
	
	public String getType(){
		return constr.GetType();
	}

	/**
	 * Status is always empty here.
	 */
	@Override
	public String getStatus() {
		return "";
	}
}
