/*
 * Exercises the wrapper on the loaded test model through the fixtures rep, testPkg and iter, which
 * come from EA_BaseTest: a profile's stereotype with its attribute and typed connectors, the first
 * entry of each project-data list, diagram export and GUID conversion through the project
 * interface, and dispatch from accept to visit. Elements are found with the static helpers element
 * and child from EA_ModelTest.
 */
package net.soltevan.ea_com.test;

import static net.soltevan.ea_com.test.EA_ModelTest.child;
import static net.soltevan.ea_com.test.EA_ModelTest.element;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import net.soltevan.ea_com.common.EA_BaseObject;
import net.soltevan.ea_com.common.EA_PrimitiveType;
import net.soltevan.ea_com.connector.EA_Connector;
import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.element.EA_Object;
import net.soltevan.ea_com.element.runstate.EA_VarExpression;
import net.soltevan.ea_com.factory.EA_ObjectFactory;
import net.soltevan.ea_com.iterator.EA_BaseIterator;
import net.soltevan.ea_com.profile.EA_MetaExtension;
import net.soltevan.ea_com.profile.EA_Profile;
import net.soltevan.ea_com.profile.EA_StereoAttr;
import net.soltevan.ea_com.profile.EA_TagValAssociation;
import net.soltevan.ea_com.project_interface.EA_Project;
import net.soltevan.ea_com.repository.EA_Package;

import org.junit.Assert;
import org.junit.Test;

/**
 * Profiles, project data, the project interface and the visitors.
 */
public class EA_ProjectTest extends EA_BaseTest {

	@Test
	public void readProfile() throws Exception {
		// The path is taken relative to testPkg, and the package read there is expected to come
		// back as the EA_Profile subclass.
		EA_Package profile = testPkg.findPackageByPath("MyProfile");
		Assert.assertTrue(profile instanceof EA_Profile);
		EA_Element stereo = profile.Elements.getByName("MyStereo");
		// The cast holds only if attributes of a stereotype element are wrapped as EA_StereoAttr.
		EA_StereoAttr attr = (EA_StereoAttr) stereo.Attributes.getAt(0);
		Assert.assertEquals("table", attr.getName());
		Assert.assertEquals(1, attr.getUpperBound());
		// Connector classes go into a set, so the two kinds are found whatever their order or
		// count.
		Set<Class<?>> kinds = new HashSet<Class<?>>();
		for (EA_Connector con : stereo.Connectors) {
			kinds.add(con.getClass());
			// Each connector of the stereotype, whatever its kind, must have a supplier end named
			// "Class".
			Assert.assertEquals("Class", con.SupplierEnd().getEnd().getName());
		}
		Assert.assertTrue(kinds.contains(EA_MetaExtension.class));
		Assert.assertTrue(kinds.contains(EA_TagValAssociation.class));
	}

	@Test
	public void readProjectData() {
		// Only the first entry of each project-data list is checked, against the values in the
		// test model.
		Assert.assertEquals("Customer", rep.terms.getAt(0).getTerm());
		Assert.assertEquals("Architect", rep.authors.getAt(0).getRoles());
		Assert.assertEquals("ACME", rep.clients.getAt(0).getOrganization());
		Assert.assertEquals("bob@example.org", rep.clients.getAt(0).getEmail());
		Assert.assertEquals("Slow", rep.issues.getAt(0).getName());
		Assert.assertNotNull(rep.issues.getAt(0).getDate());
		Assert.assertEquals("Carl", rep.resources.getAt(0).getName());
		Assert.assertEquals(50, rep.tasks.getAt(0).getPercent());
		Assert.assertNotNull(rep.tasks.getAt(0).getStartDate());
	}

