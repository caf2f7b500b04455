/*
 * Wraps connectors from the Sparx EA API in typed EA_Connector subclasses, picking the subclass
 * from the connector's type string and, for some types, its stereotype. Each wrapper is cached by
 * connector ID, so asking again for the same connector returns the same object. getObject is the
 * only way in that fills the cache; any other requested class gets a fresh reflective instance
 * that is not cached. getInstance creates the single factory lazily, and clear empties the cache.
 */
package net.soltevan.ea_com.factory;

import java.util.HashMap;
import java.util.Map;

import net.soltevan.ea_com.activity.EA_ControlFlow;
import net.soltevan.ea_com.activity.EA_ObjectFlow;
import net.soltevan.ea_com.common.EA_BaseObject;
import net.soltevan.ea_com.component.EA_CompConnector;
import net.soltevan.ea_com.connector.EA_Association;
import net.soltevan.ea_com.connector.EA_Connector;
import net.soltevan.ea_com.connector.EA_Dependency;
import net.soltevan.ea_com.connector.EA_Extend;
import net.soltevan.ea_com.connector.EA_Generalization;
import net.soltevan.ea_com.connector.EA_Include;
import net.soltevan.ea_com.connector.EA_Realization;
import net.soltevan.ea_com.exception.EA_InternalError;
import net.soltevan.ea_com.profile.EA_MetaExtension;
import net.soltevan.ea_com.state.EA_Transition;

import org.sparx.Connector;

public class EA_ConnectorFactory extends EA_ObjectFactory {
    /**
     * Set on the first getInstance call and kept for the rest of the run; the private constructor
     * leaves getInstance as the only creator.
     */
    private static EA_ConnectorFactory _instance = null;
    /**
     * Cache from connector ID to wrapper. It is static, unlike the other factories' caches, but
     * only the one instance ever reads or writes it.
     */
    private static Map<Integer, EA_Connector> _connectorList = new HashMap<Integer, EA_Connector>();

    private EA_ConnectorFactory() {
    }

    public static EA_ConnectorFactory getInstance() {
        if (null == _instance) {
            _instance = new EA_ConnectorFactory();
        }
        return _instance;
    }

    /**
     * Entries are only added through the instance, so with no instance there is nothing to clear.
     * Wrappers handed out earlier stay valid, but later lookups build new ones.
     */
    public static void clear() {
        if (null == _instance)
            return;
        _instance._connectorList.clear();
    }

    /**
     * A cache hit returns before any type or stereotype is read, so a wrapper keeps the subclass
     * it was first given.
     */
    private EA_Connector createConnector(Connector con) {
        if (_connectorList.containsKey(con.GetConnectorID()))
            return _connectorList.get(con.GetConnectorID());
        try {
            String sType = con.GetType();
            String stereo = con.GetStereotype();

            EA_Connector bo;
            // Order matters: "Association" with stereotype "extends" must be tested before plain
            // "Association", or it would become EA_Association. Aggregation and Composition also
            // map to EA_Association, and Delegate and Assembly share EA_CompConnector, which is
            // given the type string. Example: type "UseCase" with stereotype "include" gives
            // EA_Include, but "UseCase" with any other stereotype than "include" or "extend" falls
            // through to plain EA_Connector.
            if (sType.equals("Association") && stereo.equals("extends"))
                bo = new EA_MetaExtension();
            else if (sType.equals("Association"))
                bo = new EA_Association();
            else if (sType.equals("Generalization"))
                bo = new EA_Generalization();
            else if (sType.equals("UseCase") && stereo.equals("include"))
                bo = new EA_Include();
            else if (sType.equals("UseCase") && stereo.equals("extend"))
                bo = new EA_Extend();
            else if (sType.equals("Dependency"))
                bo = new EA_Dependency();
            else if (sType.equals("Delegate") || sType.equals("Assembly"))
                bo = new EA_CompConnector(sType);
            else if (sType.equals("Aggregation"))
                bo = new EA_Association();
            else if (sType.equals("Composition"))
                bo = new EA_Association();
            else if (sType.equals("Realisation"))
                bo = new EA_Realization();
            else if (sType.equals("ControlFlow"))
                bo = new EA_ControlFlow();
            else if (sType.equals("StateFlow"))
                bo = new EA_Transition();
            else if (sType.equals("ObjectFlow"))
                bo = new EA_ObjectFlow();
            else
                bo = new EA_Connector();
            // The wrapper is bound before it is cached, so if setObj throws, nothing is stored.
            bo.setObj(con);
            _connectorList.put(con.GetConnectorID(), bo);
            return bo;
        } catch (Exception ex) {
            throw new EA_InternalError("Error in EA_ConnectorFactory.createElement(): " + ex.toString());
        }
    }

    /**
     * Always returns null; connectors can only be wrapped from an object, not looked up by ID
     * here.
     */
    public EA_BaseObject getObjectById(Class<? extends EA_BaseObject> c, int id) {
        return null;
    }

    public EA_BaseObject getObject(Class<? extends EA_BaseObject> c, Object obj) {
        // This is an exact class match. Asking for a subclass such as EA_Association takes the
        // reflective path and skips both the cache and the type dispatch.
        if (EA_Connector.class.equals(c)) {
            return createConnector((Connector) obj);
        } else {
            try {
                // Needs a no-argument constructor that newInstance can reach. Any failure,
                // including from setObj, becomes EA_InternalError.
                EA_BaseObject bo = c.newInstance();
                bo.setObj(obj);
                return bo;
            } catch (Exception ex) {
                throw new EA_InternalError("Error in EA_ElementFactory.getObject(): " + ex);
            }
        }
    }
}
