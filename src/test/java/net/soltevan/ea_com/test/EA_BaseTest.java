package net.soltevan.ea_com.test;

import java.io.File;

import net.soltevan.ea_com.connector.EA_Connector;
import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.factory.EA_ObjectFactory;
import net.soltevan.ea_com.repository.EA_Package;
import net.soltevan.ea_com.repository.EA_Repository;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;

/**
 * Base of the tests: opens the test model (test-model.xml, in the format of the stand-in for EA's
 * API) through EA_Repository and finds the package under test.
 */
public abstract class EA_BaseTest {
	protected static EA_Repository rep;
	protected static EA_Package testPkg;
	protected EA_TestIterator iter = new EA_TestIterator();

	@BeforeClass
	public static void openModel() throws Exception {
		rep = EA_Repository.getInstance();
		rep.open(new File(EA_BaseTest.class.getResource("/test-model.xml").toURI()).getPath());
		testPkg = rep.findPackageByPath("Model/Test");
	}

	@AfterClass
	public static void closeModel() {
		rep.close();
	}

	/**
	 * Checks that the element has a name, and that its ID and its GUID lead back to it.
	 */
	protected void ElementTest(EA_Element elem) {
		Assert.assertTrue("EA_Element.getName(): No name.", elem.getName().length() > 0);
		Assert.assertSame("EA_Element.getElementID(): Wrong element found.", elem,
				EA_ObjectFactory.getObjectById(EA_Element.class, elem.getElementID()));
		Assert.assertEquals("EA_Element.getElementGUID(): Wrong element found.", elem.getElementID(),
				rep.getElementByGUID(elem.getElementGUID()).GetElementID());
	}

	/**
	 * Checks that the connector's ID and GUID lead back to it and that both its ends reach elements.
	 */
	protected void ConnectorTest(EA_Connector con) {
		Assert.assertSame("EA_Connector.getConnectorID(): Wrong connector found.", con,
				EA_ObjectFactory.getObjectById(EA_Connector.class, con.getConnectorID()));
		Assert.assertTrue("EA_Connector.getConnectorGUID(): No GUID.", con.getConnectorGUID().length() > 0);
		ElementTest(con.ClientEnd().getEnd());
		ElementTest(con.SupplierEnd().getEnd());
	}
}
