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
 * A factory for EA objects, like EA_Package and EA_Element.
 * 
 * EA factory methods access EA_Repository.
 * 
 */
public class EA_ObjectFactory {

	/**
	 * Defines the type value for Uml concepts pseudostate in EA.
	 */
	private static final int pseudoCodes[] = { 3, 5, 6, 10, 11, 12, 13, 14 };

	/**
	 * Check if value reperesent a pseudostate in the EA model.
	 * 
	 * 
	 * @param code
	 *            Pseudostate code.
	 * 
	 * @return True if pseudostate.
	 */
	protected static boolean isPseudoState(int code) {
		// Linear scan over eight codes; any other value, including 0 or a negative one, gives
		// false.
		for (int c : pseudoCodes) {
			if (c == code)
				return true;
		}
		return false;
	}

	/**
	 * List with EA_Packages, index to avoid creating duplicates.
	 */
	private static Map<Integer, EA_Package> packageList = new HashMap<Integer, EA_Package>();

	/**
	 * List with EA_Elements, index to avoid creating duplicates.
	 */
	private static Map<Integer, EA_BaseElement> elementList = new HashMap<Integer, EA_BaseElement>();

	/**
	 * List with EA_Connectors, index to avoid creating duplicates.
	 */
	private static Map<Integer, EA_Connector> connectorList = new HashMap<Integer, EA_Connector>();

	/**
	 * List with EA_PrimitiveTypes, index to avoid creating duplicates.
	 */
	private static Map<String, EA_PrimitiveType> primitiveList = new HashMap<String, EA_PrimitiveType>();

	/**
	 * List with diagrams, index to avoid creating duplicates.
	 */
	private static Map<Integer, EA_Diagram> diagramList = new HashMap<Integer, EA_Diagram>();

	/**
	 * List with attributes, index to avoid creating duplicates.
	 */
	private static Map<Integer, EA_Attribute> attributeList = new HashMap<Integer, EA_Attribute>();

	/**
	 * Clears cache with model elements. E.g. use to free memory resources.
	 */
	public static void clear() {
		// Later lookups build new wrappers, so wrappers held from before are no longer == to the
		// ones returned afterwards.
		elementList.clear();
		primitiveList.clear();
		connectorList.clear();
		packageList.clear();
		diagramList.clear();
	}

	/**
	 * Creates or returns an instance of an EA model object.
	 * 
	 * 
	 * @param c
	 *            Class instance representing the object to return.
	 * @param obj
	 *            Object to create the object from, e.g. an EA Element.
	 * @return EA model object wrapping obj.
	 */
	public static EA_BaseObject getObject(
			Class<? extends EA_BaseObject> c, Object obj) {

		// Exact class match only: a subclass such as EA_Class is not equal to EA_Element.class, so
		// it falls to the reflective branch and skips the cache.
		if (EA_Connector.class.equals(c)) {
			// The cast is outside any try, so an obj that does not match c throws
			// ClassCastException unwrapped.
			return createConnector((Connector) obj);
		} else if (EA_Element.class.equals(c)) {
			return createElement((Element) obj);
		} else if (EA_Package.class.equals(c)) {
			return createPackage((org.sparx.Package) obj);
		} else if (EA_Diagram.class.equals(c)) {
			return createDiagram((Diagram) obj);
		} else {
			// Other classes need a public no-arg constructor. The result is never cached, so each
			// call returns a new wrapper. Any failure becomes the unchecked EA_InternalError.
			try {
				EA_BaseObject bo = c.newInstance();
				bo.setObj(obj);
				return bo;
			} catch (Exception ex) {
				throw new EA_InternalError(
						"Error in EA_ElementFactory.getObject(): "
								+ ex);
			}
		}
	}

	/**
	 * Creates or returns an instance of an EA model object, from EA Id.
	 * 
	 * 
	 * @param c
	 *            Class instance representing the object to return.
	 * @param id
	 *            EA Id of the object.
	 * 
	 * @return EA model object, or null if the class is not supported.
	 * 
	 * @throws EA_ObjectNotFoundException
	 *             If object exist not in repository.
	 */
	public static EA_BaseObject getObjectById(
			Class<? extends EA_BaseObject> c, int id)
			throws EA_ObjectNotFoundException {
		// The cache is checked first, so known IDs never reach the repository.
		if (EA_Element.class.equals(c)) {
			if (elementList.containsKey(id))
				return elementList.get(id);
			else {
				// Any exception here, including an EA_InternalError from createElement, is
				// reported as EA_ObjectNotFoundException without the original attached. The same
				// holds for the three branches below.
				try {
					Element elem = EA_Repository.getInstance()
							.getElementById(id);
					return createElement(elem);
				} catch (Exception ex) {
					throw new EA_ObjectNotFoundException("Element: " + id);
				}
			}
		} else if (EA_Package.class.equals(c)) {
			if (packageList.containsKey(id)) {
				return packageList.get(id);
			} else {
				try {
					org.sparx.Package obj = EA_Repository.getInstance()
							.getPackageById(id);
					return createPackage(obj);
				} catch (Exception ex) {
					throw new EA_ObjectNotFoundException("Package : "
							+ id);
				}
			}
		} else if (EA_Diagram.class.equals(c)) {
			if (diagramList.containsKey(id)) {
				return diagramList.get(id);
			} else {
				try {
					Diagram diag = EA_Repository.getInstance()
							.getDiagramById(id);
					return createDiagram(diag);
				} catch (Exception ex) {
					throw new EA_ObjectNotFoundException("Diagram : "
							+ id);
				}
			}
		} else if (EA_Connector.class.equals(c)) {
			if (connectorList.containsKey(id))
				return connectorList.get(id);
			else {
				try {
					Connector con = EA_Repository.getInstance()
							.getConnectorById(id);
					return createConnector(con);
				} catch (Exception ex) {
					throw new EA_ObjectNotFoundException("Connector :" + id);
				}
			}
		}

		// Reached only for classes other than the four above, so callers must handle null.
		return null;
	}

