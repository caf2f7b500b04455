package net.soltevan.ea_com.visitor;

import net.soltevan.ea_com.connector.EA_Connector;
import net.soltevan.ea_com.diagram.EA_Diagram;
import net.soltevan.ea_com.element.EA_Class;
import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.element.EA_TestCaseElement;
import net.soltevan.ea_com.element_features.EA_Method;
import net.soltevan.ea_com.repository.EA_Package;

/** The common visitor interface visits the common objects of the model: elements, classes, packages, methods, connectors, diagrams and test cases, and every other object whose class adds no visitable family of its own
 * in the model. These are: EA_Class, EA_Connector, EA_Diagram, EA_Element, EA_Method, EA_Package, EA_TestCaseElement.
 *  This interface works with the EA_BaseVisitable interface. The EA_Visitor and EA_Visitable
 *  interfaces must always be used in a pair. */

public interface EA_CommonVisitor {

	void visit(EA_Class aClass);

	void visit(EA_Connector connector);

	void visit(EA_Diagram diagram);

	void visit(EA_Element element);

	void visit(EA_Method method);

	void visit(EA_Package aPackage);

	void visit(EA_TestCaseElement testCaseElement);

}
