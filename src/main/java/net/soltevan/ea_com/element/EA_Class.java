package net.soltevan.ea_com.element;

import net.soltevan.ea_com.connector.EA_Connector;
import net.soltevan.ea_com.factory.EA_ObjectFactory;
import net.soltevan.ea_com.visitable.EA_CommonVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * Represents a class in an EA model.
 * 
 */
public class EA_Class extends EA_Classifier implements EA_CommonVisitable {

	/**
	 * Returns if this class is association class or not.
	 * 
	 * @return True if this class is an association class, false otherwise.
	 */
	public boolean isAssociationClass() {
		// Only subtype 17 counts as an association class. Any other subtype, including 0, gives
		// false.
		if (elem.GetSubtype() == 17) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the association belonging to this class if exist.
	 * 
	 * @return The connector representing the association or null if this class
	 *         is not an association class.
	 */
	public EA_Connector getAssociation() {
		EA_Connector result = null;
		if (isAssociationClass()) {
			// Misc data slot 3 must hold the connector ID as a decimal number. getMiscData returns
			// "" on failure, and parseInt then throws NumberFormatException instead of this method
			// returning null.
			int id = Integer.parseInt(getMiscData(3));
			result = (EA_Connector) EA_ObjectFactory.getObjectById(
					EA_Connector.class, id);
		}
		return result;
	}

	// *********************************************************************
	// Visitor Pattern Implementation b[
	// Only the methods of this section have a relation to the visitor pattern.
	// *********************************************************************
	@Override
	public void accept(EA_BaseVisitor visitor) {
		visitor.getVisitor(this).visit(this);
	}
	// *********************************************************************
	// Implementation e]
	// *********************************************************************
}
