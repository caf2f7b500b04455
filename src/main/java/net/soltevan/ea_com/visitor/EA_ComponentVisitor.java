package net.soltevan.ea_com.visitor;

import net.soltevan.ea_com.component.EA_CompConnector;
import net.soltevan.ea_com.component.EA_Component;
import net.soltevan.ea_com.component.EA_Port;
import net.soltevan.ea_com.component.EA_ProvidedInterface;
import net.soltevan.ea_com.component.EA_RequiredInterface;

/** The component visitor interface visits all objects of a component structure
 * in the model. These are: EA_CompConnector, EA_Component, EA_Port, EA_ProvidedInterface, EA_RequiredInterface.
 *  This interface works with the EA_BaseVisitable interface. The EA_Visitor and EA_Visitable
 *  interfaces must always be used in a pair. */

public interface EA_ComponentVisitor {

	void visit(EA_CompConnector compConnector);

	void visit(EA_Component component);

	void visit(EA_Port port);

	void visit(EA_ProvidedInterface providedInterface);

	void visit(EA_RequiredInterface requiredInterface);

}
