/*
 * Tests the repository, package navigation and the object factory against the shared model that
 * EA_BaseTest opens. The static helpers element, child and connector are also imported by the
 * other test classes to find elements by package path and name. Two tests alter shared state, one
 * by clearing the factory cache and one by closing the repository, and each calls openModel in a
 * finally block so that rep and testPkg are valid again for whatever test runs next.
 */
package net.soltevan.ea_com.test;

import java.util.ArrayList;
import java.util.List;

import net.soltevan.ea_com.activity.EA_AcceptEventAction;
import net.soltevan.ea_com.activity.EA_ActivityDiagram;
import net.soltevan.ea_com.activity.EA_DataStore;
import net.soltevan.ea_com.activity.EA_FlowFinal;
import net.soltevan.ea_com.activity.EA_InitialNode;
import net.soltevan.ea_com.activity.EA_SendSignalAction;
import net.soltevan.ea_com.common.EA_BaseObject;
import net.soltevan.ea_com.component.EA_CompConnector;
import net.soltevan.ea_com.connector.EA_Association;
import net.soltevan.ea_com.connector.EA_AssociationClass;
import net.soltevan.ea_com.connector.EA_Connector;
import net.soltevan.ea_com.connector.EA_Dependency;
import net.soltevan.ea_com.connector.EA_Nesting;
import net.soltevan.ea_com.diagram.EA_Diagram;
import net.soltevan.ea_com.element.EA_Class;
import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.element.EA_Enumeration;
import net.soltevan.ea_com.element.EA_GUIElement;
import net.soltevan.ea_com.element.EA_Interface;
import net.soltevan.ea_com.element.EA_NoteConstraint;
import net.soltevan.ea_com.element.EA_Object;
import net.soltevan.ea_com.element.EA_PackageProxy;
import net.soltevan.ea_com.element.EA_Screen;
import net.soltevan.ea_com.element.EA_TestCaseElement;
import net.soltevan.ea_com.exception.EA_InternalError;
import net.soltevan.ea_com.exception.EA_PathNotFoundException;
import net.soltevan.ea_com.factory.EA_ObjectFactory;
import net.soltevan.ea_com.profile.EA_MetaClass;
import net.soltevan.ea_com.profile.EA_MetaExtension;
import net.soltevan.ea_com.profile.EA_Profile;
import net.soltevan.ea_com.profile.EA_ProfileStereotype;
import net.soltevan.ea_com.profile.EA_TagValAssociation;
import net.soltevan.ea_com.repository.EA_Package;
import net.soltevan.ea_com.sequence.EA_Collaboration;
import net.soltevan.ea_com.state.EA_FinalState;
import net.soltevan.ea_com.state.EA_Pseudostate;
import net.soltevan.ea_com.state.EA_Transition;

import org.junit.Assert;
import org.junit.Test;

/**
 * The repository, its packages and the factory.
 */
public class EA_ModelTest extends EA_BaseTest {

	/**
	 * Resolves the package from a slash-separated path, then looks up an element in it by name.
	 */
	static EA_Element element(String path, String name) throws Exception {
		return rep.findPackageByPath(path).Elements.getByName(name);
	}

	static EA_Element child(EA_Element parent, String name) throws Exception {
		return parent.Elements.getByName(name);
	}

	/**
	 * Returns the first connector whose runtime class is exactly type, so subclasses never match;
	 * null when there is none.
	 */
	static EA_Connector connector(EA_Element elem, Class<?> type) {
		for (EA_Connector con : elem.Connectors)
			if (con.getClass() == type)
				return con;
		return null;
	}

	@Test
	public void openReadsRootModels() {
		// The model file holds two root models in the order Model, Other; a root has no Parent.
		Assert.assertEquals(2, rep.models.count);
		Assert.assertEquals("Model", rep.models.getAt(0).getName());
		Assert.assertEquals("Other", rep.models.getAt(1).getName());
		Assert.assertNull(rep.models.getAt(0).Parent);
		Assert.assertEquals("public", rep.models.getAt(0).getVisibility());
	}

