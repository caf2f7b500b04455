package net.soltevan.ea_com.factory;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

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
import net.soltevan.ea_com.activity.EA_InterruptibleActivityRegion;
import net.soltevan.ea_com.activity.EA_MergeNode;
import net.soltevan.ea_com.activity.EA_ObjectFlow;
import net.soltevan.ea_com.activity.EA_ObjectNode;
import net.soltevan.ea_com.activity.EA_SendSignalAction;
import net.soltevan.ea_com.common.EA_BaseElement;
import net.soltevan.ea_com.common.EA_BaseObject;
import net.soltevan.ea_com.common.EA_PrimitiveType;
import net.soltevan.ea_com.component.EA_CompConnector;
import net.soltevan.ea_com.component.EA_Component;
import net.soltevan.ea_com.component.EA_Port;
import net.soltevan.ea_com.component.EA_ProvidedInterface;
import net.soltevan.ea_com.component.EA_RequiredInterface;
import net.soltevan.ea_com.connector.EA_Association;
import net.soltevan.ea_com.connector.EA_AssociationClass;
import net.soltevan.ea_com.connector.EA_Connector;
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
import net.soltevan.ea_com.element.EA_GUIElement;
import net.soltevan.ea_com.element.EA_Interface;
import net.soltevan.ea_com.element.EA_Note;
import net.soltevan.ea_com.element.EA_NoteConstraint;
import net.soltevan.ea_com.element.EA_Object;
import net.soltevan.ea_com.element.EA_PackageProxy;
import net.soltevan.ea_com.element.EA_RequirementElement;
import net.soltevan.ea_com.element.EA_Screen;
import net.soltevan.ea_com.element.EA_TestCaseElement;
import net.soltevan.ea_com.element.EA_UseCase;
import net.soltevan.ea_com.exception.EA_InternalError;
import net.soltevan.ea_com.profile.EA_MetaClass;
import net.soltevan.ea_com.profile.EA_MetaExtension;
import net.soltevan.ea_com.profile.EA_Profile;
import net.soltevan.ea_com.profile.EA_ProfileStereotype;
import net.soltevan.ea_com.profile.EA_TagValAssociation;
import net.soltevan.ea_com.repository.EA_Package;
import net.soltevan.ea_com.repository.EA_Repository;
import net.soltevan.ea_com.sequence.EA_Collaboration;
import net.soltevan.ea_com.state.EA_FinalState;
import net.soltevan.ea_com.state.EA_Pseudostate;
import net.soltevan.ea_com.state.EA_State;
import net.soltevan.ea_com.state.EA_StateMachine;
import net.soltevan.ea_com.state.EA_Transition;
import net.soltevan.ea_com.state.EA_Trigger;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

import org.sparx.Connector;
import org.sparx.Diagram;
import org.sparx.Element;

/**
 * The factory handles the creation of all objects correctly, so that not double objects are generated and that new created Elements, connections or packages are correctly introduced and added to the list of created elements.
 */
public class EA_ObjectFactory {

  private static final int[] pseudoCodes = {3, 5, 6, 10, 11, 12, 13, 14};
  /**
   * Only the four names below are mapped; every other type name is passed through unchanged. Being
   * a Hashtable, it rejects null, so typeName(null) throws NullPointerException.
   */
  private static Map<String, String> ea2UmlMap = new Hashtable<String, String>();
  /**
   * All caches are static and shared by every caller until clear() is called. Each kind has its
   * own map, so an element and a package with the same numeric ID do not collide.
   */
  private static Map<Integer, EA_Package> packageList = new HashMap<Integer, EA_Package>();
  private static Map<Integer, EA_BaseElement> elementList = new HashMap<Integer, EA_BaseElement>();
  private static Map<Integer, EA_Connector> connectorList = new HashMap<Integer, EA_Connector>();
  private static Map<String, EA_PrimitiveType> primitiveList = new HashMap<String, EA_PrimitiveType>();
  private static Map<Integer, EA_Diagram> diagramList = new HashMap<Integer, EA_Diagram>();

  static {
    ea2UmlMap.put("char", "String");
    ea2UmlMap.put("bool", "Boolean");
    ea2UmlMap.put("boolean", "Boolean");
    ea2UmlMap.put("int", "Integer");
  } // static

  /**
   * Checks if the passed state is a pseudo state or not.
   * 
   * @param code
   *          Code of the state in question
   * @return True if the state is a Pseudostate, False otherwise
   */
  protected static boolean isPseudoState(int code) {

    for (int c : pseudoCodes) {
      if (c == code) {
        return true;
      } // if
    } // for

    return false;

  } // isPseudoState

