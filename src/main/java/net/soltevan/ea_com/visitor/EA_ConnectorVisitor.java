package net.soltevan.ea_com.visitor;

import net.soltevan.ea_com.connector.EA_Association;
import net.soltevan.ea_com.connector.EA_AssociationClass;
import net.soltevan.ea_com.connector.EA_ConnectorEnd;
import net.soltevan.ea_com.connector.EA_Dependency;
import net.soltevan.ea_com.connector.EA_Extend;
import net.soltevan.ea_com.connector.EA_Generalization;
import net.soltevan.ea_com.connector.EA_Include;
import net.soltevan.ea_com.connector.EA_Nesting;
import net.soltevan.ea_com.connector.EA_NoteLink;
import net.soltevan.ea_com.connector.EA_Realization;

/** The connector visitor interface visits all connector objects
 * in the model. These are: EA_Association, EA_AssociationClass,
 * EA_ConnectorEnd, EA_Dependency, EA_Extend, EA_Generalization,
 * EA_Include, EA_NoteLink, EA_Realization, EA_Nesting.
 *  This interface works with the EA_BaseVisitable interface. The EA_Visitor and EA_Visitable
 *  interfaces must always be used in a pair. */

public interface EA_ConnectorVisitor {

	/**
	 * Java picks among these visit overloads at compile time from the argument's declared type, so
	 * each connector class needs its own overload and callers must pass the concrete type.
	 */
	void visit(EA_Association association);
	
	void visit(EA_AssociationClass aClass);
	
	void visit(EA_ConnectorEnd connectorEnd);
	
	void visit(EA_Dependency dependency);
	
	void visit(EA_Extend extend);
	
	void visit(EA_Generalization generalization);
	
	void visit(EA_Include include);
	
	void visit(EA_NoteLink noteLink);
	
	void visit(EA_Realization realization);
	
	/**
	 * Adding an overload here forces every implementing visitor to handle the new type.
	 */
	void visit(EA_Nesting nesting);
	
}