	@Test
	public void findPackageByPath() throws Exception {
		// A path resolved from the repository and the same path resolved relative to Test must
		// give the same cached instance; getFullName joins the names with the given separator.
		EA_Package deep = rep.findPackageByPath("Model/Test/Paths/First/Deep");
		Assert.assertSame(deep, testPkg.findPackageByPath("Paths/First/Deep"));
		Assert.assertEquals("Model::Test::Paths::First::Deep", deep.getFullName("::"));
		// Each bad path must throw EA_PathNotFoundException with a message that is a substring of
		// the path; the third fails because Deep lies under First, not directly under Paths.
		for (String path : new String[] { "Model/Test/Nope/Deep", "Nope", "Model/Test/Paths/Deep" }) {
			try {
				rep.findPackageByPath(path);
				Assert.fail("No EA_PathNotFoundException for " + path);
			} catch (EA_PathNotFoundException ex) {
				Assert.assertTrue(ex.getMessage(), path.contains(ex.getMessage()));
			}
		}
	}

	@Test
	public void browsePackage() throws Exception {
		EA_Package paths = testPkg.findPackageByPath("Paths");
		// nothing is loaded by index yet
		Assert.assertFalse(paths.Packages.isEmpty());
		// Index order and sorted order differ: getAt(0) is Second, while the sorted set runs from
		// First to Third.
		Assert.assertEquals(3, paths.Packages.toArray().length);
		Assert.assertEquals("Second", paths.Packages.getAt(0).getName());
		Assert.assertEquals("First", paths.Packages.asSortedSet().first().getName());
		Assert.assertEquals("Third", paths.Packages.asSortedSet().last().getName());
		Assert.assertEquals("Inner", testPkg.findPackageByPath("Kinds").Elements.asSortedSet().first().getName());
		// A sub-package found by name points back to the same instance as its Parent.
		Assert.assertSame(paths, paths.Packages.getByName("Second").Parent);

		EA_Package classes = testPkg.findPackageByPath("Classes");
		List<String> names = new ArrayList<String>();
		for (EA_Element e : classes.Elements.asSortedSet())
			names.add(e.getName());
		Assert.assertEquals("[Person, Address, Base, Color, IShape, Circle, Link, Note1]", names.toString());
		// All 8 elements of Classes must report Classes' package ID.
		int n = 0;
		for (EA_Element e : classes.Elements)
			n += e.getPackageID() == classes.getPackageID() ? 1 : 0;
		Assert.assertEquals(8, n);
		Assert.assertEquals("ClassDiagram", classes.Diagrams.getByName("ClassDiagram").getName());

		// a sub-package's own connectors count among the parent's associations
		EA_Connector dep = classes.Connectors.getAt(0);
		Assert.assertTrue(dep instanceof EA_Dependency);
		// The dependency owned by Classes appears in Test's associations, and its client end is a
		// package proxy pointing back at Classes.
		Assert.assertTrue(testPkg.getAssociations().contains(dep));
		Assert.assertSame(classes, ((EA_PackageProxy) dep.ClientEnd().getEnd()).getPkg());
	}