	/**
	 * Get or create EA_PrimitiveType.
	 * 
	 * 
	 * @param typename
	 *            Primitive type name.
	 * 
	 * @return EA_PrimitiveType
	 */
	public static EA_PrimitiveType getPrimitiveType(String typename) {

		EA_PrimitiveType retVal;

		// The same name always yields the same instance, so primitive types can be compared by
		// identity.
		if (primitiveList.containsKey(typename)) {
			retVal = primitiveList.get(typename);
		} else {
			retVal = new EA_PrimitiveType(typename);
			primitiveList.put(typename, retVal);
		}

		return retVal;
	}

	/**
	 * Determine if any primitive types exist.
	 * 
	 * 
	 * @return True if one or more primitive type exist.
	 */
	public static boolean hasPrimitiveTypes() {
		return primitiveList.size() > 0;
	}

	/**
	 * Iterate over all primitive types.
	 * 
	 * 
	 * @param iter
	 *            Visitor to run
	 */
	public static void visitPrimitiveTypes(EA_BaseVisitor iter) {
		// Visit order follows HashMap iteration, not creation order.
		for (EA_PrimitiveType pt : primitiveList.values()) {
			pt.accept(iter);
		}
	}

	/**
	 * Create an element, mapping to an Uml concept.
	 * 
	 * 
	 * @param elem
	 *            EA Element
	 * 
	 * @return EA_Element representing the object.
	 */
	private static EA_BaseObject createElement(Element elem) {
		// This lookup is outside the try, so a null elem throws NullPointerException unwrapped. A
		// cache hit means the type checks below run once per element ID.
		if (elementList.containsKey(elem.GetElementID()))
			return elementList.get(elem.GetElementID());
		try {
			String sType = elem.GetType();
			String stereo = elem.GetStereotype();
			int subType = elem.GetSubtype();

			EA_BaseElement bo = null;

			// First match wins. This check comes first, so an "enumeration" in the stereotype list
			// wins over any type, even a non-Class one. The stereotyped Class and datastore Object
			// cases must stay ahead of the plain Class and Object cases.
			if ((sType.equals("Class") && stereo.equals("enumeration"))
					|| (elem.GetStereotypeList().contains("enumeration"))) {
				bo = new EA_Enumeration();
			} else if (sType.equals("Class") && stereo.equals("stereotype")) {
				bo = new EA_ProfileStereotype();
			} else if (sType.equals("Class") && stereo.equals("metaclass")) {
				bo = new EA_MetaClass();
			} else if (sType.equals("Class")) {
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
				// The raw subtype is kept. Codes 4 and 100-102 are not in pseudoCodes, so those
				// StateNodes reach the branches below.
				bo = new EA_Pseudostate(subType);
			} else if (sType.equals("StateNode") && subType == 4) {
				// Final state
				bo = new EA_FinalState();
			} else if (sType.equals("Synchronization")) {
				// The subtype is passed without checking it against pseudoCodes.
				bo = new EA_Pseudostate(subType);
			} else if (sType.equals("Activity")) {
				bo = new EA_Activity(subType);
			} else if (sType.equals("Action")) {
				bo = new EA_Action();
			} else if (sType.equals("StateNode") && subType == 100) {
				bo = new EA_InitialNode();
			} else if (sType.equals("StateNode") && subType == 101) {
				bo = new EA_ActivityFinalNode();
			} else if (sType.equals("StateNode") && subType == 102) {
				bo = new EA_FlowFinal();
			} else if (sType.equals("Decision")) {
				bo = new EA_DecisionNode();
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
				// Codes 13 and 14 are both in pseudoCodes, so these match what a StateNode with
				// that subtype produces.
				bo = new EA_Pseudostate(13);
			} else if (sType.equals("ExitPoint")) {
				bo = new EA_Pseudostate(14);
			} else if (sType.equals("InterruptibleActivityRegion")) {
				bo = new EA_InterruptibleActivityRegion();
			} else if (sType.equals("CentralBufferNode")) {
				bo = new EA_CentralBuffer();
			} else if (sType.equals("Object") && (stereo.equals("datastore"))) {
				// Data store
				bo = new EA_DataStore();
			} else if (sType.equals("Object")) {
				bo = new EA_Object();
			} else if (sType.equals("Constraint")) {
				bo = new EA_NoteConstraint();
			} else if (sType.equals("Screen")) {
				bo = new EA_Screen();
			} else if (sType.equals("GUIElement")) {
				bo = new EA_GUIElement();
			} else if (sType.equals("Collaboration")) {
				bo = new EA_Collaboration();
			} else {
				// Unknown types fall back to the generic wrapper instead of failing.
				bo = new EA_Element();
			}

			// Registered before setObj, so a lookup of the same ID during setObj returns this
			// instance rather than building a second one.
			elementList.put(elem.GetElementID(), bo);
			bo.setObj(elem);

			return bo;
		} catch (Exception ex) {
			// Every failure, even an EA_InternalError, is rethrown as a new EA_InternalError that
			// carries only the cause's text.
			throw new EA_InternalError(
					"Error in EA_ObjectFactory.createElement(): "
							+ ex.toString());
		}
	}

