package net.soltevan.ea_com.common;

import net.soltevan.ea_com.visitable.EA_ElementVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

import org.safehaus.uuid.UUIDGenerator;

/**
 * A textual primitive type which will be linked to the element it is part of.
 * Each instance gets a time based GUID on creation.
 */
public class EA_PrimitiveType extends EA_BaseObject implements EA_ElementVisitable {
	public String Name="";
	public String Type="PrimitiveType";
	/**
	 * Each instance gets its own time-based GUID when constructed, even when built with the same
	 * name.
	 */
	public String GUID = UUIDGenerator.getInstance().generateTimeBasedUUID().toString();

	public EA_PrimitiveType(){};

	public EA_PrimitiveType(String s) {
		Name = s;

	}

	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}
}
