package net.soltevan.ea_com.element;

import java.util.Hashtable;

import net.soltevan.ea_com.element.runstate.EA_RunState;
import net.soltevan.ea_com.element.runstate.EA_RunStateParser;
import net.soltevan.ea_com.visitable.EA_ElementVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * Represents an object (an instance of a classifier) in an EA model.
 * 
 */
public class EA_Object extends EA_Element implements EA_ElementVisitable {
	/**
	 * The run state of this object by name: its variables (EA_VarExpression)
	 * and any plain text part (EA_StringExpression).
	 */
	public Hashtable<String, EA_RunState> RunState;

	@Override
	protected void init() {
		super.init();
		RunState = new Hashtable<String, EA_RunState>();
		new EA_RunStateParser(RunState).parse(elem.GetRunState());
	}

	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
}
