/*
 * Test visitor that records which visit overload an accept() call reached. Most overrides write
 * o.getClass().toString() into the public field called. visit(EA_Connector) and visit(EA_Element)
 * write fixed literals instead, and visit(EA_ProjectIssue) writes nothing. Tests call accept(iter)
 * on a wrapper and then match called with endsWith() against the expected class name, so all
 * results flow through that one field, shared by every call on the same instance. Passing a null
 * argument to an override that calls getClass() throws NullPointerException.
 */
package net.soltevan.ea_com.test;

import net.soltevan.ea_com.common.EA_PrimitiveType;
import net.soltevan.ea_com.common.EA_TaggedValue;
import net.soltevan.ea_com.component.EA_Component;
import net.soltevan.ea_com.component.EA_Port;
import net.soltevan.ea_com.component.EA_ProvidedInterface;
import net.soltevan.ea_com.component.EA_RequiredInterface;
import net.soltevan.ea_com.connector.EA_Association;
import net.soltevan.ea_com.connector.EA_Connector;
import net.soltevan.ea_com.connector.EA_ConnectorEnd;
import net.soltevan.ea_com.connector.EA_Dependency;
import net.soltevan.ea_com.connector.EA_Extend;
import net.soltevan.ea_com.connector.EA_Generalization;
import net.soltevan.ea_com.connector.EA_Include;
import net.soltevan.ea_com.connector.EA_Realization;
import net.soltevan.ea_com.diagram.EA_Diagram;
import net.soltevan.ea_com.element.EA_Actor;
import net.soltevan.ea_com.element.EA_Class;
import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.element.EA_Enumeration;
import net.soltevan.ea_com.element.EA_FeatureElement;
import net.soltevan.ea_com.element.EA_File;
import net.soltevan.ea_com.element.EA_Interface;
import net.soltevan.ea_com.element.EA_RequirementElement;
import net.soltevan.ea_com.element.EA_UseCase;
import net.soltevan.ea_com.element_features.EA_Attribute;
import net.soltevan.ea_com.element_features.EA_Method;
import net.soltevan.ea_com.element_features.EA_Parameter;
import net.soltevan.ea_com.iterator.EA_BaseIterator;
import net.soltevan.ea_com.profile.EA_MetaClass;
import net.soltevan.ea_com.profile.EA_MetaExtension;
import net.soltevan.ea_com.profile.EA_Profile;
import net.soltevan.ea_com.profile.EA_ProfileStereotype;
import net.soltevan.ea_com.repository.EA_Package;
import net.soltevan.ea_com.repository.EA_ProjectIssue;
import net.soltevan.ea_com.repository.EA_Repository;
import net.soltevan.ea_com.state.EA_FinalState;
import net.soltevan.ea_com.state.EA_Pseudostate;
import net.soltevan.ea_com.state.EA_State;
import net.soltevan.ea_com.state.EA_StateMachine;
import net.soltevan.ea_com.state.EA_SubStateLink;
import net.soltevan.ea_com.state.EA_Transition;

public class EA_TestIterator extends EA_BaseIterator {
	
	/**
	 * Starts empty and is only ever overwritten, never reset. After an accept() that reaches no
	 * recording overload, it still holds the value from an earlier visit.
	 */
	public String called = "";

	@Override
	public void visit(EA_Association o) {
		// Records the runtime class, not the overload chosen. A subclass instance reaching this
		// method reports its own name. Class.toString() yields "class " plus the qualified name,
		// e.g. "class net.soltevan.ea_com.connector.EA_Association", which is why callers match
		// with endsWith().
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_Attribute o) {
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_Class o) {
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_Component o) {
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_Connector o) {
		// A fixed literal rather than the class name. If an EA_Include falls through to this
		// general overload, called becomes "EA_Connector", and a check for endsWith("EA_Include")
		// fails instead of passing on the runtime class name.
		called = "EA_Connector";
	}

	@Override
	public void visit(EA_ConnectorEnd o) {
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_Dependency o) {
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_Diagram o) {
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_Element o) {
		// Like the connector case: an EA_UseCase or EA_Actor dispatched here records "EA_Element",
		// so a test expecting its specific overload can tell the difference.
		called = "EA_Element";
	}

	@Override
	public void visit(EA_Enumeration o) {
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_File o) {
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_Generalization o) {
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_Interface o) {
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_Method o) {
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_MetaClass o) {
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_MetaExtension o) {
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_Port o) {
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_Profile o) {
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_ProfileStereotype o) {
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_Realization o) {
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_TaggedValue o) {
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_Package o) {
		// EA_RepositoryTest expects this value to end in "EA_Package" after pkg.accept(iter).
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_Parameter o) {
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_PrimitiveType o) {
		called = o.getClass().toString();
	}

	/**
	 * The empty body leaves called unchanged, so no endsWith() check can show that this overload
	 * ran.
	 */
	@Override
	public void visit(EA_ProjectIssue o) {
	}

	@Override
	public void visit(EA_Repository o) {
		// EA_RepositoryTest expects a suffix of "EA_Repository" here after rep.accept(iter).
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_UseCase o) {
		// EA_UseCaseTest checks for the suffix "EA_UseCase" after uc.accept(iter).
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_Actor o) {
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_Extend o) {
		// EA_UseCaseTest checks for the suffix "EA_Extend" after extend.accept(iter).
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_FeatureElement o) {
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_FinalState o) {
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_Include o) {
		// EA_UseCaseTest checks for the suffix "EA_Include" after cn.accept(iter) on each include
		// connector.
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_Pseudostate o) {
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_State o) {
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_StateMachine o) {
		// Records the runtime class, so a subclass instance dispatched here would report its own
		// name, not EA_StateMachine.
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_SubStateLink o) {
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_Transition o) {
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_RequirementElement o) {
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_ProvidedInterface o) {
		called = o.getClass().toString();
	}

	@Override
	public void visit(EA_RequiredInterface o) {
		// Like the other component-related overloads, this records the runtime class name for a
		// later endsWith() check.
		called = o.getClass().toString();
	}
	
}
