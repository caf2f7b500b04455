package net.soltevan.ea_com.repository;

import net.soltevan.ea_com.common.EA_BaseObject;
import net.soltevan.ea_com.common.EA_Collection;
import net.soltevan.ea_com.exception.EA_GetByNameNotSupported;
import net.soltevan.ea_com.exception.EA_InternalError;
import net.soltevan.ea_com.exception.EA_PathNotFoundException;
import net.soltevan.ea_com.factory.EA_ObjectFactory;
import net.soltevan.ea_com.project_interface.EA_Project;
import net.soltevan.ea_com.visitable.EA_RepositoryVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

import org.sparx.Connector;
import org.sparx.Diagram;
import org.sparx.Element;
import org.sparx.Repository;

/**
 * The one repository of the library: opens a model file and gives its root
 * models, its project data and the lookups of model objects by ID or GUID.
 */
public class EA_Repository extends EA_BaseObject implements EA_RepositoryVisitable {
	private static EA_Repository instance = null;

	/**
	 * the interface to EA
	 */
	private Repository rep;

	/**
	 * The root models of the opened file.
	 */
	public EA_Collection<EA_Package> models;
	public EA_Collection<EA_Term> terms;
	public EA_Collection<EA_Author> authors;
	public EA_Collection<EA_Client> clients;
	public EA_Collection<EA_ProjectIssue> issues;
	public EA_Collection<EA_ProjectResource> resources;
	public EA_Collection<EA_Task> tasks;

	private EA_Repository() {
	}

	public static EA_Repository getInstance() {
		if (instance == null)
			instance = new EA_Repository();
		return instance;
	}

	/**
	 * Opens the model file. The wrappers of an earlier model are dropped, so
	 * they are not handed out for this one.
	 */
	public void open(String fileName) {
		rep = new Repository();
		if (!rep.OpenFile(fileName))
			throw new EA_InternalError("Error in EA_Repository.open(): " + rep.GetLastError());
		EA_ObjectFactory.clear();
		models = new EA_Collection<EA_Package>(EA_Package.class, rep.GetModels());
		terms = new EA_Collection<EA_Term>(EA_Term.class, rep.GetTerms());
		authors = new EA_Collection<EA_Author>(EA_Author.class, rep.GetAuthors());
		clients = new EA_Collection<EA_Client>(EA_Client.class, rep.GetClients());
		issues = new EA_Collection<EA_ProjectIssue>(EA_ProjectIssue.class, rep.GetIssues());
		resources = new EA_Collection<EA_ProjectResource>(EA_ProjectResource.class, rep.GetResources());
		tasks = new EA_Collection<EA_Task>(EA_Task.class, rep.GetTasks());
	}

	public void close() {
		rep.CloseFile();
	}

	public Element getElementById(int id) {
		return rep.GetElementByID(id);
	}

	public org.sparx.Package getPackageById(int id) {
		return rep.GetPackageByID(id);
	}

	public Diagram getDiagramById(int id) {
		return rep.GetDiagramByID(id);
	}

	public Connector getConnectorById(int id) {
		return rep.GetConnectorByID(id);
	}

	/**
	 * @return The element with this GUID, or null if there is none.
	 */
	public Element getElementByGUID(String guid) {
		return rep.GetElementByGuid(guid);
	}

	public EA_Project getProjectInterface() {
		return new EA_Project(rep.GetProjectInterface());
	}

	/**
	 * The path has the form model/package/..., its first part names a root model.
	 */
	public EA_Package findPackageByPath(String path) throws EA_PathNotFoundException {
		int pos = path.indexOf('/');
		try {
			EA_Package pkg = models.getByName(pos > 0 ? path.substring(0, pos) : path);
			if (pkg == null)
				throw new EA_PathNotFoundException(path);
			return pos > 0 ? pkg.findPackageByPath(path.substring(pos + 1)) : pkg;
		} catch (EA_GetByNameNotSupported ex) {
			throw new EA_InternalError("Internal Error in EA_Repository.findPackageByPath(): " + ex);
		}
	}

	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
}
