/*
 * Represents a state element whose behaviors are built in init from the methods of the wrapped
 * element. The entry, exit and do getters scan those behaviors by their return-type text.
 */
package net.soltevan.ea_com.state;

import net.soltevan.ea_com.common.EA_Collection;
import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.visitable.EA_StateVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

public class EA_State extends EA_Element implements EA_StateVisitable {
	public EA_Collection<EA_StateBehavior> StateBehaviors;

	protected void init() {
		super.init();

		// StateBehaviors stays null until init runs, so the getters below need init to have run
		// first.
		StateBehaviors = new EA_Collection<EA_StateBehavior>(
				EA_StateBehavior.class, elem.GetMethods());
	}

	// visit this object
	@Override
	public void accept(EA_BaseVisitor iter) {
		iter.getVisitor(this).visit(this);
	}

	public EA_StateBehavior getEntryAction() {
		for (EA_StateBehavior behv : StateBehaviors) {
			// The first behavior whose text matches exactly, including case, is returned; null is
			// returned when none matches.
			if (behv.getReturnTypeAsString().equals("entry")) {
				return behv;
			}
		}
		return null;
	}

	public EA_StateBehavior getExitAction() {
		for (EA_StateBehavior behv : StateBehaviors) {
			if (behv.getReturnTypeAsString().equals("exit")) {
				return behv;
			}
		}
		return null;
	}

	public EA_StateBehavior getDoAction() {
		for (EA_StateBehavior behv : StateBehaviors) {
			if (behv.getReturnTypeAsString().equals("do")) {
				return behv;
			}
		}
		return null;
	}
}
