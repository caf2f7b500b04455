/* Stand-in for the host program's Java API (org.sparx): reads the model from a small XML file. Not the real API. */
package org.sparx;

import java.util.Date;

/** A project task. */
public class Task {
	String name = "", notes = "", priority = "", status = "", owner = "", phase = "", history = "", assignedTo = "",
			type = "";
	Date startDate, endDate;
	int percent, totalTime, actualTime;

	Task() {
	}

	public String GetName() { return name; }
	public String GetNotes() { return notes; }
	public String GetPriority() { return priority; }
	public String GetStatus() { return status; }
	public String GetOwner() { return owner; }
	public Date GetStartDate() { return startDate; }
	public Date GetEndDate() { return endDate; }
	public String GetPhase() { return phase; }
	public String GetHistory() { return history; }
	public int GetPercent() { return percent; }
	public int GetTotalTime() { return totalTime; }
	public int GetActualTime() { return actualTime; }
	public String GetAssignedTo() { return assignedTo; }
	public String GetType() { return type; }
}