  /**
   * Returns the changed type name, which is recognized by the OAW for the EA primitive data types
   * 
   * @param string Passed original data type name
   * @return Mapped data type name
   */
  protected static String typeName(String string) {

    if (ea2UmlMap.containsKey(string)) {
      return ea2UmlMap.get(string);
    } // if

    return string;

  } // typeName

  /**
   * Clears the object lists
   */
  public static void clear() {

    // ea2UmlMap is left untouched; only the per-model caches are emptied. Objects handed out
    // before this call are no longer returned by later lookups.
    elementList.clear();
    primitiveList.clear();
    connectorList.clear();
    packageList.clear();
    diagramList.clear();

  } // clear

  /**
   * Returns an EA object. In case it's already there it is not created again to avoid double creation of elements.
   * 
   * @param c  The specific class to be created
   * @param obj The object to be used for creation
   * @return The created EA element
   */
  public static EA_BaseObject getObject(Class<? extends EA_BaseObject> c, Object obj) {

    // Dispatch compares the exact class, so passing a subclass such as EA_Class does not reach
    // createElement. It falls through to the reflective path instead, which bypasses the caches.
    if (EA_Connector.class.equals(c)) {
      return createConnector((Connector) obj);
    }

    if (EA_Element.class.equals(c)) {
      return createElement((Element) obj);
    }

    if (EA_Package.class.equals(c)) {
      return createPackage((org.sparx.Package) obj);
    }

    if (EA_Diagram.class.equals(c)) {
      return createDiagram((Diagram) obj);
    }

    // This fallback needs a no-argument constructor on c and is not cached, so every call returns
    // a new instance. Any failure, including a wrong obj type inside setObj, is rethrown as
    // EA_InternalError.
    try {
      EA_BaseObject bo = c.newInstance();
      bo.setObj(obj);
      return bo;
    } catch (Exception ex) {
      throw new EA_InternalError("Error in EA_ElementFactory.getObject(): " + ex);
    } // catch
  } // getObject

  /**
   * Returns an EA object using the passed id to lookup the object. In case the object cannot be found null is returned.
   * 
   * @param c
   *          Specific type of the EA element
   * @param id
   *          The ID of the element
   * @return The created EA object
   */
  public static EA_BaseObject getObjectById(Class<? extends EA_BaseObject> c, int id) {

    // A cache hit returns the same wrapper without asking the repository.
    if (EA_Element.class.equals(c)) {
      if (elementList.containsKey(id)) {
        return elementList.get(id);
      }
      Element elem = EA_Repository.getInstance().getElementById(id);
      return createElement(elem);
    }
    if (EA_Package.class.equals(c)) {
      if (packageList.containsKey(id)) {
        return packageList.get(id);
      }
      org.sparx.Package obj = EA_Repository.getInstance().getPackageById(id);
      return createPackage(obj);
    }
    if (EA_Diagram.class.equals(c)) {
      if (diagramList.containsKey(id)) {
        return diagramList.get(id);
      }
      Diagram diag = EA_Repository.getInstance().getDiagramById(id);
      return createDiagram(diag);
    }
    if (EA_Connector.class.equals(c)) {
      if (connectorList.containsKey(id)) {
        return connectorList.get(id);
      }
      Connector con = EA_Repository.getInstance().getConnectorById(id);
      return createConnector(con);
    }

    return null;

  } // getObjectById

  /**
   * Returns an already created element by its name, or null if none has this name.
   * 
   * @param name The name of the element
   * @return The EA element
   */
  public static EA_Element getElementByName(String name) {
    // Searches only elements already created and cached, not the repository. With duplicate names,
    // which one is found depends on HashMap order.
    for (EA_BaseElement elem : elementList.values()) {
      if (elem instanceof EA_Element) {
        if (elem.getName().equals(name)) {
          return (EA_Element) elem;
        }
      }
    }
    return null;
  } // getElementByName

  /**
   * Returns an EA primitive data type. In case it's already there it is not created again to avoid double creation of elements. The name of the data type which is passed as argument, is mapped by the OAW to the data types which are recognized there.
   * 
   * @param typename String containing the name of the data type
   * @return Created primitive data type
   */
  public static EA_PrimitiveType getPrimitiveType(String typename) {

    EA_PrimitiveType retVal;
    // The cache is keyed by the mapped name, so "bool" and "boolean" both yield the same "Boolean"
    // instance.
    String name = typeName(typename);

    if (primitiveList.containsKey(name)) {
      retVal = primitiveList.get(name);
    } else {
      retVal = new EA_PrimitiveType(name);
      primitiveList.put(name, retVal);
    } // else

    return retVal;

  } // getPrimitiveType

