package net.soltevan.ea_com.common;

/**
 * Base of all EA objects which have a name and belong to a package.
 */
public abstract class EA_NamedObject extends EA_BaseObject {

	public abstract String getName();

	/**
	 * @return The ID of the package the object lies in, or -1 (0 for attributes)
	 *         if it has no package of its own.
	 */
	public abstract int getPackageID();
}
