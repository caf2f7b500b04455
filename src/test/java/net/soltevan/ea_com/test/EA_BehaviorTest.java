/*
 * Reads behaviour from the test model opened by EA_BaseTest: a state machine's states,
 * pseudostates, transitions and trigger, an activity's actions, partitions and flows, and an
 * object's run-state variables. Elements are found through EA_ModelTest's static element and child
 * helpers, and the expected names and counts are those stored in the model file.
 */
package net.soltevan.ea_com.test;

import static net.soltevan.ea_com.test.EA_ModelTest.child;
import static net.soltevan.ea_com.test.EA_ModelTest.element;

import net.soltevan.ea_com.activity.EA_Action;
import net.soltevan.ea_com.activity.EA_ActivityPartition;
import net.soltevan.ea_com.activity.EA_ControlFlow;
import net.soltevan.ea_com.activity.EA_InterruptibleActivityRegion;
import net.soltevan.ea_com.activity.EA_ObjectFlow;
import net.soltevan.ea_com.connector.EA_Connector;
import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.element.EA_Object;
import net.soltevan.ea_com.element.runstate.EA_StringExpression;
import net.soltevan.ea_com.element.runstate.EA_VarExpression;
import net.soltevan.ea_com.state.EA_Pseudostate;
import net.soltevan.ea_com.state.EA_State;
import net.soltevan.ea_com.state.EA_Transition;
import net.soltevan.ea_com.state.EA_Trigger;

import org.junit.Assert;
import org.junit.Test;

/**
 * State machines, activities and an object's run state.
 */
public class EA_BehaviorTest extends EA_BaseTest {

	@Test
	public void readStateMachine() throws Exception {
		EA_Element sm = element("Model/Test/StateMachine", "StateMachine1");
		EA_State idle = (EA_State) child(sm, "Idle");
		Assert.assertEquals("greet", idle.getEntryAction().getName());
		Assert.assertEquals("wave", idle.getExitAction().getName());
		Assert.assertEquals("wait", idle.getDoAction().getName());
		// A state with no entry behaviour yields null from getEntryAction.
		Assert.assertNull(((EA_State) child(sm, "StateA")).getEntryAction());

		// fork: one incoming transition, join: several
		Assert.assertEquals(16, ((EA_Pseudostate) child(sm, "Fork1")).getSubType());
		Assert.assertEquals(15, ((EA_Pseudostate) child(sm, "Join1")).getSubType());

		// Counts only Idle's connectors that the factory wrapped as EA_Transition; any other
		// connector kind at Idle is ignored, and exactly 2 must remain.
		int transitions = 0;
		for (EA_Connector con : idle.Connectors)
			transitions += con instanceof EA_Transition ? 1 : 0;
		Assert.assertEquals(2, transitions);
		Assert.assertTrue(child(sm, "Trigger1") instanceof EA_Trigger);
	}

	@Test
	public void readActivity() throws Exception {
		EA_Element activity = child(element("Model/Test/Activity", "Controller"), "Activity1");
		EA_Action call = (EA_Action) child(activity, "Act1");
		Assert.assertTrue(call.isCallBehavior());
		// assertSame demands the very instance the factory holds for Activity2, not just an equal
		// one.
		Assert.assertSame(element("Model/Test/Activity", "Activity2"), call.getCallBehavior());
		Assert.assertNull(((EA_Action) child(activity, "Act2")).getCallBehavior());
		// 14 is the number of elements held under Activity1 in the model.
		Assert.assertEquals(14, activity.Elements.count);
		Assert.assertTrue(child(activity, "Lane") instanceof EA_ActivityPartition);
		Assert.assertTrue(child(activity, "Region") instanceof EA_InterruptibleActivityRegion);

		// Act1's connectors are tallied by kind: 2 control flows and 1 object flow.
		int control = 0, object = 0;
		for (EA_Connector con : call.Connectors) {
			control += con instanceof EA_ControlFlow ? 1 : 0;
			object += con instanceof EA_ObjectFlow ? 1 : 0;
		}
		Assert.assertEquals(2, control);
		Assert.assertEquals(1, object);
	}

	@Test
	public void readRunState() throws Exception {
		EA_Object obj = (EA_Object) element("Model/Test/Kinds", "Obj1");
		// RunState is keyed by variable name: "count" and "name" are EA_VarExpression values "3"
		// and "x", while "rest" becomes an EA_StringExpression.
		Assert.assertEquals(3, obj.RunState.size());
		Assert.assertEquals("3", ((EA_VarExpression) obj.RunState.get("count")).value);
		Assert.assertEquals("x", ((EA_VarExpression) obj.RunState.get("name")).value);
		Assert.assertTrue(obj.RunState.get("rest") instanceof EA_StringExpression);
	}
}
