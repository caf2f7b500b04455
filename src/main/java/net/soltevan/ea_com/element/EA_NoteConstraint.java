package net.soltevan.ea_com.element;

/**
 * Represents a constraint drawn as an element (type Constraint) in an EA model.
 */
public class EA_NoteConstraint extends EA_Element {
}
