/* Stand-in for the host program's Java API (org.sparx): reads the model from a small XML file. Not the real API. */
package org.sparx;

/** A resource (person) of the project: it has the same members as a client. */
public class ProjectResource extends Client {

	ProjectResource() {
	}
}
