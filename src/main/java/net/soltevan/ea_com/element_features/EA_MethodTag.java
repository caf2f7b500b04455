package net.soltevan.ea_com.element_features;

import net.soltevan.ea_com.common.EA_TaggedValue;

/**
 * A tagged value of a method, read as the tagged value of an element.
 */
public class EA_MethodTag extends EA_TaggedValue {
}
