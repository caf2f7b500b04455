/* Stand-in for the host program's Java API (org.sparx): reads the model from a small XML file. Not the real API. */
package org.sparx;

/** One end (client or supplier) of a connector. */
public class ConnectorEnd {
	String cardinality = "";

	ConnectorEnd() {
	}

	public String GetCardinality() { return cardinality; }
}
