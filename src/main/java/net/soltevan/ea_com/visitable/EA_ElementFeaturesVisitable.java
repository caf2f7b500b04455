package net.soltevan.ea_com.visitable;

/** Marks all features of an element (attributes, parameters), visited by the EA_ElementFeaturesVisitor.
* Since the interface only marks its classes for the visitor, no method is defined in it.
*/
public interface EA_ElementFeaturesVisitable extends EA_CommonVisitable {

}
