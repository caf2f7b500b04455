package net.soltevan.ea_com.common;

import java.util.Date;

/**
 * Base of the wrapped model objects which carry stereotypes and tagged values:
 * elements, packages, attributes, methods and parameters. Each derived class
 * calls init() from its setObj(), once the wrapped object is set.
 */
public abstract class EA_BaseElement extends EA_NamedObject {
	/**
	 * The tagged values, filled by readTaggedValues().
	 */
	public EA_Collection<EA_TaggedValue> TaggedValues;

	/**
	 * The first stereotype, "" if there is none.
	 */
	protected String stereotype = "";

	/**
	 * All stereotypes, an empty array if there is none.
	 */
	public String[] StereotypeList = new String[0];

	/**
	 * Reads the stereotypes and the tagged values of the wrapped object.
	 */
	protected void init() {
		readStereotype();
		readTaggedValues();
	}

	/**
	 * Reads the stereotype and the comma separated list of all stereotypes.
	 */
	protected void readStereotype() {
		stereotype = comGetStereotype();
		String s = getStereotypeEx().trim();
		if (s.length() > 0)
			StereotypeList = s.split(",");
	}

	protected abstract void readTaggedValues();

	public String getStereotype() {
		return stereotype;
	}

	protected abstract String comGetStereotype();

	protected abstract String getStereotypeEx();

	public abstract String getNotes();

	public abstract int getParentID();

	public abstract Date getCreated();

	public abstract Date getModified();

	public abstract String getVersion();
}
