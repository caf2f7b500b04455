/*
 * Declares a double-dispatch contract over the activity model, with one void visit overload per
 * activity type, covering actions, nodes, flows, partitions, regions and the diagram itself. Every
 * implementing class must supply all eighteen methods, so adding a type here forces each visitor
 * to change.
 */
package net.soltevan.ea_com.visitor;

import net.soltevan.ea_com.activity.EA_AcceptEventAction;
import net.soltevan.ea_com.activity.EA_Action;
import net.soltevan.ea_com.activity.EA_Activity;
import net.soltevan.ea_com.activity.EA_ActivityDiagram;
import net.soltevan.ea_com.activity.EA_ActivityFinalNode;
import net.soltevan.ea_com.activity.EA_ActivityPartition;
import net.soltevan.ea_com.activity.EA_CentralBuffer;
import net.soltevan.ea_com.activity.EA_ControlFlow;
import net.soltevan.ea_com.activity.EA_DataStore;
import net.soltevan.ea_com.activity.EA_DecisionNode;
import net.soltevan.ea_com.activity.EA_FlowFinal;
import net.soltevan.ea_com.activity.EA_InitialNode;
import net.soltevan.ea_com.activity.EA_InputPin;
import net.soltevan.ea_com.activity.EA_InterruptibleActivityRegion;
import net.soltevan.ea_com.activity.EA_MergeNode;
import net.soltevan.ea_com.activity.EA_ObjectFlow;
import net.soltevan.ea_com.activity.EA_ObjectNode;
import net.soltevan.ea_com.activity.EA_SendSignalAction;

/**
 * Java picks among these overloads by the argument's compile-time type, so a node held in a
 * variable of a broader declared type goes to the overload for that broader type rather than the
 * one for its runtime class.
 */
public interface EA_ActivityVisitor
{
	void visit(EA_AcceptEventAction ea_AcceptEventAction);
	void visit(EA_Action ea_Action);
	void visit(EA_Activity ea_Activity);
	void visit(EA_ActivityPartition ea_ActivityPartition);
	void visit(EA_ActivityDiagram ea_ActivityDiagram);
	void visit(EA_ActivityFinalNode ea_ActivityFinalNode);
	void visit(EA_CentralBuffer ea_CentralBuffer);
	void visit(EA_ControlFlow ea_ControlFlow);
	void visit(EA_DataStore ea_DataStore);
	void visit(EA_DecisionNode ea_DecisionNode);
	void visit(EA_FlowFinal ea_FlowFinal);
	void visit(EA_InitialNode ea_InitialNode);
	void visit(EA_InputPin ea_InputPin);
	void visit(EA_InterruptibleActivityRegion ea_InterruptibleActivityRegion);
	void visit(EA_MergeNode ea_MergeNode);
	void visit(EA_ObjectFlow ea_ObjectFlow);
	void visit(EA_ObjectNode ea_ObjectNode);
	void visit(EA_SendSignalAction ea_SendSignalAction);
}
