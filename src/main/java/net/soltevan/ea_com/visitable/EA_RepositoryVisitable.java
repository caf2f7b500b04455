package net.soltevan.ea_com.visitable;

/** Marks the repository and its project data, visited by the EA_RepositoryVisitor.
* Since the interface only marks its classes for the visitor, no method is defined in it.
*/
public interface EA_RepositoryVisitable extends EA_CommonVisitable {

}
