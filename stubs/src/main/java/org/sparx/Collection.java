/* Stand-in for the host program's Java API (org.sparx): reads the model from a small XML file. Not the real API. */
package org.sparx;

import java.util.List;

/** A read-only list of model objects, in file order. */
public class Collection<T> {
	private final List<T> items;

	Collection(List<T> items) {
		this.items = List.copyOf(items);
	}

	public int GetCount() { return items.size(); }

	public T GetAt(short index) {
		if (index < 0 || index >= items.size()) {
			throw new IndexOutOfBoundsException("No item at index " + index + " (count " + items.size() + ")");
		}
		return items.get(index);
	}

	/** The first item whose GetName() (for a Term: GetTerm()) equals name. */
	public T GetByName(String name) {
		for (T item : items) {
			if (nameOf(item).equals(name)) {
				return item;
			}
		}
		throw new IllegalArgumentException("No item named '" + name + "'");
	}

	private static String nameOf(Object item) {
		try {
			String getter = item instanceof Term ? "GetTerm" : "GetName";
			return String.valueOf(item.getClass().getMethod(getter).invoke(item));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Items of " + item.getClass().getSimpleName() + " have no name", e);
		}
	}
}
