/*
 * Pins the parsing and lookup rules the wrapper builds on. Covered: multiplicity text turned into
 * bounds, run-state text split into variable and string expressions, host type names mapped to
 * shared primitive types, and the exceptions collections throw on bad names and indexes.
 */
package net.soltevan.ea_com.test;

import static net.soltevan.ea_com.test.EA_ModelTest.element;

import java.util.Hashtable;

import net.soltevan.ea_com.common.EA_Multiplicity;
import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.element.runstate.EA_RunState;
import net.soltevan.ea_com.element.runstate.EA_RunStateParser;
import net.soltevan.ea_com.element.runstate.EA_StringExpression;
import net.soltevan.ea_com.element.runstate.EA_VarExpression;
import net.soltevan.ea_com.exception.EA_GetByNameNotSupported;
import net.soltevan.ea_com.exception.EA_PathNotFoundException;
import net.soltevan.ea_com.factory.EA_ObjectFactory;

import org.junit.Assert;
import org.junit.Test;

/**
 * The rules the model reading rests on: multiplicities, run states, type names and collection lookups.
 */
public class EA_RulesTest extends EA_BaseTest {

	@Test
	public void parseMultiplicity() {
		// Each row is input, expected lower bound, expected upper bound; "*" gives an upper bound
		// of -1, and the empty string reads the same as "*".
		String[][] cases = { { "", "0", "-1" }, { "*", "0", "-1" }, { "1..5", "1", "5" }, { "0..*", "0", "-1" },
				{ "3", "3", "3" } };
		for (String[] c : cases) {
			EA_Multiplicity m = new EA_Multiplicity(c[0]);
			Assert.assertEquals(c[0], Integer.parseInt(c[1]), m.LowerBound());
			Assert.assertEquals(c[0], Integer.parseInt(c[2]), m.UpperBound());
		}
	}

	@Test
	public void parseRunState() {
		Hashtable<String, EA_RunState> exprs = new Hashtable<String, EA_RunState>();
		// Gives two entries: variable a keyed by its name with the spaces around 1 trimmed, and
		// the trailing text as a string expression keyed by itself.
		new EA_RunStateParser(exprs).parse("@VAR;Variable=a;Value= 1 ;Op==;@ENDVAR;plain text");
		Assert.assertEquals(2, exprs.size());
		Assert.assertEquals("1", ((EA_VarExpression) exprs.get("a")).value);
		Assert.assertTrue(exprs.get("plain text") instanceof EA_StringExpression);

		exprs.clear();
		// With text before @VAR no variable is read; the whole input becomes one string expression
		// keyed by the full text.
		new EA_RunStateParser(exprs).parse("text @VAR;Variable=a;Value=1;@ENDVAR;");
		Assert.assertEquals(1, exprs.size());
		Assert.assertTrue(exprs.get("text @VAR;Variable=a;Value=1;@ENDVAR;") instanceof EA_StringExpression);
	}

	@Test
	public void mapPrimitiveTypeNames() {
		Assert.assertEquals("String", EA_ObjectFactory.getPrimitiveType("char").Name);
		Assert.assertEquals("Integer", EA_ObjectFactory.getPrimitiveType("int").Name);
		// Both names must return the very same instance, not only equal names.
		Assert.assertSame(EA_ObjectFactory.getPrimitiveType("bool"), EA_ObjectFactory.getPrimitiveType("boolean"));
		Assert.assertEquals("Boolean", EA_ObjectFactory.getPrimitiveType("bool").Name);
		// double keeps its own name, unlike char, int and bool.
		Assert.assertEquals("double", EA_ObjectFactory.getPrimitiveType("double").Name);
		Assert.assertTrue(EA_ObjectFactory.hasPrimitiveTypes());
	}

	@Test
	public void collectionLookupErrors() throws Exception {
		EA_Element person = element("Model/Test/Classes", "Person");
		try {
			person.Attributes.getByName("age");
			Assert.fail("getByName on attributes passed");
		} catch (EA_GetByNameNotSupported ex) {
			// Attribute collections do not support lookup by name, and the message ends with the
			// item class's simple name.
			Assert.assertTrue(ex.getMessage().endsWith("EA_Attribute"));
		}
		try {
			person.Elements.getByName("nothing");
			Assert.fail("getByName of a missing name passed");
		} catch (EA_PathNotFoundException ex) {
			// A missing name raises EA_PathNotFoundException whose message is just that name.
			Assert.assertEquals("nothing", ex.getMessage());
		}
		// -1 and count lie just outside the valid range 0 to count-1; the message must be the bare
		// index.
		for (int i : new int[] { -1, person.Attributes.count }) {
			try {
				person.Attributes.getAt(i);
				Assert.fail("getAt(" + i + ") passed");
			} catch (IndexOutOfBoundsException ex) {
				Assert.assertEquals("" + i, ex.getMessage());
			}
		}
	}
}
