/*
 * Package subtype that can be visited as a profile: accept gets this type's handler from the
 * visitor, then visits itself.
 */
package net.soltevan.ea_com.profile;

import net.soltevan.ea_com.repository.EA_Package;
import net.soltevan.ea_com.visitable.EA_ProfileVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

public class EA_Profile extends EA_Package implements EA_ProfileVisitable {
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}

}
