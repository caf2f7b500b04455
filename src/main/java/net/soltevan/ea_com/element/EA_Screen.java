package net.soltevan.ea_com.element;

/**
 * Represents a user interface screen in an EA model.
 */
public class EA_Screen extends EA_Element {
}
