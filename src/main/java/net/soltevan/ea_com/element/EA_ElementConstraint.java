package net.soltevan.ea_com.element;

import net.soltevan.ea_com.common.EA_Constraint;

import org.sparx.Constraint;

/**
 * Represents a constraint of an element (class, interface etc) 
 * in an EA model.
 * 
 */
public class EA_ElementConstraint extends EA_Constraint  {
	
	/**
	 * Set only by setObj. The getters throw NullPointerException until then.
	 */
	private Constraint constr;

	public String getName() {
		return constr.GetName();
	}

	public String getNotes() {
		return constr.GetNotes();
	}

	public String getStatus() {
		return constr.GetStatus();
	}

	public String getType() {
		return constr.GetType();
	}
	
	public void setObj(Object o){
		// Must be a Constraint, or a ClassCastException is thrown.
		constr = (Constraint)o;
	}
}
