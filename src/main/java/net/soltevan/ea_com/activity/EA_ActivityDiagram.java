/*
 * Wraps a diagram whose type is Activity, because createDiagram picks this class for that type.
 */
package net.soltevan.ea_com.activity;

import net.soltevan.ea_com.diagram.EA_Diagram;
import net.soltevan.ea_com.visitable.EA_ActivityVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * A diagram of type Activity.
 */
public class EA_ActivityDiagram extends EA_Diagram implements EA_ActivityVisitable {

	@Override
	public void accept(EA_BaseVisitor iter) {
		// Passing this as EA_ActivityDiagram selects the activity-diagram visit overload.
		iter.getVisitor(this).visit(this);
	}
}
