package net.soltevan.ea_com.factory;

import java.util.HashMap;
import java.util.Map;

import net.soltevan.ea_com.activity.EA_AcceptEventAction;
import net.soltevan.ea_com.activity.EA_Action;
import net.soltevan.ea_com.activity.EA_Activity;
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
import net.soltevan.ea_com.element_features.EA_Attribute;
import net.soltevan.ea_com.exception.EA_InternalError;
import net.soltevan.ea_com.exception.EA_ObjectNotFoundException;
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
 * Hilfsklasse zum Erzeugen / Polymorphieren aller EA_* - Klassen.
 */
@SuppressWarnings("nls")
public class EA_ObjectFactory {
  /**
   * Liste aller Pseudo-Statetypen
   */
  private static final int pseudoCodes[] = { 3, 5, 6, 10, 11, 12, 13, 14 };

  /**
   * Ist pCode ein Pseudostate-Typ ?
   */
  protected static boolean isPseudoState(int pCode) {
    // Linear scan over the short list of codes.
    for (int c : pseudoCodes) {
      if (c == pCode) {
        return true;
      }
    }
    return false;
  }

  /**
   * Speicher für EA_Package - Objekte.
   */
  private static Map<Integer, EA_Package> packageList = new HashMap<Integer, EA_Package>();

  /**
   * Speicher für EA_Element - Objekte.
   */
  private static Map<Integer, EA_BaseElement> elementList = new HashMap<Integer, EA_BaseElement>();

  /**
   * Speicher für EA_Connector - Objekte.
   */
  private static Map<Integer, EA_Connector> connectorList = new HashMap<Integer, EA_Connector>();

  /**
   * Speicher für EA_PrimitiveType - Objekte.
   */
  private static Map<String, EA_PrimitiveType> primitiveList = new HashMap<String, EA_PrimitiveType>();

  /**
   * Speicher für EA_Diagram - Objekte.
   */
  private static Map<Integer, EA_Diagram> diagramList = new HashMap<Integer, EA_Diagram>();
  /**
   * Speicher für EA-Attributes - Objekte.
   */
  private static Map<Integer, EA_Attribute> attributeList = new HashMap<Integer, EA_Attribute>();

  /**
   * Lösche alle gemappten Objekte. Mit Vorsicht anwenden, da derzeit kein Zugriffsschutz erfolgt !
   */
  public static void clear() {
    // Cached wrappers are dropped, so later lookups build new objects for the same IDs. References
    // already handed out keep the old ones.
    elementList.clear();
    primitiveList.clear();
    connectorList.clear();
    packageList.clear();
    diagramList.clear();
  }

  /**
   *  Erzeuge ein Objekt mapping. Nutzt für bekannte Typen die createXXX() - Funktionen.
   *
   */
  public static EA_BaseObject getObject(Class<? extends EA_BaseObject> c, Object obj) {
    // The four known types go through the create methods, which return the cached wrapper for a
    // known ID. obj must match the type, or the cast throws outside the try.
    if (EA_Connector.class.equals(c)) {
      return createConnector((Connector) obj);
    } else if (EA_Element.class.equals(c)) {
      return createElement((Element) obj);
    } else if (EA_Package.class.equals(c)) {
      return createPackage((org.sparx.Package) obj);
    } else if (EA_Diagram.class.equals(c)) {
      return createDiagram((Diagram) obj);
    }

    // Other types get a new, uncached instance each call. They need a public no-arg constructor,
    // and any failure here or in setObj becomes EA_InternalError.
    try {
      EA_BaseObject	bo = (c.newInstance());
      bo.setObj(obj);
      return bo;
    } catch (Exception ex) {
      throw new EA_InternalError("Error in EA_ElementFactory.getObject(): " + ex);
    }
  }

