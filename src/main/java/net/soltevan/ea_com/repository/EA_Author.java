/*
 * Read-only wrapper around an author record. setObj stores the record by cast, the getters forward
 * to it, and accept dispatches to the visitor's handler.
 */
package net.soltevan.ea_com.repository;

import net.soltevan.ea_com.common.EA_BaseObject;
import net.soltevan.ea_com.visitable.EA_RepositoryVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

import org.sparx.Author;

public class EA_Author extends EA_BaseObject implements EA_RepositoryVisitable {
	private Author auth;

	/**
	 * Call this before any getter; the cast throws ClassCastException if obj is not an Author.
	 */
	public void setObj(Object obj) {
		this.auth = (Author) obj;
	}

	public String getName() {
		return auth.GetName();
	}

	public String getRoles() {
		return auth.GetRoles();
	}

	public String getNotes() {
		return auth.GetNotes();
	}

	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}

}