  /**
   * Returns a boolean value indicating whether this class has primitive types associated or not.
   * 
   * @return boolean True if the class has primitive types, False if not
   */
  public static boolean hasPrimitiveTypes() {

    // True after any getPrimitiveType call since the last clear().
    if (primitiveList.size() > 0) {
      return true;
    } // if
    return false;

  } // hasPrimitiveTypes

  /**
   * Visitor for the iteration over all primitive types.
   * 
   * @param iter The visitor which visits the elements
   */
  public static void visitPrimitiveTypes(EA_BaseVisitor iter) {
    // Iteration order is unspecified. Creating a new primitive type while this loop runs makes the
    // HashMap iterator fail.
    for (EA_PrimitiveType pt : primitiveList.values()) {
      pt.accept(iter);
    } // for

  } // visitPrimitiveTypes

  /**
   * Method creates an EA element out of the passed element. The functionality needs to ensure that an element is not created twice. The factory itself manages a list of elements which is checked if the element may not be already there.
   * 
   * @param elem element to map
   * @return Created EA element
   */
  private static EA_BaseObject createElement(Element elem) {

    // The ID lookup sits outside the try, so a null elem fails here with a plain
    // NullPointerException rather than EA_InternalError.
    if (elementList.containsKey(elem.GetElementID())) {
      return elementList.get(elem.GetElementID());
    } // if

    try {
      String sType = elem.GetType();
      String stereo = elem.GetStereotype();
      int subType = elem.GetSubtype();
      EA_BaseElement bo = null;

      // Branch order matters: the stereotyped Class cases must come before the plain Class case,
      // or they would never be reached. The comparisons assume GetStereotype is non-null; a null
      // fails inside the try and is rewrapped.
      if (sType.equals("Class") && stereo.equals("enumeration") || elem.GetStereotypeList().contains("enumeration")) {
        bo = new EA_Enumeration();
      } // class-enumeration
      else if (sType.equals("Class") && stereo.equals("stereotype")) {
        bo = new EA_ProfileStereotype();
      } // class-profile - create a new profile stereotype element
      else if (sType.equals("Class") && stereo.equals("metaclass")) {
        bo = new EA_MetaClass();
      } // class-metaclass - create a new meta class element
      else if (sType.equals("Class")) {
        bo = new EA_Class();
      } // class
      else if (sType.equals("Component")) {
        bo = new EA_Component();
      } // component
      else if (sType.equals("Interface")) {
        bo = new EA_Interface();
      } // interface
      else if (sType.equals("UseCase")) {
        bo = new EA_UseCase();
      } // use case
      else if (sType.equals("Actor")) {
        bo = new EA_Actor();
      } // actor
      else if (sType.equals("StateMachine")) {
        bo = new EA_StateMachine();
      } // state machine
      else if (sType.equals("State")) {
        bo = new EA_State();
      } // state
      else if (sType.equals("StateNode") && isPseudoState(subType)) {
        bo = new EA_Pseudostate(subType);
      } // pseudo state
      else if (sType.equals("StateNode") && subType == 4) {
        bo = new EA_FinalState();
      } // final state
      else if (sType.equals("Synchronization")) {
        // Synchronization passes its subtype through as is, whether or not it is listed in
        // pseudoCodes.
        bo = new EA_Pseudostate(subType);
      } // pseudo state - synchronization
      else if (sType.equals("Activity")) {

        bo = new EA_Activity(subType);
      } // activity
      else if (sType.equals("Action")) {
        bo = new EA_Action();
      } // action
      else if (sType.equals("StateNode") && subType == 100) {
        bo = new EA_InitialNode();
      } // initial node
      else if (sType.equals("StateNode") && subType == 101) {
        bo = new EA_ActivityFinalNode();
      } // activity final node
      else if (sType.equals("StateNode") && subType == 102) {
        bo = new EA_FlowFinal();
      } // flow final
      else if (sType.equals("Decision")) {
        bo = new EA_DecisionNode();
      } // Decision
      else if (sType.equals("MergeNode")) {
        bo = new EA_MergeNode();
      } // MergeNode
      else if (sType.equals("Event") && subType == 0) {
        bo = new EA_SendSignalAction();
      } // send signal action
      else if (sType.equals("Event") && subType == 1) {
        bo = new EA_AcceptEventAction();
      } // accept event action - cannot be differentiated from a send signal since both are using the diagram type Event. The only difference are the values of the subtype attribute
      else if (sType.equals("Note")) {
        bo = new EA_Note();
      } // Note
      else if (sType.equals("Trigger")) {
        bo = new EA_Trigger();
      } // Trigger
      else if (sType.equals("Port")) {
        bo = new EA_Port();
      } // Port
      else if (sType.equals("ProvidedInterface")) {
        bo = new EA_ProvidedInterface();
      } // ProvidedInterface
      else if (sType.equals("RequiredInterface")) {
        bo = new EA_RequiredInterface();
      } // RequiredInterface
      else if (sType.equals("ObjectNode")) {
        bo = new EA_ObjectNode();
      } // ObjectNode
      else if (sType.equals("ActivityPartition")) {
        bo = new EA_ActivityPartition();
      } // ActivityPartition
      else if (sType.equals("Requirement")) {
        bo = new EA_RequirementElement();
      } // RequirementElement
      else if (sType.equals("Feature")) {
        bo = new EA_FeatureElement();
      } // FeatureElement
      else if (sType.equals("Change")) {
        bo = new EA_ChangeElement();
      } // ChangeElement
      else if (sType.equals("TestCase")) {
        bo = new EA_TestCaseElement();
      } // TestCaseElement
      else if (sType.equals("Package")) {
        bo = new EA_PackageProxy();
      } // PackageProxy
      else if (sType.equals("EntryPoint")) {
        // 13 and 14 are both in pseudoCodes, so these match what isPseudoState accepts.
        bo = new EA_Pseudostate(13);
      } // EntryPoint
      else if (sType.equals("ExitPoint")) {
        bo = new EA_Pseudostate(14);
      } // ExitPoint
      else if (sType.equals("InterruptibleActivityRegion")) {
        bo = new EA_InterruptibleActivityRegion();
      } // InterruptibleActivityRegion
      else if (sType.equals("CentralBufferNode")) {
        bo = new EA_CentralBuffer();
      } // CentralBufferNode
      else if (sType.equals("Object") && stereo.equals("datastore")) {
        bo = new EA_DataStore();
      } // datastore
      else if (sType.equals("Object")) {
        bo = new EA_Object();
      } // object
      else if (sType.equals("Constraint")) {
        bo = new EA_NoteConstraint();
      } // Constraint
      else if (sType.equals("Screen")) {
        bo = new EA_Screen();
      } // Screen
      else if (sType.equals("GUIElement")) {
        bo = new EA_GUIElement();
      } // GUIElement
      else if (sType.equals("Collaboration")) {
        bo = new EA_Collaboration();
      } // Collaboration
      else {
        bo = new EA_Element();
      } // else

      // The element is registered before setObj runs, so any lookup of the same ID made while
      // setObj runs returns this instance instead of building a second one. An exception from
      // setObj removes the entry again.
      elementList.put(elem.GetElementID(), bo);
      bo.setObj(elem);
      return bo;
    } // try
    catch (Exception ex) {
      elementList.remove(elem.GetElementID());
      throw new EA_InternalError("Error in EA_ObjectFactory.createElement(): " + ex.toString());
    } // catch

  } // createElement