  /**
   * Erzeugt das Objekt mit der angegebenen ID.
   * Zunächst wird geschaut, ob es schon einmal erzeugt wurde. Nur wenn nicht, wird eines erzeugt und
   * in der Liste gespeichert.
   */
  public static EA_BaseObject getObjectById(Class<? extends EA_BaseObject> c, int id) throws EA_ObjectNotFoundException {
    // merken, ob das Objekt schon einmal angelegt wurde
    if (EA_Element.class.equals(c)) {
      // schon vorhanden ?
      if (elementList.containsKey(id)) {
        // A cache hit returns the same wrapper without asking the repository.
        return elementList.get(id);
      }
      // Nein ... erzeugen
      try {
        // Any exception from the lookup or the wrapping is reported as not found, with the ID.
        Element elem = EA_Repository.getInstance().getElementById(id);
        return createElement(elem);
      } catch (Exception ex) {
        throw new EA_ObjectNotFoundException("Element: " + id);
      }
    } else if (EA_Package.class.equals(c)) {
      // schon vorhanden ?
      if (packageList.containsKey(id)) {
        return packageList.get(id);
      }
      // Nein ... erzeugen
      try {
        org.sparx.Package obj = EA_Repository.getInstance().getPackageById(id);
        return createPackage(obj);
      } catch (Exception ex) {
        throw new EA_ObjectNotFoundException("Package : " + id);
      }
    } else if (EA_Diagram.class.equals(c)) {
      if (diagramList.containsKey(id)) {
        return diagramList.get(id);
      }
      // Nein ... erzeugen
      try {
        Diagram diag = EA_Repository.getInstance().getDiagramById(id);
        return createDiagram(diag);
      } catch (Exception ex) {
        throw new EA_ObjectNotFoundException("Diagram : " + id);
      }
    } else if (EA_Connector.class.equals(c)) {
      if (connectorList.containsKey(id)) {
        return connectorList.get(id);
      }
      try {
        Connector con = EA_Repository.getInstance().getConnectorById(id);
        return createConnector(con);
      } catch (Exception ex) {
        throw new EA_ObjectNotFoundException("Connector :" + id);
      }
    }
    // Any other class yields null rather than an exception.
    return null;
  }


  /**
   * Holt ein Element anhand des Namens.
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
  }

  /**
   * Setze / Suche einen elementaren Datentyp.
   *
   */
  public static EA_PrimitiveType getPrimitiveType(String typename) {
    // One instance per type name, so equal names give the identical object until clear().
    EA_PrimitiveType retVal;
    // schon vorhanden ?
    if (primitiveList.containsKey(typename)) {
      retVal = primitiveList.get(typename);
    } else {
      // nein: dann erzeugen
      retVal = new EA_PrimitiveType(typename);
      primitiveList.put(typename, retVal);
    }
    return retVal;
  }

  /**
   * Sind überhaupt primitive Typen vorhanden ?
   */
  public static boolean hasPrimitiveTypes() {
    return (primitiveList.size() > 0);
  }

  /**
   * Aufruf des Iterators für allen primitiven Typen.
   */
  public static void visitPrimitiveTypes(EA_BaseVisitor iter) {
    // HashMap order, so visiting order is not fixed.
    for (EA_PrimitiveType pt : primitiveList.values()) {
      pt.accept(iter);
    }
  }

