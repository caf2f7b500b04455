package net.soltevan.ea_com.diagram;

import net.soltevan.ea_com.common.EA_BaseObject;
import net.soltevan.ea_com.visitable.EA_CommonVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

import org.sparx.Diagram;

/**
 * Represents a diagram of a package or an element in an EA model.
 * 
 */
public class EA_Diagram extends EA_BaseObject implements EA_CommonVisitable {

	/**
	 * The extended object.
	 */
	protected Diagram diag;

	@Override
	public void setObj(Object obj) {
		this.diag = (Diagram) obj;
	}

	@Override
	public void accept(EA_BaseVisitor visitor) {
		visitor.getVisitor(this).visit(this);
	}

	public int getDiagramID() {
		return diag.GetDiagramID();
	}

	public String getDiagramGUID() {
		return diag.GetDiagramGUID();
	}

	public String getName() {
		return diag.GetName();
	}

	public String getType() {
		return diag.GetType();
	}
}
