package net.soltevan.ea_com.visitor;

import net.soltevan.ea_com.element.runstate.EA_VarExpression;

/** The element runstate visitor interface visits all runstate objects of an element
 * in the model. These are: EA_VarExpression.
 *  This interface works with the EA_BaseVisitable interface. The EA_Visitor and EA_Visitable
 *  interfaces must always be used in a pair.
 *  If new visitable objects will be added, they must be also added here.*/

public interface EA_ElementRunStateVisitor {

	/**
	 * Sole runstate overload; each new runstate class needs its own visit here, and every
	 * implementor must add it.
	 */
	void visit(EA_VarExpression varExpression);
	
}
