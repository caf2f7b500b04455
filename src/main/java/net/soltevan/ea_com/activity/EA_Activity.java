package net.soltevan.ea_com.activity;

import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.visitable.EA_ActivityVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * An activity: the behaviour whose actions, nodes, partitions and regions
 * are its child elements, joined by control and object flows.
 */
public class EA_Activity extends EA_Element implements EA_ActivityVisitable {
	/**
	 * The subtype EA gives the activity.
	 */
	private int subType;

	public EA_Activity(int subType) {
		this.subType = subType;
	}

	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}

	public int getSubType() {
		return subType;
	}
}
