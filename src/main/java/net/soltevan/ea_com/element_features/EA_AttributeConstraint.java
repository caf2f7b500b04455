/*
 * Wraps an attribute constraint so its name, notes and type can be read; setObj must store the
 * constraint before any of those getters runs.
 */
package net.soltevan.ea_com.element_features;

import net.soltevan.ea_com.common.EA_Constraint;

import org.sparx.AttributeConstraint;

/**
 * Represents a constraint of an attribute of a UML element.
 * 
 */
public class EA_AttributeConstraint extends EA_Constraint {
	private AttributeConstraint constr;

	@Override
	public void setObj(Object o) {
		constr = (AttributeConstraint) o;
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
	 * Always returns an empty status and never reads the wrapped constraint.
	 */
	@Override
	public String getStatus() {
		
		return "";
	}
}
