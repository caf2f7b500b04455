/*
 * Attribute wrapper for stereotype attributes that always reports both lower and upper
 * multiplicity bounds as one.
 */
package net.soltevan.ea_com.profile;

import net.soltevan.ea_com.element_features.EA_Attribute;
import net.soltevan.ea_com.visitable.EA_ProfileVisitable;

public class EA_StereoAttr extends EA_Attribute implements EA_ProfileVisitable {
	public int getLowerBound() {
		return 1;
	}
	
	public int getUpperBound() {
		return 1;
	}
}
