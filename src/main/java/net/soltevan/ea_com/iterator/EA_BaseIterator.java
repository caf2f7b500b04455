/*
 * Supplies one object that serves as every visitor interface of the model wrappers at once, with a
 * getVisitor per visitable category and an empty visit per model type. Because each getVisitor
 * hands back this same instance, a walk that asks for visitors across categories keeps landing on
 * one object, so state a subclass keeps in its own fields is shared by all visits of that walk.
 * The class has no fields, and no visit body reads its argument or descends into children, so
 * there is no required call order and a plain instance of this class has no effect.
 */
package net.soltevan.ea_com.iterator;

import net.soltevan.ea_com.activity.EA_AcceptEventAction;
import net.soltevan.ea_com.activity.EA_Action;
import net.soltevan.ea_com.activity.EA_Activity;
import net.soltevan.ea_com.activity.EA_ActivityDiagram;
import net.soltevan.ea_com.activity.EA_ActivityFinalNode;
import net.soltevan.ea_com.activity.EA_ActivityPartition;
import net.soltevan.ea_com.activity.EA_CentralBuffer;
import net.soltevan.ea_com.activity.EA_ControlFlow;
import net.soltevan.ea_com.activity.EA_DataStore;
import net.soltevan.ea_com.activity.EA_DecisionNode;
import net.soltevan.ea_com.activity.EA_FlowFinal;
import net.soltevan.ea_com.activity.EA_InitialNode;
import net.soltevan.ea_com.activity.EA_InputPin;
import net.soltevan.ea_com.activity.EA_InterruptibleActivityRegion;
import net.soltevan.ea_com.activity.EA_MergeNode;
import net.soltevan.ea_com.activity.EA_ObjectFlow;
import net.soltevan.ea_com.activity.EA_ObjectNode;
import net.soltevan.ea_com.activity.EA_SendSignalAction;
import net.soltevan.ea_com.common.EA_PrimitiveType;
import net.soltevan.ea_com.common.EA_TaggedValue;
import net.soltevan.ea_com.component.EA_CompConnector;
import net.soltevan.ea_com.component.EA_Component;
import net.soltevan.ea_com.component.EA_Port;
import net.soltevan.ea_com.component.EA_ProvidedInterface;
import net.soltevan.ea_com.component.EA_RequiredInterface;
import net.soltevan.ea_com.connector.EA_Association;
import net.soltevan.ea_com.connector.EA_AssociationClass;
import net.soltevan.ea_com.connector.EA_Connector;
import net.soltevan.ea_com.connector.EA_ConnectorEnd;
import net.soltevan.ea_com.connector.EA_Dependency;
import net.soltevan.ea_com.connector.EA_Extend;
import net.soltevan.ea_com.connector.EA_Generalization;
import net.soltevan.ea_com.connector.EA_Include;
import net.soltevan.ea_com.connector.EA_Nesting;
import net.soltevan.ea_com.connector.EA_NoteLink;
import net.soltevan.ea_com.connector.EA_Realization;
import net.soltevan.ea_com.diagram.EA_Diagram;
import net.soltevan.ea_com.element.EA_Actor;
import net.soltevan.ea_com.element.EA_ChangeElement;
import net.soltevan.ea_com.element.EA_Class;
import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.element.EA_Enumeration;
import net.soltevan.ea_com.element.EA_FeatureElement;
import net.soltevan.ea_com.element.EA_File;
import net.soltevan.ea_com.element.EA_Interface;
import net.soltevan.ea_com.element.EA_Note;
import net.soltevan.ea_com.element.EA_Object;
import net.soltevan.ea_com.element.EA_RequirementElement;
import net.soltevan.ea_com.element.EA_TestCaseElement;
import net.soltevan.ea_com.element.EA_UseCase;
import net.soltevan.ea_com.element.runstate.EA_VarExpression;
import net.soltevan.ea_com.element_features.EA_Attribute;
import net.soltevan.ea_com.element_features.EA_Method;
import net.soltevan.ea_com.element_features.EA_Parameter;
import net.soltevan.ea_com.profile.EA_MetaClass;
import net.soltevan.ea_com.profile.EA_MetaExtension;
import net.soltevan.ea_com.profile.EA_Profile;
import net.soltevan.ea_com.profile.EA_ProfileStereotype;
import net.soltevan.ea_com.profile.EA_TagValAssociation;
import net.soltevan.ea_com.repository.EA_Author;
import net.soltevan.ea_com.repository.EA_Client;
import net.soltevan.ea_com.repository.EA_Package;
import net.soltevan.ea_com.repository.EA_ProjectIssue;
import net.soltevan.ea_com.repository.EA_ProjectResource;
import net.soltevan.ea_com.repository.EA_Repository;
import net.soltevan.ea_com.repository.EA_Task;
import net.soltevan.ea_com.repository.EA_Term;
import net.soltevan.ea_com.sequence.EA_Collaboration;
import net.soltevan.ea_com.state.EA_FinalState;
import net.soltevan.ea_com.state.EA_Pseudostate;
import net.soltevan.ea_com.state.EA_State;
import net.soltevan.ea_com.state.EA_StateBehavior;
import net.soltevan.ea_com.state.EA_StateMachine;
import net.soltevan.ea_com.state.EA_SubStateLink;
import net.soltevan.ea_com.state.EA_Transition;
import net.soltevan.ea_com.state.EA_Trigger;
import net.soltevan.ea_com.visitable.EA_ActivityVisitable;
import net.soltevan.ea_com.visitable.EA_CommonVisitable;
import net.soltevan.ea_com.visitable.EA_ComponentVisitable;
import net.soltevan.ea_com.visitable.EA_ConnectorVisitable;
import net.soltevan.ea_com.visitable.EA_ElementFeaturesVisitable;
import net.soltevan.ea_com.visitable.EA_ElementRunStateVisitable;
import net.soltevan.ea_com.visitable.EA_ElementVisitable;
import net.soltevan.ea_com.visitable.EA_ProfileVisitable;
import net.soltevan.ea_com.visitable.EA_RepositoryVisitable;
import net.soltevan.ea_com.visitable.EA_SequenceVisitable;
import net.soltevan.ea_com.visitable.EA_StateVisitable;
import net.soltevan.ea_com.visitor.EA_ActivityVisitor;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;
import net.soltevan.ea_com.visitor.EA_CommonVisitor;
import net.soltevan.ea_com.visitor.EA_ComponentVisitor;
import net.soltevan.ea_com.visitor.EA_ConnectorVisitor;
import net.soltevan.ea_com.visitor.EA_ElementFeaturesVisitor;
import net.soltevan.ea_com.visitor.EA_ElementRunStateVisitor;
import net.soltevan.ea_com.visitor.EA_ElementVisitor;
import net.soltevan.ea_com.visitor.EA_ProfileVisitor;
import net.soltevan.ea_com.visitor.EA_RepositoryVisitor;
import net.soltevan.ea_com.visitor.EA_SequenceVisitor;
import net.soltevan.ea_com.visitor.EA_StateVisitor;

