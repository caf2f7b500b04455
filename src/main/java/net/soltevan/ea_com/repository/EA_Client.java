/*
 * Client record wrapper that reuses the author interface. setObj stores a Client in its own field,
 * and the name, notes and roles getters are overridden to read it. Contact getters for
 * organization, phones, fax and email are added.
 */
package net.soltevan.ea_com.repository;

import net.soltevan.ea_com.visitable.EA_RepositoryVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

import org.sparx.Client;

public class EA_Client extends EA_Author implements EA_RepositoryVisitable {
	private Client clnt;

	/**
	 * Stores only into clnt, so each inherited getter is overridden below to read from this field.
	 */
	@Override
	public void setObj(Object obj) {
		this.clnt = (Client) obj;
	}

	@Override
	public String getName() {
		return clnt.GetName();
	}

	@Override
	public String getNotes() {
		return clnt.GetNotes();
	}

	@Override
	public String getRoles() {
		return clnt.GetRoles();
	}

	public String getOrganization() {
		return clnt.GetOrganization();
	}

	public String getPhone1() {
		return clnt.GetPhone1();
	}

	public String getPhone2() {
		return clnt.GetPhone2();
	}

	public String getMobile() {
		return clnt.GetMobile();
	}

	public String getFax() {
		return clnt.GetFax();
	}

	public String getEmail() {
		return clnt.GetEMail();
	}

	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
}
