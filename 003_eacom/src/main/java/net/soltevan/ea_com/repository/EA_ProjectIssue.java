package net.soltevan.ea_com.repository;

import java.util.Date;

import net.soltevan.ea_com.common.EA_BaseObject;
import net.soltevan.ea_com.visitable.EA_RepositoryVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

import org.sparx.ProjectIssues;

/**
 * Read-only view of a project issue. setObj must be called before any getter.
 */
public class EA_ProjectIssue extends EA_BaseObject implements EA_RepositoryVisitable {
	private ProjectIssues issue;

	@Override
	public void setObj(Object obj) {
		issue = (ProjectIssues) obj;
	}

	public String getName() {
		return issue.GetName();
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
	 * Date getters return null when the underlying call throws, instead of propagating the error.
	 */
	public Date getDate() {
		try {
			return issue.GetDate();
		} catch (Exception e) {
			return null;
		}
	}

	public Date getDateResolved() {
		try {
			return issue.GetDateResolved();
		} catch (Exception e) {
			return null;
		}
	}

	// visit this object
	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
}
