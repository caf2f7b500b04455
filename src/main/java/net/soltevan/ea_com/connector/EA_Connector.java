package net.soltevan.ea_com.connector;

import net.soltevan.ea_com.common.EA_BaseObject;
import net.soltevan.ea_com.common.EA_Collection;
import net.soltevan.ea_com.common.EA_Constraint;
import net.soltevan.ea_com.visitable.EA_CommonVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

import org.sparx.Connector;

/**
 * EA_Connector serves as base class for all connectors (associations,
 * generalizations, dependencies etc) between two elements.
 * 
 */
public class EA_Connector extends EA_BaseObject implements EA_CommonVisitable {

	/**
	 * The extended object.
	 */
	protected Connector con;

	private EA_ConnectorEnd clientEnd;

	private EA_ConnectorEnd supplierEnd;

	/**
	 * Collects the constraints of this connector.
	 */
	public EA_Collection<EA_Constraint> Constraints;

	@Override
	public void setObj(Object obj) {
		this.con = (Connector) obj;
		this.clientEnd = new EA_ConnectorEnd(con.GetClientEnd(), con.GetClientID());
		this.supplierEnd = new EA_ConnectorEnd(con.GetSupplierEnd(), con.GetSupplierID());
		// Connector constraints are wrapped as EA_ConnectorConstraint.
		this.Constraints = new EA_Collection<EA_Constraint>(
				EA_ConnectorConstraint.class, con.GetConstraints());
	}

	// *********************************************************************
	// Visitor Pattern Implementation b[
	// Only the methods of this section are related to the visitor pattern.
	// *********************************************************************
	@Override
	public void accept(EA_BaseVisitor visitor) {
		visitor.getVisitor(this).visit(this);
	}
	// *********************************************************************
	// Implementation e]
	// *********************************************************************

	/**
	 * @return The end at the client (source) element.
	 */
	public EA_ConnectorEnd ClientEnd() {
		return clientEnd;
	}

	/**
	 * @return The end at the supplier (target) element.
	 */
	public EA_ConnectorEnd SupplierEnd() {
		return supplierEnd;
	}

	public int getConnectorID() {
		return con.GetConnectorID();
	}

	public String getConnectorGUID() {
		return con.GetConnectorGUID();
	}

	public String getName() {
		return con.GetName();
	}

	public String getType() {
		return con.GetType();
	}

	public String getStereotype() {
		return con.GetStereotype();
	}
}
