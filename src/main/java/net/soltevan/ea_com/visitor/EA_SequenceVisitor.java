package net.soltevan.ea_com.visitor;

import net.soltevan.ea_com.sequence.EA_Collaboration;

/** The sequence visitor interface visits all objects of a sequence
 * in the model. These are: EA_Collaboration.
 *  This interface works with the EA_BaseVisitable interface. The EA_Visitor and EA_Visitable
 *  interfaces must always be used in a pair. */

public interface EA_SequenceVisitor {

	void visit(EA_Collaboration collaboration);

}
