package net.soltevan.ea_com.repository;

import net.soltevan.ea_com.visitable.EA_RepositoryVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

import org.sparx.ProjectResource;

/**
 * Read-only view of a project resource. Every getter reads from the object passed to setObj, so it
 * must be set first.
 */
public class EA_ProjectResource extends EA_Author implements
		EA_RepositoryVisitable {
	private ProjectResource res;

	@Override
	public void setObj(Object obj) {
		res = (ProjectResource) obj;
	}

	public String getName() {
		return res.GetName();
	}

	public String getNotes() {
		return res.GetNotes();
	}

	public String getRoles() {
		return res.GetRoles();
	}

	public String getOrganization() {
		return res.GetOrganization();
	}

	public String getPhone1() {
		return res.GetPhone1();
	}

	public String getPhone2() {
		return res.GetPhone2();
	}

	public String getMobile() {
		return res.GetMobile();
	}

	public String getFax() {
		return res.GetFax();
	}

	public String getEmail() {
		return res.GetEMail();
	}

	// visit this object
	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
}