	@Test
	public void factoryWrapsEachKind() throws Exception {
		// Each row gives a package under Model/Test, an element name and the exact class the
		// factory must create; "Other" falls back to plain EA_Element.
		Object[][] kinds = {
				{ "Classes", "Person", EA_Class.class }, { "Classes", "Color", EA_Enumeration.class },
				{ "Classes", "IShape", EA_Interface.class }, { "Kinds", "Tagged", EA_Enumeration.class },
				{ "MyProfile", "MyStereo", EA_ProfileStereotype.class }, { "MyProfile", "Class", EA_MetaClass.class },
				{ "Kinds", "Test", EA_TestCaseElement.class }, { "Kinds", "Scr", EA_Screen.class },
				{ "Kinds", "Gui", EA_GUIElement.class }, { "Kinds", "Cons", EA_NoteConstraint.class },
				{ "Kinds", "Coll", EA_Collaboration.class }, { "Kinds", "Obj1", EA_Object.class },
				{ "Kinds", "Other", EA_Element.class } };
		// The row's name is the failure message, and getClass is compared exactly, so a subclass
		// would fail the check.
		for (Object[] k : kinds)
			Assert.assertEquals(k[1].toString(), k[2], element("Model/Test/" + k[0], (String) k[1]).getClass());

		EA_Element sm = element("Model/Test/StateMachine", "StateMachine1");
		Assert.assertEquals(3, ((EA_Pseudostate) child(sm, "Init")).getSubType());
		Assert.assertTrue(child(sm, "Done") instanceof EA_FinalState);
		EA_Element act = child(element("Model/Test/Activity", "Controller"), "Activity1");
		Assert.assertTrue(child(act, "Start") instanceof EA_InitialNode);
		Assert.assertTrue(child(act, "FlowEnd") instanceof EA_FlowFinal);
		Assert.assertTrue(child(act, "Send") instanceof EA_SendSignalAction);
		Assert.assertTrue(child(act, "Accept") instanceof EA_AcceptEventAction);
		Assert.assertTrue(child(act, "Store") instanceof EA_DataStore);
		// An activity's diagram becomes EA_ActivityDiagram, while the class diagram stays exactly
		// EA_Diagram.
		Assert.assertTrue(act.Diagrams.getAt(0) instanceof EA_ActivityDiagram);
		Assert.assertEquals(EA_Diagram.class, testPkg.findPackageByPath("Classes").Diagrams.getAt(0).getClass());
		Assert.assertTrue(testPkg.findPackageByPath("MyProfile") instanceof EA_Profile);

		EA_Element person = element("Model/Test/Classes", "Person");
		EA_Element stereo = element("Model/Test/MyProfile", "MyStereo");
		// Profile connectors, association classes and nesting each get their own connector class.
		Assert.assertNotNull(connector(stereo, EA_MetaExtension.class));
		Assert.assertNotNull(connector(stereo, EA_TagValAssociation.class));
		Assert.assertNotNull(connector(person, EA_AssociationClass.class));
		Assert.assertNotNull(connector(element("Model/Test/Kinds", "Outer"), EA_Nesting.class));
		int associations = 0;
		for (EA_Connector con : person.Connectors)
			associations += con.getClass() == EA_Association.class ? 1 : 0;
		Assert.assertEquals("association, association and aggregation", 3, associations);
		EA_Element port = child(element("Model/Test/Component", "Component1"), "Port1");
		// The port's first connector is a component connector flagged as delegate.
		Assert.assertTrue(((EA_CompConnector) port.Connectors.getAt(0)).isDelegate());
		Assert.assertTrue(child(sm, "Idle").Connectors.getAt(0) instanceof EA_Transition);
	}

	@Test
	public void lookupGivesOneInstanceUntilClear() throws Exception {
		EA_Element person = element("Model/Test/Classes", "Person");
		// The factory caches one instance per object, so lookups by ID, by GUID and by name all
		// return the element that element found; an unknown GUID gives null.
		EA_BaseObject byId = EA_ObjectFactory.getObjectById(EA_Element.class, person.getElementID());
		Assert.assertSame(person, byId);
		Assert.assertSame(person, EA_ObjectFactory.getObject(EA_Element.class,
				rep.getElementByGUID("{11111111-0000-0000-0000-000000000001}")));
		Assert.assertSame(person, EA_ObjectFactory.getElementByName("Person"));
		EA_Connector con = person.Connectors.getAt(0);
		Assert.assertSame(con, EA_ObjectFactory.getObjectById(EA_Connector.class, con.getConnectorID()));
		Assert.assertSame(testPkg, EA_ObjectFactory.getObjectById(EA_Package.class, testPkg.getPackageID()));
		Assert.assertNull(rep.getElementByGUID("{no such GUID}"));

		// After clear, lookup by name gives null, lookup by ID builds a new instance, and
		// connectors can still be found by ID.
		EA_ObjectFactory.clear();
		try {
			Assert.assertNull(EA_ObjectFactory.getElementByName("Person"));
			Assert.assertNotSame(person, EA_ObjectFactory.getObjectById(EA_Element.class, person.getElementID()));
			Assert.assertNotNull(EA_ObjectFactory.getObjectById(EA_Connector.class, con.getConnectorID()));
		} finally {
			// Reopening reloads rep and testPkg, even if an assertion failed, so later tests see a
			// fresh cache.
			openModel();
		}
	}

	@Test
	public void updateWritesPackageBack() throws Exception {
		// update succeeds while the repository is open; after close it must throw EA_InternalError
		// whose message contains "closed".
		testPkg.update();
		rep.close();
		try {
			testPkg.update();
			Assert.fail("update() of a closed repository passed");
		} catch (EA_InternalError ex) {
			Assert.assertTrue(ex.getMessage(), ex.getMessage().contains("closed"));
		} finally {
			// Reopening restores the repository that close shut, so later tests can still use rep
			// and testPkg.
			openModel();
		}
	}
}