	/**
	 * Create an connector, mapping to an Uml concept.
	 * 
	 * 
	 * @param con
	 *            EA Connector
	 * 
	 * @return EA_Connector representing the object.
	 */
	private static EA_Connector createConnector(Connector con) {
		// This lookup is outside the try, so a null con throws NullPointerException unwrapped.
		if (connectorList.containsKey(con.GetConnectorID()))
			return connectorList.get(con.GetConnectorID());
		try {
			String sType = con.GetType();
			String sSubType = con.GetSubtype();
			String stereo = con.GetStereotype();

			EA_Connector eaCon;

			// The stereotype and subtype checks on Association must stay before the plain
			// Association case, since the first match wins.
			if (sType.equals("Association") && stereo.equals("extends")) {
				eaCon = new EA_MetaExtension();
			} else if (sType.equals("Association")
					&& stereo.equals("taggedValue")) {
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
				// The type string is passed on, so one wrapper class serves both Delegate and
				// Assembly.
				eaCon = new EA_CompConnector(sType);
			} else if (sType.equals("Aggregation")) {
				// Aggregation and Composition get the same wrapper class as a plain Association.
				eaCon = new EA_Association();
			} else if (sType.equals("Composition")) {
				eaCon = new EA_Association();
			} else if (sType.equals("Realisation")) {
				// The comparison is exact, so the string must keep the spelling "Realisation".
				eaCon = new EA_Realization();
			} else if (sType.equals("ControlFlow")) {
				eaCon = new EA_ControlFlow();
			} else if (sType.equals("StateFlow")) {
				eaCon = new EA_Transition();
			} else if (sType.equals("ObjectFlow")) {
				eaCon = new EA_ObjectFlow();
			} else if (sType.equals("NoteLink")) {
				eaCon = new EA_NoteLink();
			} else {
				eaCon = new EA_Connector();
			}

			// Registered before setObj, as in createElement.
			connectorList.put(con.GetConnectorID(), eaCon);
			eaCon.setObj(con);

			return eaCon;
		} catch (EA_InternalError ie) {
			throw ie;
		} catch (Exception ex) {
			throw new EA_InternalError(
					"Error in EA_ObjectFactory.createElement(): "
							+ ex.toString());
		}
	}

	/**
	 * Create an package, mapping to an Uml element/concept.
	 * 
	 * 
	 * @param pkg
	 *            EA Package
	 * 
	 * @return EA_Package representing the package.
	 */
	private static EA_Package createPackage(org.sparx.Package pkg) {

		// This lookup is outside the try, so a null pkg throws NullPointerException unwrapped.
		if (packageList.containsKey(pkg.GetPackageID()))
			return packageList.get(pkg.GetPackageID());
		try {
			EA_Package bo = null;
			Element elem = pkg.GetElement();

			// Only a package whose element has the stereotype "profile" becomes EA_Profile. A null
			// element gives a plain EA_Package.
			if (elem != null) {
				if (elem.GetStereotype().equals("profile")) {
					bo = new EA_Profile();
				}
			}

			if (bo == null) {
				bo = new EA_Package();
			}

			// Cached before setObj, so a lookup of the same ID during setObj finds this instance.
			packageList.put(pkg.GetPackageID(), bo);
			bo.setObj(pkg);

			return bo;
		} catch (EA_InternalError ie) {
			throw ie;
		} catch (Exception ex) {
			throw new EA_InternalError(
					"Error in EA_ObjectFactory.createPackage(): "
							+ ex.toString());
		}
	}

	/**
	 * Create a diagram object.
	 * 
	 * 
	 * @param diag
	 *            EA diagram
	 * 
	 * @return EA_Diagram
	 */
	private static EA_Diagram createDiagram(Diagram diag) {

		// There is no try here, so failures from the EA calls propagate as thrown, without an
		// EA_InternalError wrapper.
		if (diagramList.containsKey(diag.GetDiagramID()))
			return diagramList.get(diag.GetDiagramID());

		diag.GetType();

		// Every diagram type gets the same wrapper class.
		EA_Diagram ead = new EA_Diagram();

		diagramList.put(diag.GetDiagramID(), ead);
		ead.setObj(diag);

		return ead;
	}
}
