/* Stand-in for the host program's Java API (org.sparx): reads the model from a small XML file. Not the real API. */
package org.sparx;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** A package; the top-level packages are the root models. */
public class Package {
	private final Repository repo;
	private final int session;
	private String lastError = "";
	int id, parentID, treePos;
	String guid = "", name = "", notes = "", stereotype = "", version = "";
	Date created, modified;
	/** The element of type "Package" standing for this package; null for a root model. */
	Element element;
	final List<Package> packages = new ArrayList<>();
	final List<Element> elements = new ArrayList<>();
	final List<Diagram> diagrams = new ArrayList<>();

	Package(Repository repo, int session) {
		this.repo = repo;
		this.session = session;
	}

	public int GetPackageID() { return id; }
	public String GetPackageGUID() { return guid; }
	public String GetName() { return name; }
	public String GetNotes() { return notes; }

	/** Id of the enclosing package, 0 for a root model. */
	public int GetParentID() { return parentID; }

	public String GetStereotypeEx() { return stereotype; }
	public int GetTreePos() { return treePos; }
	public String GetVersion() { return version; }
	public Date GetCreated() { return created; }
	public Date GetModified() { return modified; }

	/** The element of type "Package" standing for this package; null for a root model. */
	public Element GetElement() { return element; }

	public Collection<Package> GetPackages() { return new Collection<>(packages); }

	/** Elements lying directly in this package (not the package's own element, not child elements). */
	public Collection<Element> GetElements() { return new Collection<>(elements); }

	public Collection<Diagram> GetDiagrams() { return new Collection<>(diagrams); }

	/** The connectors of the package's own element; empty for a root model. */
	public Collection<Connector> GetConnectors() {
		return new Collection<>(element == null ? List.of() : element.connectors);
	}

	/** Nothing is stored; true while the repository that loaded this package is still open. */
	public boolean Update() {
		if (repo.isOpen(session)) {
			lastError = "";
			return true;
		}
		lastError = "The repository is closed";
		return false;
	}

	public String GetLastError() { return lastError; }
}
