package net.soltevan.ea_com.visitable;

/** Marks all classes of an activity, visited by the EA_ActivityVisitor.
* Since the interface only marks its classes for the visitor, no method is defined in it.
*/
public interface EA_ActivityVisitable extends EA_CommonVisitable {

}
