/*
 * Reads a class element and its features from the test model: notes, status, stereotypes, tagged
 * values, constraints, files, partitions and child elements, then attributes, methods and
 * parameters read through asSortedSet. Relations are followed to base classes, behaviours,
 * association classes and component interfaces. Connector ends are checked for their multiplicity
 * bounds, and an extend connector for its constraint. Lookups go through EA_ModelTest's element
 * and child helpers on the shared repository from EA_BaseTest.
 */
package net.soltevan.ea_com.test;

import static net.soltevan.ea_com.test.EA_ModelTest.child;
import static net.soltevan.ea_com.test.EA_ModelTest.element;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.soltevan.ea_com.common.EA_TaggedValue;
import net.soltevan.ea_com.component.EA_ProvidedInterface;
import net.soltevan.ea_com.component.EA_RequiredInterface;
import net.soltevan.ea_com.connector.EA_Association;
import net.soltevan.ea_com.connector.EA_Connector;
import net.soltevan.ea_com.connector.EA_ConnectorEnd;
import net.soltevan.ea_com.connector.EA_Extend;
import net.soltevan.ea_com.element.EA_Class;
import net.soltevan.ea_com.element.EA_Classifier;
import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.element_features.EA_Attribute;
import net.soltevan.ea_com.element_features.EA_AttributeTag;
import net.soltevan.ea_com.element_features.EA_Method;
import net.soltevan.ea_com.element_features.EA_MethodTag;
import net.soltevan.ea_com.element_features.EA_Parameter;
import net.soltevan.ea_com.state.EA_StateMachine;

import org.junit.Assert;
import org.junit.Test;

/**
 * An element, its features, its relations and its connectors.
 */
public class EA_FeatureTest extends EA_BaseTest {

	@Test
	public void readElement() throws Exception {
		EA_Element person = element("Model/Test/Classes", "Person");
		Assert.assertEquals("A person", person.getNotes());
		Assert.assertEquals("me", person.getAuthor());
		Assert.assertEquals("Proposed", person.getStatus());
		Assert.assertNotNull(person.getCreated());
		Assert.assertFalse(person.isAbstract());
		Assert.assertTrue(element("Model/Test/Classes", "Base").isAbstract());
		Assert.assertEquals("entity", person.getStereotype());
		// StereotypeList keeps every stereotype in order, while getStereotype returns only the
		// first, "entity".
		Assert.assertArrayEquals(new String[] { "entity", "persistent" }, person.StereotypeList);

		// The first tag is qualified by stereotype and profile and references the Address element,
		// so getReferencedElement must return the cached Address instance.
		EA_TaggedValue tag = person.TaggedValues.getAt(0);
		Assert.assertEquals("partner", tag.getName());
		Assert.assertEquals("MyStereo", tag.getStereotypeName());
		Assert.assertEquals("MyProfile", tag.getProfileName());
		Assert.assertSame(element("Model/Test/Classes", "Address"), tag.getReferencedElement());
		// The qualified key "MyStereo::table" finds a tag whose getName is just "table", with
		// stereotype "MyStereo" and an empty profile name.
		tag = person.TaggedValues.getByName("MyStereo::table");
		Assert.assertEquals("table", tag.getName());
		Assert.assertEquals("MyStereo", tag.getStereotypeName());
		Assert.assertEquals("", tag.getProfileName());
		// A tag with no stereotype gives "" rather than null, and a tag that points at no element
		// gives null.
		tag = person.TaggedValues.getAt(2);
		Assert.assertEquals("", tag.getStereotypeName());
		Assert.assertNull(tag.getReferencedElement());

		Assert.assertEquals("Approved", person.Constraints.getAt(0).getStatus());
		Assert.assertEquals("person.txt", person.Files.getAt(0).getName());
		Assert.assertEquals(2, person.Partitions.count);
		Assert.assertEquals("and", person.Partitions.getAt(0).getOperator());
		Assert.assertEquals(2, person.Elements.count);
		// A child's parent ID equals its owner's element ID.
		Assert.assertEquals(person.getElementID(), child(person, "inner").getParentID());
	}

