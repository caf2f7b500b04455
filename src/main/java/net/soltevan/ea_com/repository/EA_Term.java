/*
 * Read-only wrapper for a term record. setObj stores the record by cast, the getters forward its
 * term text, type, meaning and ID, and accept dispatches to the visitor.
 */
package net.soltevan.ea_com.repository;

import net.soltevan.ea_com.common.EA_BaseObject;
import net.soltevan.ea_com.visitable.EA_RepositoryVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

import org.sparx.Term;

public class EA_Term extends EA_BaseObject implements EA_RepositoryVisitable {
	private Term term;
	
	/**
	 * Must be called before any getter, since all of them read the stored record.
	 */
	public void setObj(Object obj){
		this.term = (Term) obj;		
	}
	
	public String getTerm() {
		return term.GetTerm();
	}
	
	public String getType() {
		return term.GetType();
	}
	
	public String getMeaning() {
		return term.GetMeaning();
	}
	
	public int getTermId() {
		return term.GetTermID();
	}
	
	public void accept(EA_BaseVisitor iter){
		iter.getVisitor(this).visit(this);
	}
}
