package net.soltevan.ea_com.element;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.soltevan.ea_com.activity.EA_Activity;
import net.soltevan.ea_com.common.EA_BaseObject;
import net.soltevan.ea_com.connector.EA_Connector;
import net.soltevan.ea_com.connector.EA_Generalization;
import net.soltevan.ea_com.exception.EA_InternalError;
import net.soltevan.ea_com.state.EA_StateMachine;

/**
 * Contains code which is used by all class like structures (classes,
 * interfaces, enumerations).
 * 
 */
public abstract class EA_Classifier extends EA_Element {

	/**
	 * @return Returns all parent classes or an empty list.
	 */
	public List<EA_Classifier> getBaseClasses() {
		EA_Connector ctr;
		List<EA_Classifier> retVal = new ArrayList<EA_Classifier>();
		try {
			Iterator<EA_Connector> it = Connectors.iterator();
			while (it.hasNext()) {
				ctr = it.next();
				if (ctr instanceof EA_Generalization) {
					EA_Generalization gen = (EA_Generalization) ctr;
					// A generalization whose super class is this classifier points to a child, so
					// it is skipped. Only connectors naming another super class are kept.
					if (gen.SuperClass() != this) {
						retVal.add(gen.SuperClass());
					}
				}
			}
			return retVal;
		} catch (Exception e) {
			retVal.clear();
			// Any failure while walking the connectors is rethrown as EA_InternalError. No partial
			// list is returned.
			throw new EA_InternalError(
					"Internal Error in EA_ClassBase.getBaseClasses(): " + e);
		}
	}

	/**
	 * 
	 * @return Returns all generalizations of this classifier.
	 */
	public List<EA_BaseObject> getGeneralizations() {
		EA_Connector ctr;
		List<EA_BaseObject> retVal = new ArrayList<EA_BaseObject>();
		try {
			Iterator<EA_Connector> it = Connectors.iterator();
			while (it.hasNext()) {
				ctr = it.next();
				if (ctr instanceof EA_Generalization) {
					EA_Generalization gen = (EA_Generalization) ctr;
					// Same filter as getBaseClasses, but the generalization connector itself is
					// collected instead of its super class.
					if (gen.SuperClass() != this) {
						retVal.add(gen);
					}
				}
			}
			return retVal;
		} catch (Exception e) {
			retVal.clear();
			throw new EA_InternalError(
					"Error in EA_ClassBase.getGeneralization(): " + e);
		}
	}

	/**
	 * @return The first child activity or state machine, or null if none.
	 */
	public EA_Element getBehavior() {
		// Children are checked in collection order and the first activity or state machine wins. A
		// later behavior of the other kind is never returned.
		for (EA_Element elem : Elements) {
			if (elem instanceof EA_Activity)
				return elem;
			else if (elem instanceof EA_StateMachine)
				return elem;
		}

		return null;
	}
}
