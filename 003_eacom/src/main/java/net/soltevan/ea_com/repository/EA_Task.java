package net.soltevan.ea_com.repository;

import java.util.Date;

import net.soltevan.ea_com.common.EA_BaseObject;
import net.soltevan.ea_com.visitable.EA_RepositoryVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

import org.sparx.Task;

/**
 * Read-only view of a project task. setObj must be called before any getter.
 */
public class EA_Task extends EA_BaseObject implements EA_RepositoryVisitable {
	private Task task;

	@Override
	public void setObj(Object obj) {
		task = (Task) obj;
	}

	public String getName() {
		return task.GetName();
	}

	public String getNotes() {
		return task.GetNotes();
	}

	public String getPriority() {
		return task.GetPriority();
	}

	public String getStatus() {
		return task.GetStatus();
	}

	public String getOwner() {
		return task.GetOwner();
	}

	/**
	 * Returns null when the start date cannot be read; getEndDate does the same.
	 */
	public Date getStartDate() {
		try {
			return task.GetStartDate();
		} catch (Exception e) {
			return null;
		}
	}

	public Date getEndDate() {
		try {
			return task.GetEndDate();
		} catch (Exception e) {
			return null;
		}
	}

	public String getPhase() {
		return task.GetPhase();
	}

	public String getHistory() {
		return task.GetHistory();
	}

	/**
	 * Percent and the time values are returned as raw ints from the task.
	 */
	public int getPercent() {
		return task.GetPercent();
	}

	public int getTotalTime() {
		return task.GetTotalTime();
	}

	public int getActualTime() {
		return task.GetActualTime();
	}

	public String getAssignedTo() {
		return task.GetAssignedTo();
	}

	public String getType() {
		return task.GetType();
	}

	// visit this object
	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
}
