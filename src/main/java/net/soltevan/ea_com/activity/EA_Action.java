package net.soltevan.ea_com.activity;

import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.exception.EA_InternalError;
import net.soltevan.ea_com.factory.EA_ObjectFactory;
import net.soltevan.ea_com.visitable.EA_ActivityVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * An Action is the specification of an executable statement. It forms the 
 * fundamental unit of behaviour specification.
 */
public class EA_Action extends EA_Element implements EA_ActivityVisitable {

	@Override
	public void accept(EA_BaseVisitor iter) {
		// Passing this with static type EA_Action makes the visitor's overload resolution pick the
		// action-specific visit method, not the generic element one.
		iter.getVisitor(this).visit(this);
	}

	/**
	 * Returns true if this Action is a 'Call Behavior'
	 * @return true if a classifier is referenced
	 */
	public boolean isCallBehavior() {
		if (getClassifierID() > 0) return true;
		else return false;
	}

	/**
	 * If this is a 'Call Behavior', the Activity referenced by the 
	 * action is returned. Otherwise, the function returns always NULL.
	 * @return EA_Activity
	 */
	public EA_Activity getCallBehavior() throws EA_InternalError {
		// A classifier ID of 0 or below means no call behavior, so null is returned without a
		// lookup; a referenced element that is not an activity fails the cast.
		if (isCallBehavior())
			return (EA_Activity)EA_ObjectFactory.getObjectById(EA_Element.class, getClassifierID());
		else
			return null;
	}
}
