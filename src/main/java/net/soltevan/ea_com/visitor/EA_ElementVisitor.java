/*
 * Declares one visit overload for each of twelve model types, drawn from both the element and the
 * common packages. Implementers must handle every one, including primitive types and tagged
 * values.
 */
package net.soltevan.ea_com.visitor;

import net.soltevan.ea_com.common.EA_PrimitiveType;
import net.soltevan.ea_com.common.EA_TaggedValue;
import net.soltevan.ea_com.element.EA_Actor;
import net.soltevan.ea_com.element.EA_ChangeElement;
import net.soltevan.ea_com.element.EA_Enumeration;
import net.soltevan.ea_com.element.EA_FeatureElement;
import net.soltevan.ea_com.element.EA_File;
import net.soltevan.ea_com.element.EA_Interface;
import net.soltevan.ea_com.element.EA_Note;
import net.soltevan.ea_com.element.EA_Object;
import net.soltevan.ea_com.element.EA_RequirementElement;
import net.soltevan.ea_com.element.EA_UseCase;

/**
 * Every overload returns void, so a visitor can only report results through side effects and must
 * keep any output in its own state.
 */
public interface EA_ElementVisitor
{
	void visit(EA_Actor element);
	void visit(EA_ChangeElement element);
	void visit(EA_Enumeration element);
	void visit(EA_FeatureElement element);
	void visit(EA_File element);
	void visit(EA_Interface element);
	void visit(EA_Note element);
	void visit(EA_Object element);
	void visit(EA_PrimitiveType element);
	void visit(EA_RequirementElement element);
	void visit(EA_TaggedValue element);
	void visit(EA_UseCase element);
}
