package net.soltevan.ea_com.visitor;

import net.soltevan.ea_com.state.EA_FinalState;
import net.soltevan.ea_com.state.EA_Pseudostate;
import net.soltevan.ea_com.state.EA_State;
import net.soltevan.ea_com.state.EA_StateBehavior;
import net.soltevan.ea_com.state.EA_StateMachine;
import net.soltevan.ea_com.state.EA_SubStateLink;
import net.soltevan.ea_com.state.EA_Transition;
import net.soltevan.ea_com.state.EA_Trigger;

/** The state visitor interface visits all objects of a state machine
 * in the model. These are: EA_FinalState, EA_Pseudostate, EA_State, EA_StateBehavior, EA_StateMachine, EA_SubStateLink, EA_Transition, EA_Trigger.
 *  This interface works with the EA_BaseVisitable interface. The EA_Visitor and EA_Visitable
 *  interfaces must always be used in a pair. */

public interface EA_StateVisitor {

	void visit(EA_FinalState finalState);

	void visit(EA_Pseudostate pseudostate);

	void visit(EA_State state);

	void visit(EA_StateBehavior stateBehavior);

	void visit(EA_StateMachine stateMachine);

	void visit(EA_SubStateLink subStateLink);

	void visit(EA_Transition transition);

	void visit(EA_Trigger trigger);

}