  /**
   * Creates an EA connection depending on the provided link class type
   * 
   * @param con Connection to map into an EA connection
   * @return The created EA connection
   */
  private static EA_Connector createConnector(Connector con) {

    if (connectorList.containsKey(con.GetConnectorID())) {
      return connectorList.get(con.GetConnectorID());
    } // if

    try {
      EA_Connector eaCon;
      String sType, sSubType, stereo;

      sType = con.GetType(); // Association, Dependency, Generalization,
      // UseCase, Dependency
      sSubType = con.GetSubtype(); // Class = association class
      stereo = con.GetStereotype(); // extend, access, import, private, include

      // "extends" on an Association selects the profile meta extension. "extend" on a UseCase
      // connector selects EA_Extend further down. A UseCase connector with any other stereotype
      // becomes a plain EA_Connector.
      if (sType.equals("Association") && stereo.equals("extends")) // meta extension
      {
        eaCon = new EA_MetaExtension();
      } // if
      else if (sType.equals("Association") && stereo.equals("taggedValue")) // tagged value association
      {
        eaCon = new EA_TagValAssociation();
      } // if
      else if (sType.equals("Association") && sSubType.equals("Class")) // association specific
      {
        eaCon = new EA_AssociationClass();
      } // if
      else if (sType.equals("Association")) // association
      {
        eaCon = new EA_Association();
      } // if
      else if (sType.equals("Generalization")) // generalization
      {
        eaCon = new EA_Generalization();
      } // if
      else if (sType.equals("UseCase") && stereo.equals("include")) // include
      {
        eaCon = new EA_Include();
      } // if
      else if (sType.equals("UseCase") && stereo.equals("extend")) // extend
      {
        eaCon = new EA_Extend();
      } // if
      else if (sType.equals("Dependency")) // dependency
      {
        eaCon = new EA_Dependency();
      } // if
      else if (sType.equals("Delegate") || sType.equals("Assembly")) // Composite
      // structure
      // related
      // connector
      {
        eaCon = new EA_CompConnector(sType);
      } // if
      else if (sType.equals("Aggregation")) // aggregation
      {
        eaCon = new EA_Association();
      } // if
      else if (sType.equals("Composition")) // composition
      {
        eaCon = new EA_Association();
      } // if
      else if (sType.equals("Realisation")) // realization
      {
        eaCon = new EA_Realization();
      } else
      if (sType.equals("ControlFlow")) // control flow
      {
        eaCon = new EA_ControlFlow();
      } else if (sType.equals("StateFlow")) // Transition
      {
        eaCon = new EA_Transition();
      } else if (sType.equals("ObjectFlow")) // object flow
      {
        eaCon = new EA_ObjectFlow();
      } else if (sType.equals("NoteLink")) // Note Link
      {
        eaCon = new EA_NoteLink();
      } else if (sType.equals("Nesting")) // Nesting
      {
        eaCon = new EA_Nesting();
      } else {
        eaCon = new EA_Connector();
      } // else

      connectorList.put(con.GetConnectorID(), eaCon);
      eaCon.setObj(con);
      return eaCon;
    } // try
    catch (EA_InternalError ie) {
      connectorList.remove(con.GetConnectorID());
      throw ie;
    } // catch
    catch (Exception ex) {
      connectorList.remove(con.GetConnectorID());
      throw new EA_InternalError("Error in EA_ObjectFactory.createElement(): " + ex.toString());
    } // catch

  } // createConnector

