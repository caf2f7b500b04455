package net.soltevan.ea_com.component;

import net.soltevan.ea_com.connector.EA_Connector;
import net.soltevan.ea_com.visitable.EA_ComponentVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * A connector of a composite structure: a Delegate or an Assembly.
 */
public class EA_CompConnector extends EA_Connector implements EA_ComponentVisitable {
	/**
	 * "Delegate" or "Assembly".
	 */
	private String connectorType;

	public EA_CompConnector(String connectorType) {
		this.connectorType = connectorType;
	}

	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}

	public boolean isDelegate() {
		return connectorType.equals("Delegate");
	}
}