	@Test
	public void readFeaturesInPositionOrder() throws Exception {
		EA_Element person = element("Model/Test/Classes", "Person");
		EA_Element address = element("Model/Test/Classes", "Address");
		// The expected order home, age, nick is not alphabetical, so asSortedSet does not sort
		// attributes by name.
		Iterator<EA_Attribute> attrs = person.Attributes.asSortedSet().iterator();
		EA_Attribute home = attrs.next(), age = attrs.next(), nick = attrs.next();
		Assert.assertEquals("home age nick", home.getName() + " " + age.getName() + " " + nick.getName());
		Assert.assertSame(address, home.getClassifier());
		Assert.assertNull(home.getPrimitiveType());
		// A multiplicity with no upper limit reads as lower 0 and upper -1.
		Assert.assertEquals(0, home.getLowerBound());
		Assert.assertEquals(-1, home.getUpperBound());
		Assert.assertEquals("notEmpty", home.Constraints.getAt(0).getName());
		// Attribute tags are wrapped as EA_AttributeTag.
		Assert.assertTrue(home.TaggedValues.getAt(0) instanceof EA_AttributeTag);
		Assert.assertEquals("HOME", home.TaggedValues.getAt(0).Value());
		// age is not typed by a classifier, so its type resolves to the primitive Integer; nick's
		// "void" type also resolves to a primitive.
		Assert.assertFalse(age.isClassifier());
		Assert.assertEquals("Integer", age.getPrimitiveType().Name);
		Assert.assertEquals(1, age.getUpperBound());
		Assert.assertEquals("void", nick.getPrimitiveType().Name);
		Assert.assertEquals("zip", address.Attributes.asSortedSet().last().getName());
		Assert.assertEquals("check", address.Methods.asSortedSet().last().getName());

		// getReturnType returns only a classifier, so for getAge, which returns Integer, it is
		// null and getReturnTypAsPrimitive supplies the type instead; move returns Address as a
		// classifier.
		EA_Method getAge = person.Methods.asSortedSet().first();
		Assert.assertEquals("getAge", getAge.getName());
		Assert.assertNull(getAge.getReturnType());
		Assert.assertEquals("Integer", getAge.getReturnTypAsPrimitive().Name);
		EA_Method move = person.Methods.asSortedSet().last();
		Assert.assertSame(address, move.getReturnType());
		Assert.assertEquals("canMove", move.PreConditions.getAt(0).getName());
		Assert.assertEquals("moved", move.PostConditions.getAt(0).getName());
		// Method tags are wrapped as EA_MethodTag.
		Assert.assertTrue(move.TaggedValues.getAt(0) instanceof EA_MethodTag);
		Assert.assertEquals("transaction", move.TaggedValues.getAt(0).getName());

		// Copying the sorted set into a list lets the parameters be read by index: "to" typed by
		// Address, then an Integer, then one whose type text is "void".
		List<EA_Parameter> params = new ArrayList<EA_Parameter>(move.Parameters.asSortedSet());
		Assert.assertEquals("to", params.get(0).getName());
		Assert.assertSame(address, params.get(0).getClassifier());
		Assert.assertEquals("Integer", params.get(1).getPrimitiveType().Name);
		Assert.assertEquals("void", params.get(2).getType());
	}

	@Test
	public void followRelations() throws Exception {
		EA_Classifier person = (EA_Classifier) element("Model/Test/Classes", "Person");
		EA_Classifier base = (EA_Classifier) element("Model/Test/Classes", "Base");
		// Person has one base class, Base, and one generalization; Base has no base class.
		Assert.assertEquals(1, person.getBaseClasses().size());
		Assert.assertSame(base, person.getBaseClasses().get(0));
		Assert.assertTrue(base.getBaseClasses().isEmpty());
		Assert.assertEquals(1, person.getGeneralizations().size());
		// getBehavior gives a state machine for Person and the activity Activity1 for Controller.
		Assert.assertTrue(person.getBehavior() instanceof EA_StateMachine);
		Assert.assertEquals("Activity1",
				((EA_Classifier) element("Model/Test/Activity", "Controller")).getBehavior().getName());

		// Link is an association class: getAssociation returns its connector, with Person at the
		// client end, while the ordinary class Base returns null.
		EA_Class link = (EA_Class) element("Model/Test/Classes", "Link");
		Assert.assertTrue(link.isAssociationClass());
		EA_Connector assoc = link.getAssociation();
		Assert.assertSame(person, assoc.ClientEnd().getEnd());
		Assert.assertNull(((EA_Class) base).getAssociation());

		EA_Element component = element("Model/Test/Component", "Component1");
		EA_Element iface = element("Model/Test/Classes", "IShape");
		// Both the provided and the required interface of Component1 must resolve to the same
		// cached IShape instance.
		Assert.assertSame(iface, ((EA_ProvidedInterface) child(component, "Prov1")).getInterface());
		Assert.assertSame(iface, ((EA_RequiredInterface) child(component, "Req1")).getInterface());
		Assert.assertEquals("Port1", child(component, "Port1").getName());
	}

	@Test
	public void readConnectorEnds() throws Exception {
		EA_Element person = element("Model/Test/Classes", "Person");
		int ends = 0;
		for (EA_Connector con : person.Connectors) {
			// Comparing the exact class leaves out any subclass of EA_Association, so only plain
			// associations to Address count; exactly one must match.
			if (con.getClass() == EA_Association.class
					&& con.SupplierEnd().getEnd().getName().equals("Address")) {
				ends++;
				EA_ConnectorEnd client = con.ClientEnd(), supplier = con.SupplierEnd();
				Assert.assertSame(person, client.getEnd());
				Assert.assertEquals(1, client.getLowerBound());
				Assert.assertEquals(1, client.getUpperBound());
				// Supplier "0..*" gives lower 0 and upper -1; the client end reads as 1 and 1.
				Assert.assertEquals("0..*", supplier.getMultiplicity());
				Assert.assertEquals(0, supplier.getLowerBound());
				Assert.assertEquals(-1, supplier.getUpperBound());
			}
		}
		Assert.assertEquals(1, ends);
		EA_Element useCase = element("Model/Test/UseCase", "UseCase1");
		int extend = 0;
		// UseCase1's extend connector carries its condition as a constraint named "when" with
		// notes "on error".
		for (EA_Connector con : useCase.Connectors)
			if (con instanceof EA_Extend) {
				extend++;
				Assert.assertEquals("when", con.Constraints.getAt(0).getName());
				Assert.assertEquals("on error", con.Constraints.getAt(0).getNotes());
			}
		Assert.assertEquals(1, extend);
	}
}
