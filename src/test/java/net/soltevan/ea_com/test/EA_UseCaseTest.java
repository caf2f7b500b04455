/*
 * Tests the use-case wrappers in the "UseCase" package of the test model: a use case's extension
 * points and visitor dispatch, an actor's visitor dispatch, and the include and extend connectors
 * among the package's associations. Each test turns any exception, including a ClassCastException
 * from a wrong element type, into Assert.fail with the exception text. The inherited ElementTest
 * and ConnectorTest add shared checks.
 */
package net.soltevan.ea_com.test;

import net.soltevan.ea_com.connector.EA_Connector;
import net.soltevan.ea_com.connector.EA_Extend;
import net.soltevan.ea_com.connector.EA_Include;
import net.soltevan.ea_com.element.EA_Actor;
import net.soltevan.ea_com.element.EA_UseCase;
import net.soltevan.ea_com.repository.EA_Package;

import org.junit.Assert;
import org.junit.Test;

public class EA_UseCaseTest extends EA_BaseTest {

	@Test
	public void eaUseCaseTest() {
		try {
			EA_Package pkg = testPkg.findPackageByPath("UseCase");
			EA_UseCase uc = (EA_UseCase)pkg.Elements.getByName("UseCase1");
			String[] pts = uc.getExtensionPoints();
			// UseCase1 in the test model must declare exactly two extension points.
			Assert.assertEquals("EA_UseCase.getExtetionPoints(): Wrong number of Extension Points.", 2L, pts.length);
			
			uc.accept(iter);
			Assert.assertTrue("EA_UseCase.accept(): Wrong visit method called.", iter.called.endsWith("EA_UseCase"));
			
			ElementTest(uc);
		}
		catch (Exception ex) {
			Assert.fail("Error in EA_UseCase: " + ex.toString());
		}
	}
	
	@Test
	public void eaActorTest() {
		try {
			EA_Package pkg = testPkg.findPackageByPath("UseCase");
			EA_Actor act = (EA_Actor)pkg.Elements.getByName("Actor1");
			
			ElementTest(act);
			
			act.accept(iter);
			Assert.assertTrue("EA_Class.accept(): Wrong visit method called.", iter.called.endsWith("EA_Actor"));
		}
		catch (Exception ex) {
			Assert.fail("Error in EA_Actor: " + ex.toString());
		}
	}
	
	@Test
	public void eaUseCaseDependencyTest() {
		// chk[0] marks that an EA_Include was seen and chk[1] an EA_Extend. Both start false, so
		// the final assertion fails if the package lacks either kind.
		boolean[] chk = new boolean[2]; 
		
		try {
			EA_Package pkg = testPkg.findPackageByPath("UseCase");
			
			
			// A connector may match neither branch; ConnectorTest still runs on every association.
			for (EA_Connector cn : pkg.getAssociations()) {
				if (cn instanceof EA_Include) {
					chk[0] = true;
					cn.accept(iter);
					Assert.assertTrue("EA_Include.accept(): Wrong visit method called.", iter.called.endsWith("EA_Include"));
				}
				
				if (cn instanceof EA_Extend) {
					chk[1] = true;
					EA_Extend extend = (EA_Extend)cn;
					
					// Each extend connector must carry exactly one constraint.
					Assert.assertEquals("EA_Extend: Wrong number of constraints", 1L, extend.Constraints.count);
					
					extend.accept(iter);
					Assert.assertTrue("EA_Extend.accept(): Wrong visit method called.", iter.called.endsWith("EA_Extend"));
				}
				
				ConnectorTest(cn);
			}
			
			Assert.assertTrue("Not all associations tested", chk[0] && chk[1]);
		}
		catch (Exception ex) {
			Assert.fail("Error in EA_UseCaseDependencies: " + ex.toString());
		}
	}
	
}
