package net.soltevan.ea_com.visitable;

/** Marks all connector classes, visited by the EA_ConnectorVisitor.
* Since the interface only marks its classes for the visitor, no method is defined in it.
*/
public interface EA_ConnectorVisitable extends EA_CommonVisitable {

}
