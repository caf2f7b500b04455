/*
 * Wraps a Partition and exposes its name and operator; both getters need setObj to have run first.
 */
package net.soltevan.ea_com.element_features;

import net.soltevan.ea_com.common.EA_BaseObject;

import org.sparx.Partition;

/**
 * Represents a partition of an element.
 * 
 */
public class EA_Partition extends EA_BaseObject {
	private Partition part;

	@Override
	public void setObj(Object obj) {
		// A non-null object of another type fails this cast.
		part = (Partition) obj;
	}

	public String getName() {
		return part.GetName();
	}

	public String getOperator() {
		return part.GetOperator();
	}
}
