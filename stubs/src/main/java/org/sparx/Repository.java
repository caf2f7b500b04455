/* Stand-in for the host program's Java API (org.sparx): reads the model from a small XML file. Not the real API. */
package org.sparx;

/*
 * MODEL FILE FORMAT
 *
 * One XML file with the root tag <model>. All values are XML attributes. Leave out what you do not need:
 * a left-out attribute reads as "" (text), 0 (numbers), false (flags) or null (dates), unless a default is
 * noted below. Flags take true/false or 1/0. Dates are written yyyy-MM-dd. Unknown attributes are ignored;
 * a tag not listed here is a load error.
 *
 * Example:
 *
 * <model>
 *   <package name="Model">                                      a root model (top-level package)
 *     <package key="Shop" name="Shop" stereotype="domain">     a package with its own element
 *       <tag name="owner" value="sales"/>                       tagged value of the package's element
 *       <element key="Order" type="Class" name="Order" stereotype="entity,root" abstract="1"
 *                association="c1" created="2020-01-31">
 *         <attribute name="lines" type="OrderLine" classifier="Line" lowerBound="0" upperBound="*">
 *           <constraint name="notEmpty" type="Invariant" notes="at least one line"/>
 *         </attribute>
 *         <method name="total" returnType="int" isQuery="true">
 *           <parameter name="withTax" type="boolean" kind="in"/>
 *           <pre name="hasLines" type="OCL"/>
 *         </method>
 *         <tag name="table" value="ORDERS"/>
 *         <element name="Status" type="Enumeration"/>           a child element of Order
 *       </element>
 *       <element key="Line" type="Class" name="OrderLine"/>
 *       <diagram name="Overview" type="Logical" guid="{0A1B2C3D-0000-0000-0000-000000000001}"/>
 *       <connector key="c1" type="Association" client="Order" supplier="Line"
 *                  clientCardinality="1" supplierCardinality="0..*"/>
 *     </package>
 *   </package>
 *   <term term="Order" type="Business" meaning="What a customer buys in one go"/>
 * </model>
 *
 * Tags, their attributes and children:
 *
 * <model>       children: package (the root models), term, author, client, issue, resource, task.
 * <package>     key name guid notes stereotype version treePos created modified, visibility (default "Public").
 *               children: package, element, diagram, connector, tag.
 *               Every package below a root model gets an element of type "Package" (Package.GetElement())
 *               with the package's name, GUID, stereotype, notes, treePos and visibility, the <tag>s of the
 *               package as its tagged values, and MiscData(0) = the package id. That element is not listed in
 *               any Package.GetElements(); the package's key names it. A root model has no element, so it
 *               takes no <tag> and its key cannot be referenced.
 * <element>     key type name stereotype subtype classifier abstract isLeaf visibility notes author version
 *               status difficulty complexity actionFlags eventFlags treePos extensionPoints runState
 *               association created modified guid.
 *               children: attribute, method, tag, constraint, file, partition, element (child elements),
 *               diagram, connector.
 *               stereotype is a comma list: GetStereotype() gives its first entry, GetStereotypeEx() and
 *               GetStereotypeList() the whole text. extensionPoints is a comma list text, returned as given.
 * <attribute>   name type classifier pos lowerBound upperBound (both default "1") visibility containment
 *               default stereotype isStatic isConst isOrdered isCollection isDerived allowDuplicates
 *               length precision scale (default "0") notes guid.      children: constraint, tag.
 * <method>      name returnType classifier pos visibility stereotype code behaviour isStatic abstract isLeaf
 *               isQuery returnIsArray notes guid.                     children: parameter, pre, post, tag.
 * <parameter>   name type classifier position kind default stereotype notes guid.
 * <diagram>     key name type guid.
 * <connector>   key type subtype stereotype name guid client supplier clientCardinality
 *               supplierCardinality.                                  children: constraint.
 * <tag>         name value.
 * <constraint>  name type notes (inside <element> also status).    <pre>, <post>   name type notes.
 * <file>        name.                                              <partition>     name operator.
 * <term>        term type meaning.                                 <author>        name roles notes.
 * <client>, <resource>   name roles notes organization phone1 phone2 mobile fax email.
 * <issue>       name category notes owner status resolver resolution priority severity date dateResolved.
 * <task>        name notes priority status owner startDate endDate phase history percent totalTime actualTime
 *               assignedTo type.
 *
 * Keys and references: key gives an element, a package (meaning its element), a connector or a diagram a
 * name that must be unique in the whole file. classifier, client and supplier name the key of an element
 * or of a package below a root model; association names the key of a connector, and MiscData(3) of the
 * element then gives that connector's id. A reference may point anywhere in the file, also forward. An
 * unknown key, a key used twice or a key of the wrong kind makes OpenFile return false, and GetLastError()
 * tells why. A connector is listed by GetConnectors() of both its client and its supplier element.
 *
 * Loaded values: ids count from 1 per kind (package, element, diagram, connector, method, term, issue) in
 * file order. A left-out guid is made up as "{" + upper-case UUID + "}"; element GUIDs must be unique.
 * Owner ids: a package's parent is the enclosing package (0 for a root model); an element's parent is the
 * owning element (0 when it lies directly in a package) and its package is the one it, or its top owner,
 * lies in (for a package's element: the enclosing package); attributes and methods have the owning element
 * as parent; a parameter's operation is its method.
 */

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/** The repository: opens a model file (format above) and hands out its models and project data. */
public class Repository {
	private boolean open;
	/** Counts OpenFile calls, so packages of an earlier file see the repository as closed. */
	private int session;
	private String lastError = "";
	private List<Package> models = new ArrayList<>();
	private List<Term> terms = new ArrayList<>();
	private List<Author> authors = new ArrayList<>();
	private List<Client> clients = new ArrayList<>();
	private List<ProjectIssues> issues = new ArrayList<>();
	private List<ProjectResource> resources = new ArrayList<>();
	private List<Task> tasks = new ArrayList<>();
	private Map<Integer, Element> elements = new HashMap<>();
	private Map<Integer, Package> packages = new HashMap<>();
	private Map<Integer, Diagram> diagrams = new HashMap<>();
	private Map<Integer, Connector> connectors = new LinkedHashMap<>();
	private Map<String, Element> elementsByGuid = new HashMap<>();

