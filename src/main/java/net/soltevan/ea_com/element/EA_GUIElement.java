package net.soltevan.ea_com.element;

/**
 * Represents an element of a user interface screen in an EA model.
 */
public class EA_GUIElement extends EA_Element {
}
