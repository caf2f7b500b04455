/* Stand-in for the host program's Java API (org.sparx): reads the model from a small XML file. Not the real API. */
package org.sparx;

import java.util.Date;

/** An issue recorded for the project. */
public class ProjectIssues {
	int id;
	String name = "", category = "", notes = "", owner = "", status = "", resolver = "", resolution = "",
			priority = "", severity = "";
	Date date, dateResolved;

	ProjectIssues() {
	}

	public String GetName() { return name; }
	public String GetCategory() { return category; }
	public String GetNotes() { return notes; }
	public String GetOwner() { return owner; }
	public String GetStatus() { return status; }
	public String GetResolver() { return resolver; }
	public String GetResolution() { return resolution; }
	public String GetPriority() { return priority; }
	public String GetSeverity() { return severity; }
	public int GetIssueID() { return id; }
	public Date GetDate() { return date; }
	public Date GetDateResolved() { return dateResolved; }
}
