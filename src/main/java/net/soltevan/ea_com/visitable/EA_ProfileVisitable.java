package net.soltevan.ea_com.visitable;

/** Marks all classes of a UML profile, visited by the EA_ProfileVisitor.
* Since the interface only marks its classes for the visitor, no method is defined in it.
*/
public interface EA_ProfileVisitable extends EA_CommonVisitable {

}
