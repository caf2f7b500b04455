/*
 * Wraps Sparx EA diagrams in EA_Diagram or a subclass chosen by diagram type, and caches the
 * wrappers by diagram ID in a lazily created singleton. Both getObject and getObjectById lead into
 * the same cached creation step.
 */
package net.soltevan.ea_com.factory;

import java.util.HashMap;
import java.util.Map;

import net.soltevan.ea_com.activity.EA_ActivityDiagram;
import net.soltevan.ea_com.common.EA_BaseObject;
import net.soltevan.ea_com.diagram.EA_Diagram;
import net.soltevan.ea_com.exception.EA_InternalError;
import net.soltevan.ea_com.repository.EA_Repository;
import net.soltevan.ea_com.state.EA_StateMachine;

import org.sparx.Diagram;

public class EA_DiagramFactory extends EA_ObjectFactory {
    private static EA_DiagramFactory _instance = null;
    /**
     * Cache from diagram ID to wrapper; clear empties it.
     */
    private Map<Integer, EA_Diagram> _diagramList = new HashMap<Integer, EA_Diagram>();

    private EA_DiagramFactory() {
    }

    public static EA_DiagramFactory getInstance() {
        if (null == _instance) {
            _instance = new EA_DiagramFactory();
        }
        return _instance;
    }

    public static void clear() {
        if (null == _instance)
            return;
        _instance._diagramList.clear();
    }

    /**
     * This method has no try/catch, so exceptions from the EA API calls or from setObj reach the
     * caller unwrapped. This differs from the other factories.
     */
    private EA_Diagram createDiagram(Diagram diag) {
        if (_diagramList.containsKey(diag.GetDiagramID()))
            return _diagramList.get(diag.GetDiagramID());
        EA_Diagram ead;
        String sType = diag.GetType();
        // "Statechart" gives EA_StateMachine and "Activity" gives EA_ActivityDiagram. Every other
        // type string gives a plain EA_Diagram.
        if (sType.equals("Statechart"))
            ead = new EA_StateMachine();
        else if (sType.equals("Activity"))
            ead = new EA_ActivityDiagram();
        else
            ead = new EA_Diagram();
        ead.setObj(diag);
        _diagramList.put(diag.GetDiagramID(), ead);
        return ead;
    }

    public EA_BaseObject getObject(Class<? extends EA_BaseObject> c, Object obj) {
        if (EA_Diagram.class.equals(c)) {
            return createDiagram((Diagram) obj);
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

    public EA_BaseObject getObjectById(Class<? extends EA_BaseObject> c, int id) {
        // Only EA_Diagram is served by ID; it fetches the raw diagram from the repository and then
        // goes through the cache. Every other class gets null.
        if (EA_Diagram.class.equals(c)) {
            Diagram diag = EA_Repository.getInstance().getDiagramById(id);
            return createDiagram(diag);
        }
        return null;
    }
}