	@Test
	public void useProjectInterface() throws Exception {
		EA_Project prj = rep.getProjectInterface();
		// GUID of the first diagram in the Classes package, used by every call below.
		String guid = testPkg.findPackageByPath("Classes").Diagrams.getAt(0).getDiagramGUID();
		File image = File.createTempFile("diagram", ".png");
		image.deleteOnExit();
		// The temp file is removed again so that a nonzero length afterwards can come only from
		// the export; deleteOnExit stays registered for the written file.
		image.delete();
		Assert.assertTrue(prj.putDiagramImageToFile(guid, image.getPath(), 1));
		Assert.assertTrue(image.length() > 0);
		// An unknown GUID must give false instead of an exception, for both the file and the
		// clipboard export.
		Assert.assertFalse(prj.putDiagramImageToFile("{unknown}", image.getPath(), 1));
		Assert.assertTrue(prj.putDiagramImageOnClipboard(guid, 0));
		Assert.assertFalse(prj.putDiagramImageOnClipboard("{unknown}", 0));
		// The XML form must differ from the GUID and convert back to the same GUID.
		String xml = prj.GUIDtoXML(guid);
		Assert.assertFalse(xml.equals(guid));
		Assert.assertEquals(guid, prj.XMLtoGUID(xml));
	}

	@Test
	public void acceptReachesOwnVisit() throws Exception {
		EA_Element person = element("Model/Test/Classes", "Person");
		EA_Element sm = element("Model/Test/StateMachine", "StateMachine1");
		EA_Element component = element("Model/Test/Component", "Component1");
		EA_Package profile = testPkg.findPackageByPath("MyProfile");
		// One object for each class the test covers, from the repository down to a primitive type.
		EA_BaseObject[] objects = { rep, testPkg, profile, person, person.Attributes.getAt(0), person.Methods.getAt(0),
				person.Methods.getAt(0).Parameters.getAt(0), person.TaggedValues.getAt(0),
				person.Connectors.getAt(0), person.Connectors.getAt(0).ClientEnd(),
				testPkg.findPackageByPath("Classes").Diagrams.getAt(0), element("Model/Test/Classes", "Color"),
				element("Model/Test/Classes", "IShape"), element("Model/Test/Kinds", "Req"),
				element("Model/Test/Kinds", "Feat"), profile.Elements.getByName("MyStereo"),
				profile.Elements.getByName("Class"), element("Model/Test/UseCase", "Actor1"), sm, child(sm, "Idle"),
				child(sm, "Fork1"), child(sm, "Done"), child(sm, "Idle").Connectors.getAt(0), component,
				child(component, "Port1"), child(component, "Prov1"), child(component, "Req1"),
				EA_ObjectFactory.getPrimitiveType("int") };
		for (EA_BaseObject obj : objects) {
			// Reset before each accept so the check sees only what this call recorded.
			iter.called = "";
			obj.accept(iter);
			// The expected ending is a dot plus the runtime class's simple name, so an object
			// whose accept lands in a parent class's visit fails with its class and the recorded
			// text.
			Assert.assertTrue(obj.getClass() + " reached " + iter.called,
					iter.called.endsWith("." + obj.getClass().getSimpleName()));
		}
		iter.called = "";
		((EA_Element) testPkg.findPackageByPath("Classes").Connectors.getAt(0).ClientEnd().getEnd()).accept(iter);
		Assert.assertTrue(iter.called.endsWith("EA_Package"));

		final Set<String> seen = new HashSet<String>();
		// Overrides only the visits for primitive types and variable expressions, so other objects
		// add nothing to seen.
		EA_BaseIterator collector = new EA_BaseIterator() {
			@Override
			public void visit(EA_PrimitiveType obj) {
				seen.add(obj.Name);
			}

			@Override
			public void visit(EA_VarExpression obj) {
				seen.add(obj.name + "=" + obj.value);
			}
		};
		Assert.assertEquals(3, person.Attributes.asSortedSet().size());
		EA_ObjectFactory.visitPrimitiveTypes(collector);
		// seen.toString() is the failure message; int and void must come through as "Integer" and
		// "void".
		Assert.assertTrue(seen.toString(), seen.contains("Integer") && seen.contains("void"));
		((EA_Object) element("Model/Test/Kinds", "Obj1")).RunState.get("count").accept(collector);
		// The variable is stored as name=value, so "count=3" means Obj1's run state holds count
		// with value 3.
		Assert.assertTrue(seen.contains("count=3"));
	}
}
