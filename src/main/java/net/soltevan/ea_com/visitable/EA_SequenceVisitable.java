package net.soltevan.ea_com.visitable;

/** Marks all classes of a sequence, visited by the EA_SequenceVisitor.
* Since the interface only marks its classes for the visitor, no method is defined in it.
*/
public interface EA_SequenceVisitable extends EA_CommonVisitable {

}
