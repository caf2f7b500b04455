/* Stand-in for the host program's Java API (org.sparx): reads the model from a small XML file. Not the real API. */
package org.sparx;

/** A client (customer) of the project. */
public class Client {
	String name = "", notes = "", roles = "", organization = "", phone1 = "", phone2 = "", mobile = "", fax = "",
			email = "";

	Client() {
	}

	public String GetName() { return name; }
	public String GetNotes() { return notes; }
	public String GetRoles() { return roles; }
	public String GetOrganization() { return organization; }
	public String GetPhone1() { return phone1; }
	public String GetPhone2() { return phone2; }
	public String GetMobile() { return mobile; }
	public String GetFax() { return fax; }
	public String GetEMail() { return email; }
}
