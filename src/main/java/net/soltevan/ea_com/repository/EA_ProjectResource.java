/*
 * Project resource wrapper that reuses the author interface. setObj stores a ProjectResource in
 * its own field, and the name, notes and roles getters are overridden to read it. Contact getters
 * for organization, phones, fax and email are added, and the name is returned trimmed.
 */
package net.soltevan.ea_com.repository;

import net.soltevan.ea_com.visitable.EA_RepositoryVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

import org.sparx.ProjectResource;

public class EA_ProjectResource extends EA_Author implements EA_RepositoryVisitable {
	private ProjectResource res;

	/**
	 * Stores only into res, which every getter here reads, so call this first.
	 */
	public void setObj(Object obj){
		this.res = (ProjectResource) obj;	
	}
	
	public String getName() {
		return res.GetName().trim();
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
	
	public void accept(EA_BaseVisitor iter){
		iter.getVisitor(this).visit(this);
	}
}
