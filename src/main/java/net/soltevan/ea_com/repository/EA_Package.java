/*
 * Wraps a repository package and builds its navigable tree. setObj stores the underlying package
 * and runs init, which resolves the parent through the object factory, the associated proxy
 * element, and the child collections of packages, elements, diagrams and connectors. Later calls
 * read these fields: getAssociations lazily gathers non-generalization connectors whose client end
 * is a contained element or child package, findPackageByPath walks Packages by name, and
 * getFullName climbs the Parent links.
 */
package net.soltevan.ea_com.repository;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import net.soltevan.ea_com.common.EA_BaseElement;
import net.soltevan.ea_com.common.EA_Collection;
import net.soltevan.ea_com.common.EA_TaggedValue;
import net.soltevan.ea_com.connector.EA_Connector;
import net.soltevan.ea_com.connector.EA_Generalization;
import net.soltevan.ea_com.diagram.EA_Diagram;
import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.element.EA_PackageProxy;
import net.soltevan.ea_com.exception.EA_GetByNameNotSupported;
import net.soltevan.ea_com.exception.EA_InternalError;
import net.soltevan.ea_com.exception.EA_PathNotFoundException;
import net.soltevan.ea_com.factory.EA_ObjectFactory;
import net.soltevan.ea_com.visitable.EA_CommonVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

import org.sparx.Element;

public class EA_Package extends EA_BaseElement implements Comparable, EA_CommonVisitable {
	private EA_PackageProxy associatedElement;
	private int pos;
	public EA_Collection<EA_Package> Packages;
	public EA_Collection<EA_Element> Elements;
	public EA_Collection<EA_Diagram> Diagrams;
	public EA_Collection<EA_Connector> Connectors;
	private Set<EA_Connector> Associations;
	public EA_Package Parent;

	/**
	 * the interface to EA
	 */
	private org.sparx.Package pkg;

	/**
	 * Runs from setObj after pkg is set. A parent ID of 0 or less leaves Parent null, and
	 * getFullName treats that package as the root.
	 */
	protected void init() {
		super.init();
		try {
			int pId = getParentID();
			if (pId > 0) {
				Parent = (EA_Package) EA_ObjectFactory.getObjectById(
						EA_Package.class, pId);
			}
			Object el = pkg.GetElement();
			if (el != null)
				associatedElement = ((EA_PackageProxy) EA_ObjectFactory
						.getObject(EA_Element.class, el));
			Packages = new EA_Collection<EA_Package>(EA_Package.class,
					pkg.GetPackages());
			Elements = new EA_Collection<EA_Element>(EA_Element.class,
					pkg.GetElements());
			Diagrams = new EA_Collection<EA_Diagram>(EA_Diagram.class,
					pkg.GetDiagrams());
			Connectors = new EA_Collection<EA_Connector>(EA_Connector.class,
					pkg.GetConnectors());
			// Cached for compareTo; getPos reads the live value instead.
			pos = pkg.GetTreePos();
		} catch (EA_InternalError ie) {
			// Rethrown as it is, so the general handler below does not wrap it again.
			throw ie;
		} catch (Exception ex) {
			// Any other failure, including one from the factory or from building a collection,
			// becomes an EA_InternalError that carries the original message.
			throw new EA_InternalError(
					"Internal Error in EA_Package.init(): " + ex);
		}
	}

	/**
	 * Built on the first call and cached, so later calls return the same set. Being a HashSet, it
	 * holds each connector once even when it is reached through more than one element.
	 */
	public Set<EA_Connector> getAssociations() {
		if (Associations == null) {
			Associations = new HashSet<>();
			fillAssociations();
		}
		return Associations;
	}

	/**
	 * Must run before any other method, because it also triggers init, which builds the whole
	 * wrapper from the new package.
	 */
	public void setObj(Object pkg) {
		this.pkg = (org.sparx.Package) pkg;
		init();
	}

	/**
	 * Tagged values are read from the package's element, so a package without one leaves
	 * TaggedValues untouched.
	 */
	protected void readTaggedValues() {
		Element el = pkg.GetElement();
		if (el != null) {
			TaggedValues = new EA_Collection<EA_TaggedValue>(
					EA_TaggedValue.class, el.GetTaggedValues());
		}
	}

	/**
	 * Returns an empty string; readStereotype below reads the package's stereotype from
	 * GetStereotypeEx.
	 */
	protected String comGetStereotype() {
		return "";
	}

	public String getNotes() {
		return pkg.GetNotes();
	}

	public int getParentID() {
		return pkg.GetParentID();
	}

	protected String getStereotypeEx() {
		return pkg.GetStereotypeEx();
	}

	/**
	 * Surrounding whitespace is trimmed, so getFullName joins trimmed names.
	 */
	public String getName() {
		return pkg.GetName().trim();
	}

	public int getPackageID() {
		return pkg.GetPackageID();
	}

	/**
	 * Reads the current position from the package, unlike pos, which init caches for compareTo.
	 */
	public int getPos() {
		return pkg.GetTreePos();
	}

