package net.soltevan.ea_com.element_features;

import net.soltevan.ea_com.common.EA_TaggedValue;

/**
 * A tagged value of an attribute, read as the tagged value of an element.
 */
public class EA_AttributeTag extends EA_TaggedValue {
}
