package net.soltevan.ea_com.visitor;

import net.soltevan.ea_com.profile.EA_MetaClass;
import net.soltevan.ea_com.profile.EA_MetaExtension;
import net.soltevan.ea_com.profile.EA_Profile;
import net.soltevan.ea_com.profile.EA_ProfileStereotype;
import net.soltevan.ea_com.profile.EA_TagValAssociation;

/**
 * Covers the profile model types, and every implementation must handle all of them.
 */
public interface EA_ProfileVisitor 
{
	public void visit(EA_MetaClass ea_MetaClass);
	public void visit(EA_MetaExtension ea_MetaExtension);
	public void visit(EA_Profile ea_Profile);
	public void visit(EA_ProfileStereotype ea_ProfileStereotype);
	public void visit(EA_TagValAssociation ea_TagValAssociation);
}
