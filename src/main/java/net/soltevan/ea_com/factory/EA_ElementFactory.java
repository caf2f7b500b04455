/*
 * Turns Sparx EA elements into typed EA_Element wrappers, chosen by type string, stereotype and
 * numeric subtype, and caches them by element ID. It also keeps a separate cache of
 * EA_PrimitiveType objects keyed by type name. Callers reach element wrappers through getObject
 * (raw element) or getObjectById (ID looked up in the repository), and both share createElement.
 * Primitive types are created on demand by getPrimitiveType and can later be walked with a visitor
 * through visitPrimitiveTypes. clear resets both caches together.
 */
package net.soltevan.ea_com.factory;

import java.util.HashMap;
import java.util.Map;

import net.soltevan.ea_com.activity.EA_AcceptEventAction;
import net.soltevan.ea_com.activity.EA_Action;
import net.soltevan.ea_com.activity.EA_Activity;
import net.soltevan.ea_com.activity.EA_ActivityFinalNode;
import net.soltevan.ea_com.activity.EA_ActivityPartition;
import net.soltevan.ea_com.activity.EA_DecisionNode;
import net.soltevan.ea_com.activity.EA_FlowFinal;
import net.soltevan.ea_com.activity.EA_InitialNode;
import net.soltevan.ea_com.activity.EA_MergeNode;
import net.soltevan.ea_com.activity.EA_ObjectNode;
import net.soltevan.ea_com.activity.EA_SendSignalAction;
import net.soltevan.ea_com.common.EA_BaseObject;
import net.soltevan.ea_com.common.EA_PrimitiveType;
import net.soltevan.ea_com.component.EA_Component;
import net.soltevan.ea_com.component.EA_Port;
import net.soltevan.ea_com.component.EA_ProvidedInterface;
import net.soltevan.ea_com.component.EA_RequiredInterface;
import net.soltevan.ea_com.element.EA_Actor;
import net.soltevan.ea_com.element.EA_ChangeElement;
import net.soltevan.ea_com.element.EA_Class;
import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.element.EA_Enumeration;
import net.soltevan.ea_com.element.EA_FeatureElement;
import net.soltevan.ea_com.element.EA_Interface;
import net.soltevan.ea_com.element.EA_Note;
import net.soltevan.ea_com.element.EA_RequirementElement;
import net.soltevan.ea_com.element.EA_TestCaseElement;
import net.soltevan.ea_com.element.EA_UseCase;
import net.soltevan.ea_com.exception.EA_InternalError;
import net.soltevan.ea_com.iterator.EA_BaseIterator;
import net.soltevan.ea_com.profile.EA_MetaClass;
import net.soltevan.ea_com.profile.EA_ProfileStereotype;
import net.soltevan.ea_com.repository.EA_Repository;
import net.soltevan.ea_com.state.EA_FinalState;
import net.soltevan.ea_com.state.EA_Pseudostate;
import net.soltevan.ea_com.state.EA_State;
import net.soltevan.ea_com.state.EA_Trigger;

import org.sparx.Element;

public class EA_ElementFactory extends EA_ObjectFactory {
    private static EA_ElementFactory _instance = null;
    /**
     * Cache from element ID to wrapper, so each element maps to one wrapper object while the cache
     * lives.
     */
    private Map<Integer, EA_Element> _elementList = new HashMap<Integer, EA_Element>();
    /**
     * Cache from type name (as returned by typeName) to primitive type. It is filled only by
     * getPrimitiveType.
     */
    private Map<String, EA_PrimitiveType> _primitiveList = new HashMap<String, EA_PrimitiveType>();

    private EA_ElementFactory() {
    }

    public static EA_ElementFactory getInstance() {
        if (null == _instance) {
            _instance = new EA_ElementFactory();
        }
        return _instance;
    }

    /**
     * Clears both maps, so primitive types created before the call are not seen by
     * visitPrimitiveTypes afterwards.
     */
    public static void clear() {
        if (null == _instance)
            return;
        _instance._elementList.clear();
        _instance._primitiveList.clear();
    }

