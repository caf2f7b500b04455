/*
 * Exercises the package and repository wrappers against the test model reached through the
 * inherited testPkg, rep and iter. eaPackageTest looks up the "Classes" subpackage and checks its
 * GUID, its collection counts, its parent link and its visitor dispatch. eaRepositoryTest fetches
 * a package, a diagram and an element by numeric ID through rep and wraps each raw org.sparx
 * object with EA_ObjectFactory. It then asserts that each wrapper is the very instance already
 * reached by navigation, and checks that a project interface is returned.
 */
package net.soltevan.ea_com.test;

import net.soltevan.ea_com.diagram.EA_Diagram;
import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.factory.EA_ObjectFactory;
import net.soltevan.ea_com.project_interface.EA_Project;
import net.soltevan.ea_com.repository.EA_Package;

import org.junit.Assert;
import org.junit.Test;
import org.sparx.Diagram;
import org.sparx.Element;

public class EA_RepositoryTest extends EA_BaseTest {

	@Test
	public void eaPackageTest() {
		try {
			EA_Package pkg = testPkg.findPackageByPath("Classes");
			Assert.assertNotNull("EA_Package.findPackage(): Package not found.", pkg);
			
			String s = pkg.getPackageGUID();
			Assert.assertTrue("EA_Package.getPackageGUID(): No GUID found.", s.length() > 0);
			
			// The association, diagram and element counts are read from pkg, but the package count
			// is read from testPkg, whose eight subpackages include Classes.
			Assert.assertEquals("EA_Package.Associations.size() doesn't match.", 11L, pkg.getAssociations().size());
			Assert.assertEquals("EA_Package.Diagram.count doesn't match.", 1L, pkg.Diagrams.count);
			Assert.assertEquals("EA_Package.Elements.count doesn't match.", 8L, pkg.Elements.count);
			Assert.assertEquals("EA_Package.Packages.count doesn't match.", 8L, testPkg.Packages.count);
			Assert.assertSame("EA_Package.Parent: Wrong Package found.", testPkg, pkg.Parent);
			
			pkg.accept(iter);
			Assert.assertTrue("EA_Package.accept(): Wrong visit method called.", iter.called.endsWith("EA_Package"));
			
		} catch (Exception ex) {
			// Turns any exception, such as one from a null pkg, into a failure with a fixed
			// message; unlike the catch in eaRepositoryTest, the exception text is not included.
			Assert.assertFalse("Error in PackageTest!", true);
		}
	}
	
	@Test
	public void eaRepositoryTest() {
		
		Assert.assertTrue( rep.models.count > 0 );
		rep.accept(iter);
		Assert.assertTrue("EA_Repository.accept(): Wrong visitor method for EA_Registry called.", 
				iter.called.endsWith("EA_Repository"));
		
		Assert.assertNotNull("EA_Repository.FindPackage() not found", testPkg);
		
		try {
			
			// 1. get EA_Package from model by its id
			// 2. compare for equality
			int id = testPkg.getPackageID();
			org.sparx.Package pkg = rep.getPackageById(id);
			EA_Package pkg2 = (EA_Package)EA_ObjectFactory.getObject(EA_Package.class, pkg);
			// assertSame passes only if the factory returns the same wrapper object that
			// navigation produced, not a new equal one.
			Assert.assertSame("EA_Repository.getPackageById(): Wrong package found.", testPkg, pkg2);
			
			// 1. get EA_Diagram from EA_Repository by id
			// 2. compare with first collected EA_Diagram
			pkg2 = testPkg.findPackageByPath("Classes");
			EA_Diagram d1 = pkg2.Diagrams.getAt(0);
			id = d1.getDiagramID();
			Diagram obj = rep.getDiagramById(id);
			EA_Diagram d2 = (EA_Diagram)EA_ObjectFactory.getObject(EA_Diagram.class, obj);
			Assert.assertSame("EA_Repository.getDiagramById(): Wrong diagram found.", d1, d2);
			
			// 1. get EA_Element from EA_Repository by id
			// 2. compare with collected EA_Element
			
			EA_Element e1 = pkg2.Elements.getAt(2);
			// Index 2 is the third element, so Classes must hold at least three; eaPackageTest
			// expects eight.
			id = e1.getElementID();
			Element elem = rep.getElementById(id);
			EA_Element e2 = (EA_Element)EA_ObjectFactory.getObject(EA_Element.class, elem);
			Assert.assertSame("EA_Repository.getElementById(): Wrong element found.", e1, e2);
			
			// 1. get EA_ProjectInterface from Repository
			// 2. check not null
			EA_Project prj = rep.getProjectInterface();
			Assert.assertNotNull("EA_Repository.getProjectInterface(): No interface returned.", prj);
			
		} catch (Exception ex) {
			Assert.assertFalse("EA_Repository: EA_Package not found: \'" + ex + "\'", true);
		}
	}
	
}
