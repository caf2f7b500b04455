package net.soltevan.ea_com.test;

import net.soltevan.ea_com.repository.EA_Package;
import net.soltevan.ea_com.state.EA_StateMachine;

import org.junit.Assert;
import org.junit.Test;

/** JUNIT test for state machine classes */
public class EA_StateMachineTest extends EA_BaseTest {

	@Test
	public void eaStateMachineTest() {
		
		try {
			// get stateMachine diagram
			EA_Package pkg = testPkg.findPackageByPath("StateMachine");
			
			// The cast throws ClassCastException if "StateMachine1" is not wrapped as
			// EA_StateMachine. The catch turns that into a failure carrying the exception text.
			EA_StateMachine sm = (EA_StateMachine)pkg.Elements.getByName("StateMachine1");
			
			Assert.assertNotNull("StateMachine not found!", sm);
			
			// retrieve stereotype for the statemachine diagram
			sm.getStereotype();
			// retrieve GUID for the statemachine diagram
			sm.getElementGUID();
			// retrieve the name of the state chart
			sm.getName();
			
		} catch (Exception ex) {
			Assert.fail("Error in EA_StateMachine: " + ex.toString());
		}
		
	}
	
	@Test
	public void eaStateTest() {
		
	}
}