	public Repository() {
	}

	/** Reads the model file; false (with the reason in GetLastError()) for an unreadable or bad file. */
	public boolean OpenFile(String path) {
		CloseFile();
		session++;
		if (path == null) {
			return failed(path, "no path given");
		}
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder builder = factory.newDocumentBuilder();
			builder.setErrorHandler(new DefaultHandler()); // report parse errors by exception only
			new Loader(this).load(builder.parse(new java.io.File(path)).getDocumentElement());
			open = true;
			lastError = "";
			return true;
		} catch (SAXParseException e) {
			return failed(path, "line " + e.getLineNumber() + ": " + e.getMessage());
		} catch (IOException | SAXException | ParserConfigurationException | LoadError e) {
			return failed(path, e.getMessage());
		}
	}

	private boolean failed(String path, String why) {
		CloseFile();
		lastError = "Cannot open model file " + path + ": " + why;
		return false;
	}

	/** Forgets the loaded model; packages handed out before now fail to Update(). */
	public void CloseFile() {
		open = false;
		models = new ArrayList<>();
		terms = new ArrayList<>();
		authors = new ArrayList<>();
		clients = new ArrayList<>();
		issues = new ArrayList<>();
		resources = new ArrayList<>();
		tasks = new ArrayList<>();
		elements = new HashMap<>();
		packages = new HashMap<>();
		diagrams = new HashMap<>();
		connectors = new LinkedHashMap<>();
		elementsByGuid = new HashMap<>();
	}

	public String GetLastError() { return lastError; }
	public Collection<Package> GetModels() { return new Collection<>(models); }
	public Collection<Term> GetTerms() { return new Collection<>(terms); }
	public Collection<Author> GetAuthors() { return new Collection<>(authors); }
	public Collection<Client> GetClients() { return new Collection<>(clients); }
	public Collection<ProjectIssues> GetIssues() { return new Collection<>(issues); }
	public Collection<ProjectResource> GetResources() { return new Collection<>(resources); }
	public Collection<Task> GetTasks() { return new Collection<>(tasks); }

	public Element GetElementByID(int id) {
		return byId(elements, id, "element");
	}

	public Package GetPackageByID(int id) {
		return byId(packages, id, "package");
	}

	public Diagram GetDiagramByID(int id) {
		return byId(diagrams, id, "diagram");
	}

	public Connector GetConnectorByID(int id) {
		return byId(connectors, id, "connector");
	}

	/** The element with that GUID, or null. */
	public Element GetElementByGuid(String guid) {
		return elementsByGuid.get(guid);
	}

	public Project GetProjectInterface() { return new Project(this); }

	private static <T> T byId(Map<Integer, T> map, int id, String kind) {
		T found = map.get(id);
		if (found == null) {
			throw new IllegalArgumentException("No " + kind + " with id " + id);
		}
		return found;
	}

	boolean isOpen(int session) {
		return open && this.session == session;
	}

	boolean hasDiagram(String guid) {
		for (Diagram d : diagrams.values()) {
			if (d.guid.equals(guid)) {
				return true;
			}
		}
		return false;
	}

	/** First entry of a comma list, trimmed ("" for an empty list). */
	static String firstOf(String commaList) {
		int comma = commaList.indexOf(',');
		return (comma < 0 ? commaList : commaList.substring(0, comma)).trim();
	}

	/** A bad model file; the message goes to GetLastError(). */
	private static final class LoadError extends RuntimeException {
		private static final long serialVersionUID = 1L;

		LoadError(String message) {
			super(message);
		}
	}

	/** Reads one file into the repository. */
	private static final class Loader {
		private final Repository repo;
		/** key -> Element, Connector, Diagram, or Package (a root model, which cannot be referenced). */
		private final Map<String, Object> keys = new HashMap<>();
		/** Reference resolutions, run once the whole file is read. */
		private final List<Runnable> later = new ArrayList<>();
		private int elementIds, packageIds, diagramIds, connectorIds, methodIds, termIds, issueIds;

		Loader(Repository repo) {
			this.repo = repo;
		}

		void load(Node root) {
			if (!root.getNodeName().equals("model")) {
				throw new LoadError("the root tag must be <model>, not <" + root.getNodeName() + ">");
			}
			for (Node x : children(root)) {
				switch (x.getNodeName()) {
				case "package" -> repo.models.add(readPackage(x, null));
				case "term" -> repo.terms.add(readTerm(x));
				case "author" -> repo.authors.add(readAuthor(x));
				case "client" -> repo.clients.add(readContact(x, new Client()));
				case "issue" -> repo.issues.add(readIssue(x));
				case "resource" -> repo.resources.add(readContact(x, new ProjectResource()));
				case "task" -> repo.tasks.add(readTask(x));
				default -> throw unknownTag(x, root);
				}
			}
			for (Runnable resolve : later) {
				resolve.run();
			}
			for (Connector c : repo.connectors.values()) {
				if (c.clientID != 0) {
					repo.elements.get(c.clientID).connectors.add(c);
				}
				if (c.supplierID != 0 && c.supplierID != c.clientID) {
					repo.elements.get(c.supplierID).connectors.add(c);
				}
			}
		}

		private Package readPackage(Node x, Package parent) {
			Package p = new Package(repo, repo.session);
			p.id = ++packageIds;
			p.parentID = parent == null ? 0 : parent.id;
			p.guid = guid(x);
			p.name = str(x, "name");
			p.notes = str(x, "notes");
			p.stereotype = str(x, "stereotype");
			p.version = str(x, "version");
			p.treePos = num(x, "treePos");
			p.created = date(x, "created");
			p.modified = date(x, "modified");
			repo.packages.put(p.id, p);
			if (parent == null) {
				addKey(x, p);
			} else {
				Element e = new Element();
				e.id = ++elementIds;
				e.packageID = parent.id;
				e.type = "Package";
				e.guid = p.guid;
				e.name = p.name;
				e.stereotype = p.stereotype;
				e.notes = p.notes;
				e.treePos = p.treePos;
				e.visibility = str(x, "visibility", "Public");
				e.misc[0] = String.valueOf(p.id);
				addElement(x, e);
				p.element = e;
			}
			for (Node c : children(x)) {
				switch (c.getNodeName()) {
				case "package" -> p.packages.add(readPackage(c, p));
				case "element" -> p.elements.add(readElement(c, p.id, 0));
				case "diagram" -> p.diagrams.add(readDiagram(c));
				case "connector" -> readConnector(c);
				case "tag" -> {
					if (p.element == null) {
						throw new LoadError("root model '" + p.name + "' has no element, so it takes no <tag>");
					}
					p.element.tags.add(readTag(c));
				}
				default -> throw unknownTag(c, x);
				}
			}
			return p;
		}

		private Element readElement(Node x, int packageID, int parentID) {
			Element e = new Element();
			e.id = ++elementIds;
			e.packageID = packageID;
			e.parentID = parentID;
			e.guid = guid(x);
			e.name = str(x, "name");
			e.type = str(x, "type");
			e.stereotype = str(x, "stereotype");
			e.subtype = num(x, "subtype");
			e.notes = str(x, "notes");
			e.treePos = num(x, "treePos");
			e.abstractFlag = bool(x, "abstract") ? "1" : "0";
			e.isLeaf = bool(x, "isLeaf");
			e.visibility = str(x, "visibility");
			e.actionFlags = str(x, "actionFlags");
			e.eventFlags = str(x, "eventFlags");
			e.author = str(x, "author");
			e.version = str(x, "version");
			e.status = str(x, "status");
			e.difficulty = str(x, "difficulty");
			e.complexity = str(x, "complexity");
			e.extensionPoints = str(x, "extensionPoints");
			e.runState = str(x, "runState");
			e.created = date(x, "created");
			e.modified = date(x, "modified");
			String classifier = str(x, "classifier");
			if (!classifier.isEmpty()) {
				later.add(() -> e.classifierID = elementRef(classifier, x));
			}
			String association = str(x, "association");
			if (!association.isEmpty()) {
				later.add(() -> e.misc[3] = String.valueOf(connectorRef(association, x).id));
			}
			addElement(x, e);
			for (Node c : children(x)) {
				switch (c.getNodeName()) {
				case "attribute" -> e.attributes.add(readAttribute(c, e));
				case "method" -> e.methods.add(readMethod(c, e));
				case "tag" -> e.tags.add(readTag(c));
				case "constraint" -> {
					Constraint k = new Constraint();
					k.name = str(leaf(c), "name");
					k.type = str(c, "type");
					k.status = str(c, "status");
					k.notes = str(c, "notes");
					e.constraints.add(k);
				}
				case "file" -> {
					File f = new File();
					f.name = str(leaf(c), "name");
					e.files.add(f);
				}
				case "partition" -> {
					Partition t = new Partition();
					t.name = str(leaf(c), "name");
					t.operator = str(c, "operator");
					e.partitions.add(t);
				}
				case "element" -> e.elements.add(readElement(c, packageID, e.id));
				case "diagram" -> e.diagrams.add(readDiagram(c));
				case "connector" -> readConnector(c);
				default -> throw unknownTag(c, x);
				}
			}
			return e;
		}

		private Attribute readAttribute(Node x, Element owner) {
			Attribute a = new Attribute();
			a.parentID = owner.id;
			a.guid = guid(x);
			a.name = str(x, "name");
			a.type = str(x, "type");
			a.pos = num(x, "pos");
			a.lowerBound = str(x, "lowerBound", "1");
			a.upperBound = str(x, "upperBound", "1");
			a.visibility = str(x, "visibility");
			a.containment = str(x, "containment");
			a.defaultValue = str(x, "default");
			a.stereotype = str(x, "stereotype");
			a.isStatic = bool(x, "isStatic");
			a.isConst = bool(x, "isConst");
			a.isOrdered = bool(x, "isOrdered");
			a.isCollection = bool(x, "isCollection");
			a.isDerived = bool(x, "isDerived");
			a.allowDuplicates = bool(x, "allowDuplicates");
			a.length = str(x, "length", "0");
			a.precision = str(x, "precision", "0");
			a.scale = str(x, "scale", "0");
			a.notes = str(x, "notes");
			String classifier = str(x, "classifier");
			if (!classifier.isEmpty()) {
				later.add(() -> a.classifierID = elementRef(classifier, x));
			}
			for (Node c : children(x)) {
				switch (c.getNodeName()) {
				case "constraint" -> {
					AttributeConstraint k = new AttributeConstraint();
					k.name = str(leaf(c), "name");
					k.type = str(c, "type");
					k.notes = str(c, "notes");
					a.constraints.add(k);
				}
				case "tag" -> a.tags.add(readTag(c));
				default -> throw unknownTag(c, x);
				}
			}
			return a;
		}

		private Method readMethod(Node x, Element owner) {
			Method m = new Method();
			m.id = ++methodIds;
			m.parentID = owner.id;
			m.guid = guid(x);
			m.name = str(x, "name");
			m.returnType = str(x, "returnType");
			m.pos = num(x, "pos");
			m.visibility = str(x, "visibility");
			m.stereotype = str(x, "stereotype");
			m.code = str(x, "code");
			m.behaviour = str(x, "behaviour");
			m.isStatic = bool(x, "isStatic");
			m.isAbstract = bool(x, "abstract");
			m.isLeaf = bool(x, "isLeaf");
			m.isQuery = bool(x, "isQuery");
			m.returnIsArray = bool(x, "returnIsArray");
			m.notes = str(x, "notes");
			String classifier = str(x, "classifier");
			if (!classifier.isEmpty()) {
				later.add(() -> m.classifierID = String.valueOf(elementRef(classifier, x)));
			}
			for (Node c : children(x)) {
				switch (c.getNodeName()) {
				case "parameter" -> m.parameters.add(readParameter(c, m));
				case "pre" -> m.preConditions.add(readMethodConstraint(c));
				case "post" -> m.postConditions.add(readMethodConstraint(c));
				case "tag" -> m.tags.add(readTag(c));
				default -> throw unknownTag(c, x);
				}
			}
			return m;
		}

		private Parameter readParameter(Node x, Method method) {
			Parameter p = new Parameter();
			p.operationID = method.id;
			p.guid = guid(leaf(x));
			p.name = str(x, "name");
			p.type = str(x, "type");
			p.position = num(x, "position");
			p.kind = str(x, "kind");
			p.defaultValue = str(x, "default");
			p.stereotype = str(x, "stereotype");
			p.notes = str(x, "notes");
			String classifier = str(x, "classifier");
			if (!classifier.isEmpty()) {
				later.add(() -> p.classifierID = String.valueOf(elementRef(classifier, x)));
			}
			return p;
		}

		private MethodConstraint readMethodConstraint(Node x) {
			MethodConstraint k = new MethodConstraint();
			k.name = str(leaf(x), "name");
			k.type = str(x, "type");
			k.notes = str(x, "notes");
			return k;
		}

		private Diagram readDiagram(Node x) {
			Diagram d = new Diagram();
			d.id = ++diagramIds;
			d.guid = guid(leaf(x));
			d.name = str(x, "name");
			d.type = str(x, "type");
			repo.diagrams.put(d.id, d);
			addKey(x, d);
			return d;
		}

		private void readConnector(Node x) {
			Connector c = new Connector();
			c.id = ++connectorIds;
			c.guid = guid(x);
			c.name = str(x, "name");
			c.type = str(x, "type");
			c.subtype = str(x, "subtype");
			c.stereotype = str(x, "stereotype");
			c.clientEnd.cardinality = str(x, "clientCardinality");
			c.supplierEnd.cardinality = str(x, "supplierCardinality");
			String client = str(x, "client");
			if (!client.isEmpty()) {
				later.add(() -> c.clientID = elementRef(client, x));
			}
			String supplier = str(x, "supplier");
			if (!supplier.isEmpty()) {
				later.add(() -> c.supplierID = elementRef(supplier, x));
			}
			for (Node k : children(x)) {
				if (!k.getNodeName().equals("constraint")) {
					throw unknownTag(k, x);
				}
				ConnectorConstraint cc = new ConnectorConstraint();
				cc.name = str(leaf(k), "name");
				cc.type = str(k, "type");
				cc.notes = str(k, "notes");
				c.constraints.add(cc);
			}
			repo.connectors.put(c.id, c);
			addKey(x, c);
		}

		private TaggedValue readTag(Node x) {
			TaggedValue t = new TaggedValue();
			t.name = str(leaf(x), "name");
			t.value = str(x, "value");
			return t;
		}

		private Term readTerm(Node x) {
			Term t = new Term();
			t.id = ++termIds;
			t.term = str(leaf(x), "term");
			t.type = str(x, "type");
			t.meaning = str(x, "meaning");
			return t;
		}

		private Author readAuthor(Node x) {
			Author a = new Author();
			a.name = str(leaf(x), "name");
			a.roles = str(x, "roles");
			a.notes = str(x, "notes");
			return a;
		}

		/** Reads a <client> or a <resource> into c. */
		private <C extends Client> C readContact(Node x, C c) {
			c.name = str(leaf(x), "name");
			c.roles = str(x, "roles");
			c.notes = str(x, "notes");
			c.organization = str(x, "organization");
			c.phone1 = str(x, "phone1");
			c.phone2 = str(x, "phone2");
			c.mobile = str(x, "mobile");
			c.fax = str(x, "fax");
			c.email = str(x, "email");
			return c;
		}

		private ProjectIssues readIssue(Node x) {
			ProjectIssues i = new ProjectIssues();
			i.id = ++issueIds;
			i.name = str(leaf(x), "name");
			i.category = str(x, "category");
			i.notes = str(x, "notes");
			i.owner = str(x, "owner");
			i.status = str(x, "status");
			i.resolver = str(x, "resolver");
			i.resolution = str(x, "resolution");
			i.priority = str(x, "priority");
			i.severity = str(x, "severity");
			i.date = date(x, "date");
			i.dateResolved = date(x, "dateResolved");
			return i;
		}

		private Task readTask(Node x) {
			Task t = new Task();
			t.name = str(leaf(x), "name");
			t.notes = str(x, "notes");
			t.priority = str(x, "priority");
			t.status = str(x, "status");
			t.owner = str(x, "owner");
			t.startDate = date(x, "startDate");
			t.endDate = date(x, "endDate");
			t.phase = str(x, "phase");
			t.history = str(x, "history");
			t.percent = num(x, "percent");
			t.totalTime = num(x, "totalTime");
			t.actualTime = num(x, "actualTime");
			t.assignedTo = str(x, "assignedTo");
			t.type = str(x, "type");
			return t;
		}

		/** Registers an element by id, GUID and key. */
		private void addElement(Node x, Element e) {
			repo.elements.put(e.id, e);
			if (repo.elementsByGuid.put(e.guid, e) != null) {
				throw new LoadError(where(x) + ": GUID " + e.guid + " is used by another element or package");
			}
			addKey(x, e);
		}

		private void addKey(Node x, Object target) {
			String key = str(x, "key");
			if (!key.isEmpty() && keys.put(key, target) != null) {
				throw new LoadError(where(x) + ": key '" + key + "' is used twice");
			}
		}

		private int elementRef(String key, Node from) {
			Object target = keys.get(key);
			if (target instanceof Element e) {
				return e.id;
			}
			throw badKey(key, from, target, "an element or a package below a root model");
		}

		private Connector connectorRef(String key, Node from) {
			Object target = keys.get(key);
			if (target instanceof Connector c) {
				return c;
			}
			throw badKey(key, from, target, "a connector");
		}

		private static LoadError badKey(String key, Node from, Object target, String wanted) {
			if (target == null) {
				return new LoadError(where(from) + ": unknown key '" + key + "'");
			}
			return new LoadError(where(from) + ": key '" + key + "' does not name " + wanted);
		}
	}

	// ---- XML reading helpers ----

	/** The child tags of x, in file order (text and comments are skipped). */
	private static List<Node> children(Node x) {
		List<Node> tags = new ArrayList<>();
		for (Node c = x.getFirstChild(); c != null; c = c.getNextSibling()) {
			if (c.getNodeType() == Node.ELEMENT_NODE) {
				tags.add(c);
			}
		}
		return tags;
	}

	/** x itself, after checking that it has no child tags. */
	private static Node leaf(Node x) {
		List<Node> tags = children(x);
		if (!tags.isEmpty()) {
			throw unknownTag(tags.get(0), x);
		}
		return x;
	}

	private static LoadError unknownTag(Node tag, Node parent) {
		return new LoadError("unexpected <" + tag.getNodeName() + "> inside " + where(parent));
	}

	/** A short description of a tag for error messages, e.g. <element name="Order">. */
	private static String where(Node x) {
		for (String attribute : new String[] { "name", "key", "term" }) {
			String v = str(x, attribute);
			if (!v.isEmpty()) {
				return "<" + x.getNodeName() + " " + attribute + "=\"" + v + "\">";
			}
		}
		return "<" + x.getNodeName() + ">";
	}

	private static String str(Node x, String attribute) {
		return str(x, attribute, "");
	}

	/** The attribute's text, or absent when the attribute is left out. */
	private static String str(Node x, String attribute, String absent) {
		Node a = x.getAttributes().getNamedItem(attribute);
		return a == null ? absent : a.getNodeValue();
	}

	private static int num(Node x, String attribute) {
		String v = str(x, attribute).trim();
		try {
			return v.isEmpty() ? 0 : Integer.parseInt(v);
		} catch (NumberFormatException e) {
			throw new LoadError(where(x) + ": " + attribute + "=\"" + v + "\" is not a whole number");
		}
	}

	private static boolean bool(Node x, String attribute) {
		String v = str(x, attribute).trim();
		switch (v.toLowerCase()) {
		case "", "false", "0":
			return false;
		case "true", "1":
			return true;
		default:
			throw new LoadError(where(x) + ": " + attribute + "=\"" + v + "\" is not true/false/1/0");
		}
	}

	/** A yyyy-MM-dd date (start of that day, local time), null when left out. */
	private static Date date(Node x, String attribute) {
		String v = str(x, attribute).trim();
		if (v.isEmpty()) {
			return null;
		}
		try {
			return Date.from(LocalDate.parse(v).atStartOfDay(ZoneId.systemDefault()).toInstant());
		} catch (DateTimeParseException e) {
			throw new LoadError(where(x) + ": " + attribute + "=\"" + v + "\" is not a yyyy-MM-dd date");
		}
	}

	/** The guid attribute, or a new "{UUID}" in upper case when left out. */
	private static String guid(Node x) {
		String g = str(x, "guid").trim();
		return g.isEmpty() ? "{" + UUID.randomUUID().toString().toUpperCase() + "}" : g;
	}
}
