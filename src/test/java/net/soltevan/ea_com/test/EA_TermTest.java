/*
 * Checks the glossary terms in rep.terms: the list is non-empty, each type is "Business" or
 * "Technical", and each meaning and term text is non-empty.
 */
package net.soltevan.ea_com.test;

import net.soltevan.ea_com.repository.EA_Term;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class EA_TermTest extends EA_BaseTest {
	
	@BeforeClass
	public static void setUpBeforeClass() throws Exception {
	}

	@AfterClass
	public static void tearDownAfterClass() throws Exception {
	}

	@Before
	public void setUp() throws Exception {
	}

	@Test
	public void testNumberOfEntries() {
		Assert.assertTrue(rep.terms.size() > 0);
	}
	
	@Test
	public void testTermValues() {
		for (EA_Term t : rep.terms) {
			// The literals come first in equals(), so a null type fails the assertion instead of
			// throwing.
			Assert.assertTrue("Business".equals(t.getType()) || "Technical".equals(t.getType()));
		}
	}
	
	@Test
	public void testMeaning() {
		for (EA_Term t : rep.terms) {
			Assert.assertTrue(t.getMeaning().length() > 0);
		}
	}

	@Test
	public void testTerm() {
		for (EA_Term t : rep.terms) {
			Assert.assertTrue(t.getTerm().length() > 0);
		}
	}
}
