package net.soltevan.ea_com.common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

import net.soltevan.ea_com.diagram.EA_Diagram;
import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.exception.EA_GetByNameNotSupported;
import net.soltevan.ea_com.exception.EA_InternalError;
import net.soltevan.ea_com.exception.EA_PathNotFoundException;
import net.soltevan.ea_com.factory.EA_ObjectFactory;
import net.soltevan.ea_com.repository.EA_Package;

/**
 * This class is derived from EA_BaseObject and should be considered as a wrapper for
 * org.sparx.Collection.
 * 
 * @param <E> The type every element in this collection has.
 */
public class EA_Collection<E extends EA_BaseObject> extends EA_BaseObject implements Collection<E> {
	private Class<? extends EA_BaseObject> cType;
	/**
	 * Index cache filled lazily by getAt; contains, toArray and iteration load every index first.
	 */
	private Hashtable<Integer,E> tab;
	/**
	 * Name cache is separate from tab, so an element fetched only by name is not counted by
	 * toArray.
	 */
	private Hashtable<String,E> nameList;
	/**
	 * Stays null without a backing collection; count then stays 0, so getAt always throws before
	 * reaching it.
	 */
	private org.sparx.Collection<? extends Object> _col=null;
	/**
	 * Compared by exact class name, so subclasses of these types are rejected by getByName.
	 */
	private static ArrayList<String> supported = new ArrayList<String>();
	
	/**
	 * Number of elements in this collection
	 */
	public int count = 0;
	static {
		supported.add(EA_Package.class.getName());
		supported.add(EA_Element.class.getName());
		supported.add(EA_Diagram.class.getName());
		supported.add(EA_TaggedValue.class.getName());
	}
	
	/**
	 * Constructor
	 * 
	 * @param c The class of 'E'
	 */
	public EA_Collection(Class<? extends EA_BaseObject> c) {
		this.cType = c;
		tab = new Hashtable<Integer,E>();
		nameList = new Hashtable<String,E>();
	}
	
	/**
	 * 
	 * @param t The class of 'E'
	 * @param col The EA collection to backup this collection.
	 */
	public EA_Collection(Class<? extends EA_BaseObject> t, org.sparx.Collection<? extends Object> col) {
		this(t);
		if (col != null) {
			_col = col;
			count = col.GetCount();
		}
	}

	/**
	 * Retrieve the i-th element of the collection. Note, index i starts with 0.
	 * 
	 * @param i The position of the element in the collection. Must be between 0 and (size() - 1)
	 * 
	 * @return The i-th element of the collection.
	 * @throws IndexOutOfBoundsException An IndexOutOfBoundsException is thrown if i is lesser than 0 or greater or equal 
	 * to the size of the collection.    
	 */
	@SuppressWarnings("unchecked")
	public E getAt(int i) throws IndexOutOfBoundsException {
		if ((i < 0) || (i >= count)) {
			throw new IndexOutOfBoundsException(""+i);
		}

		if (tab.containsKey(i)) {
			return tab.get(i);
		}
		else {
			// The cast wraps indices above 32767, for example 40000 becomes -25536.
			Object obj = _col.GetAt((short)i);

			try {
				E bo = (E)EA_ObjectFactory.getObject(cType, obj);
				tab.put(i, bo);
				return bo;
			}
			catch (EA_InternalError ie) {
				throw ie;
			}
			catch (Exception e) {
				throw new EA_InternalError("Internal Error in EA_Collection.getAt(): "+e);
			}
		}
	}

