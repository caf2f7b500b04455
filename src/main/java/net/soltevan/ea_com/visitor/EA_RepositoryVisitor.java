package net.soltevan.ea_com.visitor;

import net.soltevan.ea_com.repository.EA_Author;
import net.soltevan.ea_com.repository.EA_Client;
import net.soltevan.ea_com.repository.EA_ProjectIssue;
import net.soltevan.ea_com.repository.EA_ProjectResource;
import net.soltevan.ea_com.repository.EA_Repository;
import net.soltevan.ea_com.repository.EA_Task;
import net.soltevan.ea_com.repository.EA_Term;

/** The repository visitor interface visits the repository and its project data
 * in the model. These are: EA_Author, EA_Client, EA_ProjectIssue, EA_ProjectResource, EA_Repository, EA_Task, EA_Term.
 *  This interface works with the EA_BaseVisitable interface. The EA_Visitor and EA_Visitable
 *  interfaces must always be used in a pair. */

public interface EA_RepositoryVisitor {

	void visit(EA_Author author);

	void visit(EA_Client client);

	void visit(EA_ProjectIssue projectIssue);

	void visit(EA_ProjectResource projectResource);

	void visit(EA_Repository repository);

	void visit(EA_Task task);

	void visit(EA_Term term);

}