  /**
   * Faktorymethode: wandele ein org.sparx.Element - Objekt in das passende EA_* - Objekt um.
   *
   */
  private static EA_BaseObject createElement(Element elem) {
    EA_BaseElement bo = null;

    // merken, ob das Objekt schon einmal angelegt wurde
    if (elementList.containsKey(elem.GetElementID())) {
      return elementList.get(elem.GetElementID());
    }
    try {
      String sType = elem.GetType();
      String stereo = elem.GetStereotype();
      int subType = elem.GetSubtype();

      // && binds tighter than ||, so any element whose stereotype list contains "enumeration"
      // becomes EA_Enumeration, whatever its type. The stereotyped Class checks must stay before
      // the plain Class branch.
      if (sType.equals("Class") && stereo.equals("enumeration") || elem.GetStereotypeList().contains("enumeration")) {
        /*
         * Enumerations als EA_Enumeration-Objekte
         */
        bo = new EA_Enumeration();
      } else if (sType.equals("Class") && stereo.equals("stereotype")) {
        /*
         * Stereotypen
         */
        bo = new EA_ProfileStereotype();
      }  else if (sType.equals("Class") && stereo.equals("metaclass")) {
        /*
         * Metaclass
         */
        bo = new EA_MetaClass();
      }  else if (sType.equals("Class")) {
        /*
         * Normale Klasse ...
         */
        bo = new EA_Class();
      } else if (sType.equals("Component")) {
        bo = new EA_Component();
      } else if (sType.equals("Interface")) {
        bo = new EA_Interface();
      } else if (sType.equals("UseCase")) {
        bo = new EA_UseCase();
      } else if (sType.equals("Actor")) {
        bo = new EA_Actor();
      } else if (sType.equals("StateMachine")) {
        bo = new EA_StateMachine();
      } else if (sType.equals("State")) {
        bo = new EA_State();
      } else if (sType.equals("StateNode") && isPseudoState(subType)) {
        bo = new EA_Pseudostate(subType);
      } else if (sType.equals("StateNode") && subType == 4) {
        bo = new EA_FinalState();
      } else if (sType.equals("Synchronization")) {
        // The subtype is passed on unchecked, even if it is not in the pseudo code list.
        bo = new EA_Pseudostate(subType);
      } else if (sType.equals("Activity")) {
        bo = new EA_Activity(subType);
      } else if (sType.equals("Action")) {
        bo = new EA_Action();
      } else if (sType.equals("StateNode") && subType == 100) {
        bo = new EA_InitialNode(); // Initialknoten
      } else if (sType.equals("StateNode") && subType == 101) {
        bo = new EA_ActivityFinalNode(); // Activity-Endknoten
      } else if (sType.equals("StateNode") && subType == 102) {
        bo = new EA_FlowFinal(); // Flowfinal
      } else if (sType.equals("Decision")) {
        bo = new EA_DecisionNode(); // Entscheider
      } else if (sType.equals("MergeNode")) {
        bo = new EA_MergeNode();
      } else if (sType.equals("Event") && subType == 0) {
        bo = new EA_SendSignalAction();
      } else if (sType.equals("Event") && subType == 1) {
        bo = new EA_AcceptEventAction();
      } else if (sType.equals("Note")) {
        bo = new EA_Note();
      } else if (sType.equals("Trigger")) {
        bo = new EA_Trigger();
      } else if (sType.equals("Port")) {
        bo = new EA_Port();
      } else if (sType.equals("ProvidedInterface")) {
        bo = new EA_ProvidedInterface();
      } else if (sType.equals("RequiredInterface")) {
        bo = new EA_RequiredInterface();
      } else if (sType.equals("ObjectNode")) {
        bo = new EA_ObjectNode();
      } else if (sType.equals("ActivityPartition")) {
        bo = new EA_ActivityPartition();
      } else if (sType.equals("Requirement")) {
        bo = new EA_RequirementElement();
      } else if (sType.equals("Feature")) {
        bo = new EA_FeatureElement();
      } else if (sType.equals("Change")) {
        bo = new EA_ChangeElement();
      } else if (sType.equals("TestCase")) {
        bo = new EA_TestCaseElement();
      } else if (sType.equals("Package")) {
        bo = new EA_PackageProxy();
      } else if (sType.equals("EntryPoint")) {
        // Uses the same codes 13 and 14 as the matching pseudo StateNodes, which are both in the
        // list.
        bo = new EA_Pseudostate(13);
      } else if (sType.equals("ExitPoint")) {
        bo = new EA_Pseudostate(14);
      } else if (sType.equals("InterruptibleActivityRegion")) {
        bo = new EA_InterruptibleActivityRegion();
      } else if (sType.equals("CentralBufferNode")) {
        bo = new EA_CentralBuffer();
      } else if (sType.equals("Object") && stereo.equals("datastore")) {
        bo = new EA_DataStore();
      } else if (sType.equals("Object")) {
        bo = new EA_Object();
      } else if (sType.equals("Constraint")) {
        bo = new EA_NoteConstraint();
      }  else if (sType.equals("Screen")) {
        bo = new EA_Screen();
      } else if (sType.equals("GUIElement")) {
          bo = new EA_GUIElement();
      } else if (sType.equals("Collaboration")) {
        bo = new EA_Collaboration();
      } else {
        // Unknown types still get a generic wrapper, never null.
        bo = new EA_Element();
      }
      // Cached before setObj, so a lookup of the same ID during setObj returns this object instead
      // of building another. If setObj throws, the entry stays cached.
      elementList.put(elem.GetElementID(), bo);
      bo.setObj(elem);
      return bo;
    } catch (Exception ex) {
      throw new EA_InternalError("Error in EA_ObjectFactory.createElement(): " + ex.toString());
    }
  }