/**
 * Visitor base with one no-op visit overload per model type, so a subclass overrides only the
 * types it handles and every other call does nothing. Java picks the overload at compile time from
 * the argument's declared type, not its runtime class. For example, a value declared as
 * EA_ClassBase, which extends EA_Element and has no overload here, goes to visit(EA_Element) even
 * when the object is a more specific kind.
 * Each getVisitor answers with the iterator itself, so accept() on any wrapper reaches the
 * overload of its own class here, or the one a subclass overrides.
 */
public class EA_BaseIterator
  implements EA_BaseVisitor, EA_ActivityVisitor, EA_CommonVisitor, EA_ComponentVisitor,
    EA_ConnectorVisitor, EA_ElementFeaturesVisitor, EA_ElementRunStateVisitor, EA_ElementVisitor,
    EA_ProfileVisitor, EA_RepositoryVisitor, EA_SequenceVisitor, EA_StateVisitor
  {
  /**
   * The argument is never read, so the result is this instance even when obj is null. The overload
   * picked depends only on obj's declared visitable interface and settles just the static return
   * type.
   */
  public EA_ActivityVisitor getVisitor(EA_ActivityVisitable obj) { return this; }
  public EA_CommonVisitor getVisitor(EA_CommonVisitable obj) { return this; }
  public EA_ComponentVisitor getVisitor(EA_ComponentVisitable obj) { return this; }
  public EA_ConnectorVisitor getVisitor(EA_ConnectorVisitable obj) { return this; }
  public EA_ElementFeaturesVisitor getVisitor(EA_ElementFeaturesVisitable obj) { return this; }
  /**
   * An argument whose declared type implements two or more of these visitable interfaces, none
   * extending another, matches several overloads equally and fails to compile unless it is cast to
   * one interface.
   */
  public EA_ElementRunStateVisitor getVisitor(EA_ElementRunStateVisitable obj) { return this; }
  public EA_ElementVisitor getVisitor(EA_ElementVisitable obj) { return this; }
  public EA_ProfileVisitor getVisitor(EA_ProfileVisitable obj) { return this; }
  public EA_RepositoryVisitor getVisitor(EA_RepositoryVisitable obj) { return this; }
  public EA_SequenceVisitor getVisitor(EA_SequenceVisitable obj) { return this; }
  /**
   * Overriding one of these lets a subclass return a different visitor object for a single
   * category while every other category still comes back to this instance.
   */
  public EA_StateVisitor getVisitor(EA_StateVisitable obj) { return this; }

  /**
   * Each visit returns void and keeps nothing, so a subclass that gathers results must hold them
   * in its own fields and read them after the walk.
   */
  public void visit(EA_AcceptEventAction obj) { }
  public void visit(EA_Action obj) { }
  public void visit(EA_Activity obj) { }
  public void visit(EA_ActivityDiagram obj) { }
  public void visit(EA_ActivityFinalNode obj) { }
  public void visit(EA_ActivityPartition obj) { }
  /**
   * To replace one of these, a subclass method must take exactly the same parameter type. A method
   * taking a subtype adds a new overload, and calls made with the wider declared type never reach
   * it.
   */
  public void visit(EA_Actor obj) { }
  public void visit(EA_Association obj) { }
  public void visit(EA_AssociationClass obj) { }
  public void visit(EA_Attribute obj) { }
  public void visit(EA_Author obj) { }
  public void visit(EA_ChangeElement obj) { }
  /**
   * A literal null passed to visit matches every overload equally and does not compile. A null
   * held in a variable of one model type goes to that type's overload, where these empty bodies
   * ignore it without error.
   */
  public void visit(EA_Class obj) { }
  public void visit(EA_CentralBuffer obj) { }
  public void visit(EA_Client obj) { }
  public void visit(EA_Collaboration obj) { }
  public void visit(EA_Component obj) { }
  public void visit(EA_CompConnector obj) { }
  /**
   * Receives any argument declared as EA_Connector, such as the loop variable in EA_ClassBase,
   * whatever connector kind the object really is.
   */
  public void visit(EA_Connector obj) { }
  public void visit(EA_ConnectorEnd obj) { }
  public void visit(EA_ControlFlow obj) { }
  public void visit(EA_DataStore obj) { }
  public void visit(EA_Dependency obj) { }
  public void visit(EA_DecisionNode obj) { }
  /**
   * visit(EA_Diagram) and visit(EA_ActivityDiagram) are separate overloads, and the declared type
   * at the call decides which one runs, so a subclass that wants both kinds overrides both.
   */
  public void visit(EA_Diagram obj) { }
  public void visit(EA_Enumeration obj) { }
  /**
   * Fallback for arguments declared as EA_Element, or as a subtype with no closer overload here,
   * such as EA_ClassBase. Overriding it catches those calls, but not calls made with a more
   * specific declared type.
   */
  public void visit(EA_Element obj) { }
  public void visit(EA_Extend obj) { }
  public void visit(EA_FeatureElement obj) { }
  public void visit(EA_File obj) { }
  public void visit(EA_FinalState obj) { }
  public void visit(EA_FlowFinal obj) { }
  public void visit(EA_Generalization obj) { }
  public void visit(EA_Include obj) { }
  public void visit(EA_InitialNode obj) { }
  public void visit(EA_InputPin obj) { }
  public void visit(EA_Interface obj) { }
  public void visit(EA_InterruptibleActivityRegion obj) { }
  public void visit(EA_MergeNode obj) { }
  public void visit(EA_MetaClass obj) { }
  public void visit(EA_MetaExtension obj) { }
  public void visit(EA_Method obj) { }
  public void visit(EA_Nesting obj) { }
  public void visit(EA_Note obj) { }
  public void visit(EA_NoteLink obj) { }
  public void visit(EA_Object obj) { }
  public void visit(EA_ObjectFlow obj) { }
  public void visit(EA_ObjectNode obj) { }
  /**
   * Nothing in this class walks into a package's contents, so an override that needs them must
   * start that walk itself.
   */
  public void visit(EA_Package obj) { }
  public void visit(EA_Parameter obj) { }
  public void visit(EA_Port obj) { }
  public void visit(EA_PrimitiveType obj) { }
  public void visit(EA_Profile obj) { }
  public void visit(EA_ProfileStereotype obj) { }
  public void visit(EA_ProjectIssue obj) { }
  public void visit(EA_ProjectResource obj) { }
  public void visit(EA_ProvidedInterface obj) { }
  public void visit(EA_Pseudostate obj) { }
  public void visit(EA_Realization obj) { }
  /**
   * These methods are public and not final, so any of them, this one included, can be overridden,
   * and can be called directly without going through getVisitor.
   */
  public void visit(EA_Repository obj) { }
  public void visit(EA_RequiredInterface obj) { }
  public void visit(EA_RequirementElement obj) { }
  public void visit(EA_SendSignalAction obj) { }
  public void visit(EA_State obj) { }
  public void visit(EA_StateBehavior obj) { }
  public void visit(EA_StateMachine obj) { }
  public void visit(EA_SubStateLink obj) { }
  public void visit(EA_TagValAssociation obj) { }
  /**
   * EA_TaggedValue and EA_TagValAssociation have distinct overloads, so overriding one leaves
   * calls for the other as no-ops.
   */
  public void visit(EA_TaggedValue obj) { }
  public void visit(EA_Task obj) { }
  public void visit(EA_Term obj) { }
  public void visit(EA_TestCaseElement obj) { }
  public void visit(EA_Transition obj) { }
  public void visit(EA_Trigger obj) { }
  public void visit(EA_UseCase obj) { }
  /**
   * An argument whose declared type has no exact overload here resolves to the closest applicable
   * supertype overload in the called type, and the call fails to compile if no overload applies.
   */
  public void visit(EA_VarExpression obj) { }
  }