	/**
	 * The collection type must have 'name' property. For performance reasons you should make sure that EA actually
	 * initial the name of the object you're going to retrieve.
	 * 
	 * @param name The name of the element to be found.
	 * 
	 * @return The wrapped EA Object
	 * @throws EA_GetByNameNotSupported Raised if this particular collection type doesn't support this method.
	 * @throws EA_PathNotFoundException Raised if the element hasn't been found in the collection
	 */
	@SuppressWarnings("unchecked")
	public E getByName(String name) throws EA_GetByNameNotSupported, EA_PathNotFoundException {
		// An empty name returns null before the supported-type check; a null name throws
		// NullPointerException.
		if (name.length() == 0) return null;
		if (!supported.contains(cType.getName())) {
			throw new EA_GetByNameNotSupported(cType.getName());
		}
		
		if (nameList.containsKey(name)) {
			return nameList.get(name);
		}
		else {
			Object obj;
			// Any failure of the backing lookup, including a null backing collection, is reported
			// as not found.
			try {
				obj = _col.GetByName(name);
			} catch (Exception e) {
				throw new EA_PathNotFoundException(name);
			}			

			try {
				E bo = (E)EA_ObjectFactory.getObject(cType, obj);
				nameList.put(name,bo);
				return bo;
			}
			catch (EA_InternalError ie) {
				throw ie;
			}
			catch (Exception e) {
				throw new EA_InternalError("Internal Error in EA_Collection.getByName(): "+e);
			}
		}
	}
	
	/*
	 * ************************************************************************************************
	 * Functions from the interface Collection<T>
	 * Modifying operations are not supported!
	 * ************************************************************************************************
	 */
	public boolean add(E arg0) {
		// Modifying operations return false and clear does nothing, so the collection cannot be
		// changed through the Collection interface.
		return false;
	}

	public boolean addAll(Collection<? extends E> arg0) {
		return false;
	}

	public void clear() {
		
	}

	public boolean contains(Object arg0) {
		for (int i = 0; i < count; i++) getAt(i);
		return tab.values().contains(arg0) || nameList.values().contains(arg0);
	}

	public boolean containsAll(Collection<?> arg0) {
		for (int i = 0; i < count; i++) getAt(i);
		return tab.values().containsAll(arg0);
	}

	/**
	 * True when the collection has no elements, whether or not any is loaded yet.
	 */
	public boolean isEmpty() {
		return count == 0;
	}

	/**
	 * The method provides an iterator to EA_Collection. It doesn't contribute to EA_Collection itself,
	 * but to the backup container of EA_Collection, known as tab (of type Hashtable<Integer,E>).
	 */
	@Override
	public Iterator<E> iterator() {
		
		// Loads every index first so the iterator covers all elements; order follows the
		// Hashtable, not the index.
		if (count > tab.size()) {
			try {
				for (int i = 0; i<count; i++) getAt(i);
			}
			catch (IndexOutOfBoundsException ex) {
				throw new EA_InternalError("Internal Error in EA_Collection.iterator(): "+ex);
			}
		}
		
		return tab.values().iterator();
	}

	public boolean remove(Object arg0) {
		return false;
	}

	public boolean removeAll(Collection<?> arg0) {
		return false;
	}

	public boolean retainAll(Collection<?> arg0) {
		return false;
	}

	public int size() {
		return count;
	}

	public Object[] toArray() {
		for (int i = 0; i < count; i++) getAt(i);
		return tab.values().toArray();
	}

	public <T> T[] toArray(T[] arg0) {
		for (int i = 0; i < count; i++) getAt(i);
		return tab.values().toArray(arg0);
	}
	
	/**
	 * This method just returns the currently populated elements of the collection, 
	 * without querying the remaining ones.
	 * WARNING: Only use this method if you really know that there are elements in 
	 * the collection, otherwise the usage of iterator should be preferred to avoid 
	 * unnecessary partial querying.
	 * @return The enumeration of 'E' elements from the collection which have been 
	 * currently populated.
	 */
	public Enumeration<E> elements() {
		return tab.elements();
	}
	
	/**
	 * Returns a filled SortedSet<E> structure, containing all element of type
	 * 'E', which are stored in the backup set of this collection. 
	 * @note This method makes it really easy to sort all elements of this class.
	 * @note This method creates a new set! Make sure you don't have any 
	 * performance loss if you have to call this method a lot.
	 * @return The filled backup tree as SortedSet<E>
	 */
	public SortedSet<E> asSortedSet() {
		// TreeSet needs E to be Comparable or throws ClassCastException; elements comparing equal
		// are kept only once.
		if (tab.size() != count) {
			for (int i=0; i<count; i++)
				getAt(i);
		}
		SortedSet<E> result = new TreeSet<E>();
		result.addAll(tab.values());
		return result;
	}
}
