/*
 * Wraps one connector constraint and reads its name, notes and type from it; setObj must be called
 * before any getter, and the status is always empty.
 */
package net.soltevan.ea_com.connector;

import net.soltevan.ea_com.common.EA_Constraint;

import org.sparx.ConnectorConstraint;

/**
 * Represents a constraint of a connector.
 * 
 */
public class EA_ConnectorConstraint extends EA_Constraint {
	private ConnectorConstraint constr;

	@Override
	public void setObj(Object o) {
		// A wrapped object of any other type fails this cast.
		constr = (ConnectorConstraint) o;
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

	@Override
	public String getStatus() {
		return "";
	}
}
