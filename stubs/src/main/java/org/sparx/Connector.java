/* Stand-in for the host program's Java API (org.sparx): reads the model from a small XML file. Not the real API. */
package org.sparx;

import java.util.ArrayList;
import java.util.List;

/** A relationship from a client element to a supplier element. */
public class Connector {
	int id, clientID, supplierID;
	String guid = "", name = "", type = "", subtype = "", stereotype = "";
	final ConnectorEnd clientEnd = new ConnectorEnd(), supplierEnd = new ConnectorEnd();
	final List<ConnectorConstraint> constraints = new ArrayList<>();

	Connector() {
	}

	public int GetConnectorID() { return id; }
	public String GetConnectorGUID() { return guid; }
	public String GetName() { return name; }
	public String GetType() { return type; }
	public String GetSubtype() { return subtype; }
	public String GetStereotype() { return stereotype; }
	public int GetClientID() { return clientID; }
	public int GetSupplierID() { return supplierID; }
	public ConnectorEnd GetClientEnd() { return clientEnd; }
	public ConnectorEnd GetSupplierEnd() { return supplierEnd; }
	public Collection<ConnectorConstraint> GetConstraints() { return new Collection<>(constraints); }
}
