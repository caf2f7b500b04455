package net.soltevan.ea_com.visitable;

/** Marks all classes which are visited by the EA_CommonVisitor: elements, classes, packages,
* methods, connectors and diagrams. Every other visitable family extends it, so that
* EA_BaseVisitor.getVisitor picks the family of the most specific interface.
* Since the interface only marks its classes for the visitor, no method is defined in it.
*/
public interface EA_CommonVisitable {

}
