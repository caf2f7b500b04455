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

public class EA_Package extends EA_BaseElement implements Comparable,
		EA_CommonVisitable {
	private EA_PackageProxy associatedElement;
	private int pos;

	public EA_Collection<EA_Package> Packages;
	public EA_Collection<EA_Element> Elements;
	public EA_Collection<EA_Diagram> Diagrams;
	public EA_Collection<EA_Connector> Connectors;
	private Set<EA_Connector> Associations;
	public EA_Package Parent;
	
	private org.sparx.Package pkg;

	/**
	 * Parent is looked up only for a positive parent ID, so a root package keeps Parent null. An
	 * EA_InternalError passes through unchanged; any other failure is wrapped in one.
	 */
	protected void init() {
		super.init();
		try {
			int pId = getParentID();
			if (pId > 0)
				Parent = (EA_Package) EA_ObjectFactory.getObjectById(EA_Package.class, pId);

			Object el = pkg.GetElement();
			if (el != null)
				associatedElement = (EA_PackageProxy) EA_ObjectFactory
						.getObject(EA_Element.class, el);

			Packages = new EA_Collection<EA_Package>(EA_Package.class, pkg.GetPackages());
			Elements = new EA_Collection<EA_Element>(EA_Element.class, pkg.GetElements());
			Diagrams = new EA_Collection<EA_Diagram>(EA_Diagram.class, pkg.GetDiagrams());
			Connectors = new EA_Collection<EA_Connector>(
					EA_Connector.class, pkg.GetConnectors());
			// The position is cached here for compareTo, while getPos reads the live value on
			// every call.
			pos = pkg.GetTreePos();
		} catch (EA_InternalError ie) {
			throw ie;
		} catch (Exception ex) {
			throw new EA_InternalError(
					"Internal Error in EA_Package.init(): " + ex);
		}
	}

	/**
	 * The set is built on the first call and then reused, so later model changes are not
	 * reflected.
	 */
	public Set<EA_Connector> getAssociations() {
		if (Associations == null) {
			Associations = new HashSet<EA_Connector>();
			fillAssociations();
		}
		return Associations;
	}

	/**
	 * The wrapped package must be stored before init, because init reads from it.
	 */
	public void setObj(Object pkg) {
		this.pkg = (org.sparx.Package) pkg;
		init();
	}

	protected void readTaggedValues() {
		Element el = pkg.GetElement();
		if (el != null) {
			TaggedValues = new EA_Collection<EA_TaggedValue>(
					EA_TaggedValue.class, el.GetTaggedValues());
		}
	}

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

	public String getName() {
		return pkg.GetName();
	}

	public int getPackageID() {
		return pkg.GetPackageID();
	}

	public int getPos() {
		return pkg.GetTreePos();
	}

	public String getPackageGUID() {
		return pkg.GetPackageGUID();
	}

	/**
	 * Returns null instead of failing when the creation date cannot be read; getModified does the
	 * same.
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

	public String getVisibility() {
		return pkg.GetElement().GetVisibility();
	}

	// visit this object
	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}

	// Comparator
	public int compareTo(Object o) {
		// If the other package's cached position is 0, the result is always -1. Otherwise, with
		// this at 2 and the other at 5, the result is -1, so lower positions sort first.
		// Non-packages compare as equal.
		if (o instanceof EA_Package) {
			Integer i = ((EA_Package) o).pos;
			if (i == 0)
				return -1;
			return i.compareTo(pos) * -1;
		}
		return 0;
	}

	// get child package by path
	public EA_Package findPackageByPath(String path)
			throws EA_PathNotFoundException {
		// An empty path gives null rather than an exception. For "A/B/C" the first segment is "A"
		// and the rest is "B/C". A leading '/' makes the whole path one name.
		if (path.length() == 0)
			return null;

		int pos = path.indexOf('/');
		String str = pos > 0 ? path.substring(0, pos) : path;
		String _path = pos > 0 ? path.substring(pos + 1) : "";
		try {
			EA_Package pkg = Packages.getByName(str);
			if (pkg == null)
				throw new EA_PathNotFoundException(str);

			if (_path.length() > 0)
				pkg = pkg.findPackageByPath(_path);
			return pkg;

		} catch (EA_GetByNameNotSupported ex) {
			throw new EA_InternalError(
					"Internal Error in EA_Package.findPackageByPath(): "+ ex);
		} catch (Exception ex) {
			throw new EA_PathNotFoundException(str);
		}
	}

	// fill associations
	private void fillAssociations() {
		try {
			// loops over Elements and their Connectors
			for (EA_Element elem : Elements) {
				if (elem.Connectors == null) {
					continue;
				}
				for (EA_Connector con : elem.Connectors) {
					if (con instanceof EA_Generalization)
						continue;

					if (con.ClientEnd().getEnd() == elem) {
						Associations.add(con);
					}
				}
			}

			// loops over subPackages and their Connectors
			for (EA_Package pkg : Packages) {
				for (EA_Connector con : pkg.Connectors) {
					if (con instanceof EA_Generalization)
						continue;

					if (con.ClientEnd().getEnd() == pkg.associatedElement) {
						Associations.add(con);
					}
				}
			}
		} catch (EA_InternalError ie) {
			throw ie;
		} catch (Exception e) {
			throw new EA_InternalError(
					"Internal Error in EA_Package.fillAssociations(): " + e);
		}
	}

	protected void readStereotype() {
		Element el = pkg.GetElement();
		if (el == null)
			return;

		// Entries are split on commas without trimming, so "a, b" yields " b". An empty string
		// leaves the existing StereotypeList untouched.
		String s = pkg.GetStereotypeEx().trim();
		if (s.length() > 0) {
			StereotypeList = s.split(",");
		}
		stereotype = StereotypeList.length > 0 ? StereotypeList[0] : "";
	}

	/**
	 * With parents "Model" and "Sub" and delimiter "::", this gives "Model::Sub::" followed by the
	 * name.
	 */
	public String getFullName(String delimiter) {
		return (Parent != null ? Parent.getFullName(delimiter)+delimiter : "")
			+ getName();
	}
}
