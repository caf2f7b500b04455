/*
 * Connector subtype in the profile visitor scheme: accept fetches the visitor's handler for this
 * type and visits itself.
 */
package net.soltevan.ea_com.profile;

import net.soltevan.ea_com.connector.EA_Connector;
import net.soltevan.ea_com.visitable.EA_ProfileVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

public class EA_MetaExtension extends EA_Connector implements EA_ProfileVisitable {
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
}