  /**
   * Faktorymethode: wandele ein org.sparx.Connector - Objekt in das passende EA_* - Objekt um.
   */
  private static EA_Connector createConnector(Connector con) {
    EA_Connector eaCon = null;

    // merken, ob das Objekt schon einmal angelegt wurde
    if (connectorList.containsKey(con.GetConnectorID())) {
      return connectorList.get(con.GetConnectorID());
    }
    try {
      String sType = con.GetType();
      String sSubType = con.GetSubtype();
      String stereo = con.GetStereotype();

      // Stereotype checks come before the subtype check, and both before plain Association. An
      // association stereotyped "extends" with subtype "Class" therefore becomes EA_MetaExtension.
      if (sType.equals("Association") && stereo.equals("extends")) {
        eaCon = new EA_MetaExtension();
      } else if (sType.equals("Association") && stereo.equals("taggedValue")) {
        eaCon = new EA_TagValAssociation();
      } else if (sType.equals("Association") && sSubType.equals("Class")) {
        eaCon = new EA_AssociationClass();
      } else if (sType.equals("Association")) {
        eaCon = new EA_Association();
      } else if (sType.equals("Generalization")) {
        eaCon = new EA_Generalization();
      } else if (sType.equals("UseCase") && stereo.equals("include")) {
        eaCon = new EA_Include();
      } else if (sType.equals("UseCase") && stereo.equals("extend")) {
        eaCon = new EA_Extend();
      } else if (sType.equals("Dependency")) {
        eaCon = new EA_Dependency();
      } else if (sType.equals("Delegate") || sType.equals("Assembly")) {
        // The type string is kept, since both kinds share one class.
        eaCon = new EA_CompConnector(sType);
      } else if (sType.equals("Aggregation")) {
        /* aggr und composition werden wie Assoziationen behandelt */
        eaCon = new EA_Association();
      } else if (sType.equals("Composition")) {
        // Composition, like Aggregation, is mapped to a plain EA_Association.
        eaCon = new EA_Association();
      } else if (sType.equals("Realisation")) {
        eaCon = new EA_Realization();
      } else if (sType.equals("ControlFlow")) {
        eaCon = new EA_ControlFlow();
      } else if (sType.equals("StateFlow")) {
        eaCon = new EA_Transition();
      } else if (sType.equals("ObjectFlow")) {
        eaCon = new EA_ObjectFlow();
      } else if (sType.equals("NoteLink")) {
        eaCon = new EA_NoteLink();
      } else if (sType.equals("Nesting")) {
        eaCon = new EA_Nesting();
      } else {
        // Unknown connector types get a generic wrapper, never null.
        eaCon = new EA_Connector();
      }
      // Cached before setObj, so a lookup of the same ID during setObj finds this object.
      connectorList.put(con.GetConnectorID(), eaCon);

      eaCon.setObj(con);
      return eaCon;

    } catch (EA_InternalError ie) {
      // Passed through unchanged so it is not wrapped a second time.
      throw ie;
    } catch (Exception ex) {
      throw new EA_InternalError("Error in EA_ObjectFactory.createElement(): " + ex.toString());
    }
  }

  /**
   * Wandle das org.sparx.Package - Objekt in ein EA_Package um.
   */
  private static EA_Package createPackage(org.sparx.Package pkg) {
    EA_Package bo = null;
    // merken, ob das Objekt schon einmal angelegt wurde
    if (packageList.containsKey(pkg.GetPackageID())) {
      return packageList.get(pkg.GetPackageID());
    }
    try {
      Element elem = pkg.GetElement();
      // Profile erkennen
      if (elem != null && elem.GetStereotype().equals("profile")) {
        bo = new EA_Profile();
      }
      if (bo == null) {
        bo = new EA_Package();
      }
      // Cached before setObj, so a lookup of the same ID during setObj finds this object.
      packageList.put(pkg.GetPackageID(), bo);
      bo.setObj(pkg);
      return bo;
    } catch (EA_InternalError ie) {
      throw ie;
    } catch (Exception ex) {
      throw new EA_InternalError("Error in EA_ObjectFactory.createPackage(): " + ex.toString());
    }
  }

  /**
   * Wandle das org.sparx.Diagram - Objekt in ein EA_Diagram um.
   */
  private static EA_Diagram createDiagram(Diagram diag) {
    // merken, ob das Objekt schon einmal angelegt wurde
    if (diagramList.containsKey(diag.GetDiagramID())) {
      // No try in this method: exceptions from the diagram calls propagate unwrapped.
      return diagramList.get(diag.GetDiagramID());
    }
    diag.GetType();
    EA_Diagram ead = new EA_Diagram();
    // Cached before setObj, so a lookup of the same ID during setObj finds this object.
    diagramList.put(diag.GetDiagramID(), ead);
    ead.setObj(diag);
    return ead;
  }

}