    /**
     * A cache hit returns the existing wrapper before type, stereotype or subtype is read.
     */
    private EA_Element createElement(Element elem) {
        if (_elementList.containsKey(elem.GetElementID()))
            return _elementList.get(elem.GetElementID());
        try {
            String sType = elem.GetType();
            String stereo = elem.GetStereotype();
            // The subtype is read for every element, though only the StateNode, Synchronization,
            // Activity and Event branches use it.
            int subType = elem.GetSubtype();
            EA_Element bo = null;
            // The tests run top to bottom and the first match wins. "Class" with stereotype
            // "enumeration", "stereotype" or "metaclass" is tested before plain "Class". For
            // "StateNode", isPseudoState(subType) is tested first, then subtype 4, and only later
            // 100, 101 and 102. Example: a "StateNode" with subtype 101 for which isPseudoState is
            // false becomes EA_ActivityFinalNode. "Synchronization" also becomes EA_Pseudostate,
            // with its subtype passed in. An "Event" whose subtype is neither 0 nor 1, and any
            // unmatched type, fall back to plain EA_Element. A null type string, or a null
            // stereotype on a "Class", throws inside the try and surfaces as EA_InternalError.
            if (sType.equals("Class") && stereo.equals("enumeration"))
                bo = new EA_Enumeration();
            else if (sType.equals("Class") && stereo.equals("stereotype"))
                bo = new EA_ProfileStereotype();
            else if (sType.equals("Class") && stereo.equals("metaclass"))
                bo = new EA_MetaClass();
            else if (sType.equals("Class"))
                bo = new EA_Class();
            else if (sType.equals("Component"))
                bo = new EA_Component();
            else if (sType.equals("Interface"))
                bo = new EA_Interface();
            else if (sType.equals("UseCase"))
                bo = new EA_UseCase();
            else if (sType.equals("Actor"))
                bo = new EA_Actor();
                // StateMachine:
            else if (sType.equals("State"))
                bo = new EA_State();
            else if (sType.equals("StateNode") && isPseudoState(subType))
                bo = new EA_Pseudostate(subType);
            else if (sType.equals("StateNode") && subType == 4/*FinalState*/)
                bo = new EA_FinalState();
            else if (sType.equals("Synchronization"))
                bo = new EA_Pseudostate(subType);
            else if (sType.equals("Activity"))
                bo = new EA_Activity(subType);
            else if (sType.equals("Action"))
                bo = new EA_Action();
            else if (sType.equals("StateNode") && subType == 100/*InitialNode*/)
                bo = new EA_InitialNode();
            else if (sType.equals("StateNode") && subType == 101/*ActivityFinalNode*/)
                bo = new EA_ActivityFinalNode();
            else if (sType.equals("StateNode") && subType == 102/*FlowFinal*/)
                bo = new EA_FlowFinal();
            else if (sType.equals("Decision"))
                bo = new EA_DecisionNode();
            else if (sType.equals("MergeNode"))
                bo = new EA_MergeNode();
            else if (sType.equals("Event") && subType == 0)
                bo = new EA_SendSignalAction();
            else if (sType.equals("Event") && subType == 1)
                bo = new EA_AcceptEventAction();
            else if (sType.equals("Note"))
                bo = new EA_Note();
            else if (sType.equals("Trigger"))
                bo = new EA_Trigger();
            else if (sType.equals("Port"))
                bo = new EA_Port();
            else if (sType.equals("ProvidedInterface"))
                bo = new EA_ProvidedInterface();
            else if (sType.equals("RequiredInterface"))
                bo = new EA_RequiredInterface();
            else if (sType.equals("ObjectNode"))
                bo = new EA_ObjectNode();
            else if (sType.equals("ActivityPartition"))
                bo = new EA_ActivityPartition();
            else if (sType.equals("Requirement"))
                bo = new EA_RequirementElement();
            else if (sType.equals("Feature"))
                bo = new EA_FeatureElement();
            else if (sType.equals("Change"))
                bo = new EA_ChangeElement();
            else if (sType.equals("TestCase"))
                bo = new EA_TestCaseElement();
            else
                bo = new EA_Element();
            // Binding happens before caching, so a failing setObj leaves no entry in the cache.
            bo.setObj(elem);
            _elementList.put(elem.GetElementID(), bo);
            return bo;
        } catch (Exception ex) {
            throw new EA_InternalError("Error in EA_ElementFactory.createElement(): " + ex.toString());
        }
    }

    public EA_BaseObject getObjectById(Class<? extends EA_BaseObject> c, int id) {
        // Only EA_Element is served by ID, going through the repository and then the cache. Every
        // other class gets null.
        if (EA_Element.class.equals(c)) {
            Element elem = EA_Repository.getInstance().getElementById(id);
            return createElement(elem);
        }
        return null;
    }

    public EA_BaseObject getObject(Class<? extends EA_BaseObject> c, Object obj) {
        // This is an exact class match. Requesting a subclass such as EA_Class builds a fresh,
        // uncached instance reflectively, with no type dispatch.
        if (EA_Element.class.equals(c)) {
            return createElement((Element) obj);
        } else {
            try {
                EA_BaseObject bo = c.newInstance();
                bo.setObj(obj);
                return bo;
            } catch (Exception ex) {
                throw new EA_InternalError("Error in EA_ElementFactory.getObject(): " + ex);
            }
        }
    }

    /**
     * Returns one shared instance per normalized name. Two spellings that typeName maps to the
     * same name get the same object.
     */
    public EA_PrimitiveType getPrimitiveType(String typename) {
        EA_PrimitiveType retVal;
        String name = typeName(typename);
        if (_primitiveList.containsKey(name))
            retVal = _primitiveList.get(name);
        else {
            // New types are built with the normalized name, not the raw argument.
            retVal = new EA_PrimitiveType(name);
            _primitiveList.put(name, retVal);
        }
        return retVal;
    }

    /**
     * True once any primitive type has been requested since the last clear.
     */
    public boolean hasPrimitiveTypes() {
        return _primitiveList.size() > 0;
    }

    /**
     * Each cached primitive type accepts the visitor in HashMap order, which is unspecified.
     */
    public void visitPrimitiveTypes(EA_BaseIterator iter) {
        for (EA_PrimitiveType pt : _primitiveList.values()) {
            pt.accept(iter);
        }
    }
}
