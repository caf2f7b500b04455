/*
 * Read-only wrapper for a task record. setObj stores the record by cast, and each getter forwards
 * one property: text fields, start and end dates, percent and time counts. accept hands the object
 * to the visitor's handler for this type.
 */
package net.soltevan.ea_com.repository;

import java.util.Date;

import net.soltevan.ea_com.common.EA_BaseObject;
import net.soltevan.ea_com.visitable.EA_RepositoryVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

import org.sparx.Task;

public class EA_Task extends EA_BaseObject implements EA_RepositoryVisitable {
	private Task task;

	/**
	 * Must be called before any getter, since all of them read the stored task.
	 */
	public void setObj(Object obj){
		this.task = (Task) obj;		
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
	 * Returns null on any failure reading the date, as getEndDate does below.
	 */
	public Date getStartDate() {
		try {
			return task.GetStartDate();	
		}
		catch (Exception pe) {
			return null;	
		}
	}
	
	public Date getEndDate() {
		try {
			return task.GetEndDate();
		}
		catch (Exception pe) {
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
	 * Passed through as the library returns it; no range is checked here.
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

	public void accept(EA_BaseVisitor iter){
		iter.getVisitor(this).visit(this);
	}
}
