/*
 * Wraps a File an element refers to and exposes its name; getName needs setObj to have run first.
 */
package net.soltevan.ea_com.element;

import net.soltevan.ea_com.common.EA_BaseObject;
import net.soltevan.ea_com.visitable.EA_ElementVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

import org.sparx.File;

/**
 * A file an element refers to.
 * 
 */
public class EA_File extends EA_BaseObject implements EA_ElementVisitable {
	private File file;

	@Override
	public void setObj(Object obj) {
		// A non-null object of another type fails this cast.
		file = (File) obj;
	}

	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}

	public String getName() {
		return file.GetName();
	}
}