  /**
   * Creates an EA package out of an EA one
   * 
   * @param pkg Package to map
   * @return The created EA package
   */
  private static EA_Package createPackage(org.sparx.Package pkg) {

    if (packageList.containsKey(pkg.GetPackageID())) {
      return packageList.get(pkg.GetPackageID());
    } // if

    try {
      EA_Package bo = null;
      Element elem = pkg.GetElement();

      // A package without an element, or with any stereotype other than "profile", becomes a plain
      // EA_Package.
      if (elem != null) {
        if (elem.GetStereotype().equals("profile")) {
          bo = new EA_Profile();
        } // if
      } // if
      if (bo == null) {
        bo = new EA_Package();
      } // if

      // Registered before setObj for the same reason as in createElement.
      packageList.put(pkg.GetPackageID(), bo);
      bo.setObj(pkg);
      return bo;
    } // try
    catch (EA_InternalError ie) {
      packageList.remove(pkg.GetPackageID());
      throw ie;
    } // catch
    catch (Exception ex) {
      packageList.remove(pkg.GetPackageID());
      throw new EA_InternalError("Error in EA_ObjectFactory.createPackage(): " + ex.toString());
    } // catch

  } // createPackage

  /**
   * Creates a new abstract diagram from the passed EA diagram
   * 
   * @param diag Diagram to map
   * @return The created abstract diagram
   */
  private static EA_Diagram createDiagram(Diagram diag) {

    if (diagramList.containsKey(diag.GetDiagramID())) {
      return diagramList.get(diag.GetDiagramID());
    } // if

    // There is no try here, so exceptions from the diagram reach the caller unwrapped.
    String sType = diag.GetType();
    EA_Diagram ead;
    if (sType.equals("Activity")) {
      ead = new EA_ActivityDiagram();
    } else {
      ead = new EA_Diagram();
    } // else
    diagramList.put(diag.GetDiagramID(), ead);
    ead.setObj(diag);

    return ead;

  } // createDiagram

} // EA_ObjectFactory