	public String getPackageGUID() {
		return pkg.GetPackageGUID();
	}

	/**
	 * Any failure while reading the date returns null instead of throwing, so callers must handle
	 * a missing date.
	 */
	public Date getCreated() {
		try {
			return pkg.GetCreated();
		} catch (Exception pe) {
			return null;
		}
	}

	public Date getModified() {
		try {
			return pkg.GetModified();
		} catch (Exception pe) {
			return null;
		}
	}

	public String getVersion() {
		return pkg.GetVersion();
	}

	/**
	 * A package with no element reports "public".
	 */
	public String getVisibility() {
		Element el = pkg.GetElement();
		return el == null ? "public" : el.GetVisibility();
	}

	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}

	/**
	 * Ascending by cached position: this at 2 against one at 5 gives a negative result. A package
	 * at position 0 sorts after those with a position, and two at 0 by GUID; non-packages compare
	 * equal.
	 */
	public int compareTo(Object o){
		if (o instanceof EA_Package) {
			Integer i = ((EA_Package) o).pos; 
			if (i == 0)
				return pos == 0 ? getPackageGUID().compareTo(((EA_Package) o).getPackageGUID()) : -1;
			else if (pos == 0)
				return 1;
			else
				return i.compareTo(pos) * -1;
		}
		else
			return 0;
	}

	/**
	 * the path has the form head/tail if there is any / at all.
	 */
	public EA_Package findPackageByPath(String path) throws EA_PathNotFoundException {
		// An empty path returns null, not an exception.
		if (path.length() == 0)
			return null;
		// Example: "a/b/c" gives head "a" and rest "b/c". A leading slash (pos 0) keeps the whole
		// path as head.
		int pos = path.indexOf('/');
		String head = pos > 0 ? path.substring(0, pos) : path;
		String rest = pos > 0 ? path.substring(pos + 1) : "";
		try {
			EA_Package pkg = Packages.getByName(head);
			// A missing child ends the search and reports the name that failed.
			if (pkg == null)
				throw new EA_PathNotFoundException(head);
			// Recurses into the found child, so each segment is looked up one level deeper. A
			// trailing slash, as in "a/", leaves rest empty and returns "a".
			if (rest.length() > 0)
				pkg = pkg.findPackageByPath(rest);
			return pkg;
		} catch (EA_GetByNameNotSupported ex) {
			// A collection that cannot look up by name is treated as an internal error, not as a
			// missing path.
			throw new EA_InternalError("Internal Error in EA_Package.findPackageByPath(): " + ex);
		} catch (EA_PathNotFoundException ex) {
			throw ex;
		} catch (Exception ex) {
			// Any other failure is reported as the head segment not being found.
			throw new EA_PathNotFoundException(head);
		}
	}

	/**
	 * Adds to Associations, which getAssociations must create first. Elements without a connector
	 * list are skipped. For each element, connectors that are not generalizations are kept only
	 * when the element itself is the client end, compared by identity.
	 */
	private void fillAssociations() {
		try {
			for (EA_Element elem : Elements) {
				if (elem.Connectors == null)
					continue;
				for (EA_Connector con : elem.Connectors) {
					if (con instanceof EA_Generalization == false) {
						if (con.ClientEnd().getEnd() == elem) {
							Associations.add(con);
						}
					}
				}
			}
			// Child packages add their own non-generalization connectors whose client end is that
			// package's proxy element, again compared by identity.
			for (EA_Package pkg : Packages) {
				for (EA_Connector con : pkg.Connectors) {
					if (con instanceof EA_Generalization == false
							&& con.ClientEnd().getEnd() == pkg.associatedElement)
						Associations.add(con);
				}
			}
		} catch (EA_InternalError ie) {
			// Rethrown as it is; any other failure below is wrapped as an EA_InternalError.
			throw ie;
		} catch (Exception e) {
			throw new EA_InternalError("Internal Error in EA_Package.fillAssociations(): " + e);
		}
	}

	/**
	 * A package without an element leaves its stereotype fields unchanged. Otherwise the
	 * stereotype string is trimmed and split on commas, and the first entry becomes stereotype;
	 * for example, "a,b" gives the list [a, b] and the stereotype "a".
	 */
	protected void readStereotype() {
		Element el = pkg.GetElement();
		if (el == null)
			return;
		String s = pkg.GetStereotypeEx().trim();
		if (s.length() > 0)
			StereotypeList = s.split(",");
		stereotype = StereotypeList.length > 0 ? StereotypeList[0] : "";
	}

	/**
	 * Joins ancestor names root first. A package "c" under "b" under root "a", with delimiter
	 * "::", gives "a::b::c".
	 */
	public String getFullName(String delimiter) {
		return (this.Parent != null ? this.Parent.getFullName(delimiter)
				+ delimiter : "")
				+ this.getName();
	}

    /**
     * Writes pending changes back. If Update returns false, an EA_InternalError is thrown with the
     * library's last error text.
     */
    public void update() {
        if (!pkg.Update())
            throw new EA_InternalError("Error in Update(): " + pkg.GetLastError());
    }
}
