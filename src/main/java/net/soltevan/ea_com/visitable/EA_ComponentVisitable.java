package net.soltevan.ea_com.visitable;

/** Marks all classes of a component structure, visited by the EA_ComponentVisitor.
* Since the interface only marks its classes for the visitor, no method is defined in it.
*/
public interface EA_ComponentVisitable extends EA_CommonVisitable {

}
