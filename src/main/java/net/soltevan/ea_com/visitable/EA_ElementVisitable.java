package net.soltevan.ea_com.visitable;

/** Marks all element classes, visited by the EA_ElementVisitor.
* Since the interface only marks its classes for the visitor, no method is defined in it.
*/
public interface EA_ElementVisitable extends EA_CommonVisitable {

}
