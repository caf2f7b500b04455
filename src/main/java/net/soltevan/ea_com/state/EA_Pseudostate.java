/*
 * Models a pseudostate whose numeric subtype is set at construction. When the subtype is read, a
 * value of 1 or lower is replaced by 15 or 16, depending on how many of its connectors have this
 * element as their supplier end.
 */
package net.soltevan.ea_com.state;

import net.soltevan.ea_com.connector.EA_Connector;
import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.exception.EA_InternalError;
import net.soltevan.ea_com.visitable.EA_StateVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

public class EA_Pseudostate extends EA_Element implements EA_StateVisitable {
	private int subType = 0;

	public EA_Pseudostate(int type) {
		subType = type;
	}

	private void setupFork() {
		try {
			// Subtypes above 1 are kept as they are. Because setupFork always sets 15 or 16, every
			// later read returns early.
			if (subType > 1)
				return;

			int inCount = 0;

			// loop over all connectors of this element
			for (EA_Connector con : Connectors) {

				if (con.SupplierEnd().getEnd() == this)
					inCount++;
			}
			// several incoming connectors select subtype 15, otherwise 16
			subType = (inCount > 1) ? 15 : 16;

		} catch (Exception es) {
			throw new EA_InternalError(
					"Internal Error in EA_Pseudostate.setupFork(): "+ es);
		}
	}

	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}

	public int getSubType() {
		setupFork();
		return subType;
	}
}
