/*
 * Read-only wrapper for a project issue record. setObj stores the record by cast and each getter
 * forwards to it; the name is returned trimmed, and both date reads return null on any failure.
 * accept hands the object to the visitor's matching handler.
 */
package net.soltevan.ea_com.repository;

import java.util.Date;

import net.soltevan.ea_com.common.EA_BaseObject;
import net.soltevan.ea_com.visitable.EA_RepositoryVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

import org.sparx.ProjectIssues;

public class EA_ProjectIssue extends EA_BaseObject implements EA_RepositoryVisitable {
	private ProjectIssues issue;

	/**
	 * Must be called before any getter, since all of them read the stored record.
	 */
	public void setObj(Object obj){
		this.issue = (ProjectIssues) obj;		
	}
	
	public String getName() {
		return issue.GetName().trim();
	}
	
	public String getCategory() {
		return issue.GetCategory();
	}
	
	public String getNotes() {
		return issue.GetNotes();
	}
	
	public String getOwner() {
		return issue.GetOwner();
	}
	
	public String getStatus() {
		return issue.GetStatus();
	}

	public String getResolver() {
		return issue.GetResolver();
	}
	
	public String getResolution() {
		return issue.GetResolution();
	}

	public String getPriority() {
		return issue.GetPriority();
	}
	
	public String getSeverity() {
		return issue.GetSeverity();
	}

	public int getIssueID() {
		return issue.GetIssueID();
	}
	
	/**
	 * Null on any failure, so a missing or unreadable date does not stop a visit.
	 */
	public Date getDate() {
		try {
			return issue.GetDate();	
		}
		catch (Exception ex) {
			return null;
		}
	}
	
	public Date getDateResolved() {
		try {
			return issue.GetDateResolved();	
		}
		catch (Exception ex) {
			return null;
		}
	}
	
	public void accept(EA_BaseVisitor iter){
		iter.getVisitor(this).visit(this);
	}
}
