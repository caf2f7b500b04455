package net.soltevan.ea_com.common;

import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * Here setObj and accept do nothing, so a subclass that overrides neither wraps no object and
 * ignores visitors.
 */
public abstract class EA_BaseObject {
	/**
	 * Each derived class is able to provide a reference to a certain
	 * external object. EA_BaseObject acts as a fall-back. This member
	 * is usually set using the setExtObj() method that should be 
	 * provided by every derived class.  
	 */
	protected Object extObj;
	
	/**
	 * Saves the provided obj as 'internal object'. This function needs to
	 * be implemented by the derived classes in order to make the visitor
	 * architecture to work properly.
	 * 
	 * Note that this method is called by the framework (EA_ObjectFactory)
	 * only if a new EA_Object has to be created. It resembes a constructor
	 * for every EA_Object.
	 * @note Keep in mind to call this function only once! 
	 * 
	 * @param obj The Object to be managed. 
	 */
	public void setObj(Object obj) {		
	}

	/**
	 * Each classe derived from this class must provide an 'accept' function
	 * which takes a generic class derived from EA_BaseVisitor as parameter
	 * and solve the double dispatch using iter.getVisitor() method.
	 *  
	 * @param iter The iterator to be accepted by the EA_Object
	 */
	public void accept(EA_BaseVisitor iter) {		
	}
	
	/**
	 * Each call replaces the previous reference without checks; null is accepted.
	 */
	public void setExtObj(Object o) {
		extObj = o;
	}

	/**
	 * This function provides a referenc to the external object, the 
	 * EA_Object acts as a wrapper for.
	 * 
	 * @return {@link java.lang.Object} the External Object
	 */
	public Object ExtObj() {
		return extObj;
	}
}
