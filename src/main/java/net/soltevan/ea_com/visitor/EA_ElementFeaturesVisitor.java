package net.soltevan.ea_com.visitor;

import net.soltevan.ea_com.element_features.EA_Attribute;
import net.soltevan.ea_com.element_features.EA_Parameter;

/** The element features visitor interface visits the features of an element
 * in the model. These are: EA_Attribute, EA_Parameter.
 *  This interface works with the EA_BaseVisitable interface. The EA_Visitor and EA_Visitable
 *  interfaces must always be used in a pair. */

public interface EA_ElementFeaturesVisitor {

	void visit(EA_Attribute attribute);

	void visit(EA_Parameter parameter);

}
