package example;

import java.util.ArrayList;
import java.util.List;

import net.soltevan.ea_com.activity.EA_ActivityDiagram;
import net.soltevan.ea_com.common.EA_BaseObject;
import net.soltevan.ea_com.common.EA_Collection;
import net.soltevan.ea_com.common.EA_TaggedValue;
import net.soltevan.ea_com.connector.EA_Connector;
import net.soltevan.ea_com.connector.EA_ConnectorEnd;
import net.soltevan.ea_com.diagram.EA_Diagram;
import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.element.EA_PackageProxy;
import net.soltevan.ea_com.element_features.EA_Attribute;
import net.soltevan.ea_com.element_features.EA_Method;
import net.soltevan.ea_com.element_features.EA_Parameter;
import net.soltevan.ea_com.exception.EA_InternalError;
import net.soltevan.ea_com.iterator.EA_BaseIterator;
import net.soltevan.ea_com.profile.EA_Profile;
import net.soltevan.ea_com.repository.EA_Package;
import net.soltevan.ea_com.repository.EA_Repository;
import net.soltevan.ea_com.repository.EA_Term;

/**
 * Example of a program that reads a model: opens the model file named on the command line,
 * walks every package of the root models and prints packages, elements, their features,
 * connectors, diagrams, tagged values and the glossary, one child level indented per step.
 * Run it with: mvn -q compile exec:java -Dexec.args=example/sample-model.xml
 */
public class ModelPrinter extends EA_BaseIterator {
	/** The indentation level of the next printed line. */
	private int depth;

	public static void main(String[] args) {
		if (args.length != 1) {
			System.err.println("usage: ModelPrinter <model file>");
			System.exit(2);
		}
		EA_Repository rep = EA_Repository.getInstance();
		try {
			rep.open(args[0]);
		} catch (EA_InternalError ex) {
			System.err.println(ex.getMessage());
			System.exit(1);
		}
		ModelPrinter printer = new ModelPrinter();
		for (EA_Package model : inOrder(rep.models))
			model.accept(printer);
		printer.line("glossary");
		printer.depth++;
		printer.visitAll(rep.terms);
		rep.close();
	}

	/** The package walk: path, tagged values, elements, connectors, diagrams, sub-packages. */
	@Override
	public void visit(EA_Package pkg) {
		line("package " + pkg.getFullName("/") + stereo(pkg.getStereotype()));
		depth++;
		visitAll(pkg.TaggedValues);
		for (EA_Element elem : inOrder(pkg.Elements))
			printElement(elem);
		// A connector drawn from the package itself is held by the package's own element.
		printConnectors(pkg.Connectors, pkg);
		visitAll(pkg.Diagrams);
		visitAll(pkg.Packages);
		depth--;
	}

	/** A package with the stereotype profile is an EA_Profile and comes here. */
	@Override
	public void visit(EA_Profile profile) {
		visit((EA_Package) profile);
	}

	@Override
	public void visit(EA_Attribute attr) {
		line("attribute " + attr.getName() + ": " + attr.getType()
				+ " [" + bound(attr.getLowerBound()) + ".." + bound(attr.getUpperBound()) + "]");
	}

	@Override
	public void visit(EA_Method method) {
		line("method " + method.getName() + ": " + method.getReturnTypeAsString());
		depth++;
		visitAll(method.Parameters);
		depth--;
	}

	@Override
	public void visit(EA_Parameter param) {
		line("parameter " + param.getName() + ": " + param.getType());
	}

	@Override
	public void visit(EA_TaggedValue tag) {
		line("tag " + tag.getName() + " = " + tag.Value());
	}

	@Override
	public void visit(EA_Diagram diagram) {
		line("diagram " + diagram.getName() + " (" + diagram.getType() + ")");
	}

	/** A diagram of type Activity is an EA_ActivityDiagram and comes here. */
	@Override
	public void visit(EA_ActivityDiagram diagram) {
		visit((EA_Diagram) diagram);
	}

	@Override
	public void visit(EA_Term term) {
		line("term " + term.getTerm() + " (" + term.getType() + "): " + term.getMeaning());
	}

	/** Prints an element of any kind, then its features, tags, connectors, diagrams, children. */
	private void printElement(EA_Element elem) {
		line(elem.getType() + " " + elem.getName() + stereo(elem.getStereotype()));
		depth++;
		visitAll(elem.Attributes);
		visitAll(elem.Methods);
		visitAll(elem.TaggedValues);
		printConnectors(elem.Connectors, elem);
		visitAll(elem.Diagrams);
		for (EA_Element child : inOrder(elem.Elements))
			printElement(child);
		depth--;
	}

	/** A connector is listed by both its elements, so it is printed only at its client. */
	private void printConnectors(EA_Collection<EA_Connector> connectors, Object owner) {
		for (EA_Connector con : inOrder(connectors)) {
			EA_Element client = con.ClientEnd().getEnd();
			if (client == owner || client instanceof EA_PackageProxy proxy && proxy.getPkg() == owner)
				line("connector " + con.getType() + stereo(con.getStereotype())
						+ (con.getName().isEmpty() ? "" : " \"" + con.getName() + "\"")
						+ ": " + end(con.ClientEnd()) + " -> " + end(con.SupplierEnd()));
		}
	}

	/** Lets each member accept this visitor; null stands for no members. */
	private void visitAll(EA_Collection<? extends EA_BaseObject> col) {
		for (EA_BaseObject obj : inOrder(col))
			obj.accept(this);
	}

	/** The members in model order (iterating an EA_Collection follows its hash table). */
	private static <E extends EA_BaseObject> List<E> inOrder(EA_Collection<E> col) {
		List<E> list = new ArrayList<>();
		for (int i = 0; col != null && i < col.size(); i++)
			list.add(col.getAt(i));
		return list;
	}

	private void line(String text) {
		System.out.println("  ".repeat(depth) + text);
	}

	private static String stereo(String stereotype) {
		return stereotype.isEmpty() ? "" : " <<" + stereotype + ">>";
	}

	private static String bound(int bound) {
		return bound < 0 ? "*" : String.valueOf(bound);
	}

	/** The name of the element at this end, with its multiplicity if one is set. */
	private static String end(EA_ConnectorEnd end) {
		String card = end.getMultiplicity();
		return end.getEnd().getName() + (card.isEmpty() ? "" : " [" + card + "]");
	}
}
