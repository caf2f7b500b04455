/*
 * Wraps an EA tagged value handed in through setObj, which must run before any other call. Its
 * qualified name is split on "::" into profile, stereotype and tag parts, and its value is read as
 * an element GUID that is resolved through the repository and the object factory.
 */
package net.soltevan.ea_com.common;

import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.factory.EA_ObjectFactory;
import net.soltevan.ea_com.repository.EA_Repository;
import net.soltevan.ea_com.visitable.EA_ElementVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

import org.sparx.Element;
import org.sparx.TaggedValue;

public class EA_TaggedValue extends EA_NamedObject implements EA_ElementVisitable {
	private TaggedValue tgdval;
	
	@Override
	public void setObj(Object obj) {
		tgdval = (TaggedValue)obj;
	}
	
	/**
	 * For "Prof::Stereo::Tag" this returns "Tag"; a name without "::" is returned whole.
	 */
	@Override
	public String getName() {
		String name = tgdval.GetName();
		String[] lst = name.split("::");
		return lst[lst.length-1];
	}
	
	public String getStereotypeName() {
		String name = tgdval.GetName();
		String[] lst = name.split("::");
		return (lst.length>1) ? lst[lst.length-2] : "";
	}

	/**
	 * Needs at least three parts: "Prof::Stereo::Tag" gives "Prof", but "Stereo::Tag" gives "".
	 */
	public String getProfileName() {
		String name = tgdval.GetName();
		String[] lst = name.split("::");
		return (lst.length>2) ? lst[0] : "";
	}
	
	@Override
	public int getPackageID() {
		return -1;
	}
	
	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}

	public String Value() {
		return tgdval.GetValue();
	}
	
	/**
	 * Returns null when the repository has no element whose GUID equals the value.
	 */
	public EA_BaseObject getReferencedElement() {
		Element element = EA_Repository.getInstance().getElementByGUID(Value());
		if (element != null) {
			return EA_ObjectFactory.getObjectById(EA_Element.class, element.GetElementID()); 
		}
		return null;
	}
}
