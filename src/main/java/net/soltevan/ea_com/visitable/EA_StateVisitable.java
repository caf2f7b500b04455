package net.soltevan.ea_com.visitable;

/** Marks all classes of a state machine, visited by the EA_StateVisitor.
* Since the interface only marks its classes for the visitor, no method is defined in it.
*/
public interface EA_StateVisitable extends EA_CommonVisitable {

}
