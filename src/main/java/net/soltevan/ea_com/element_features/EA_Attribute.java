package net.soltevan.ea_com.element_features;

import java.util.Date;

import net.soltevan.ea_com.common.EA_BaseElement;
import net.soltevan.ea_com.common.EA_Collection;
import net.soltevan.ea_com.common.EA_Constraint;
import net.soltevan.ea_com.common.EA_Multiplicity;
import net.soltevan.ea_com.common.EA_PrimitiveType;
import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.factory.EA_ObjectFactory;
import net.soltevan.ea_com.visitable.EA_ElementFeaturesVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

import org.sparx.Attribute;

/**
 * 
 * EA_Attribute represents an attribute of a class, interface, enumeration.
 * This class is a wrapper class around the com attribute class.
 * 
 */
public class EA_Attribute extends EA_BaseElement implements Comparable,
		EA_ElementFeaturesVisitable{
	/**
	 * The wrapped attribute object.
	 */
	private Attribute attr;

	/**
	 * The classifier if present or null.
	 */
	private EA_Element classifier;

	/**
	 * Position of the attribute within the class like structure.
	 */
	private int pos;

	/**
	 * The primitive, built in type of an attribute which has no classifier.
	 * For example: int, double etc.
	 */
	private EA_PrimitiveType primitiveType;

	/**
	 * The multiplicity of this attribute.
	 */
	private EA_Multiplicity multiplicity = new EA_Multiplicity();
	
	/**
	 * Represents the constraints of this attribute.
	 */
	public EA_Collection<EA_Constraint> Constraints;
	
	// *********************************************************************
	// Implementation b[
	// *********************************************************************
	@Override
	public void setObj(Object obj){
		// attr must be assigned before init(), which reads it.
		this.attr = (Attribute) obj;
		init();
	}
	
	@Override
	protected void init(){
		super.init();
		int id = attr.GetClassifierID();
		// Only IDs above 0 are resolved to an element. 0 or a negative ID means a built-in type.
		if(id > 0){
			try{
				// If the lookup throws, primitiveType also stays null, because the else branch is
				// not taken. isClassifier() is then false and getPrimitiveType() returns null.
				this.classifier = (EA_Element)
					EA_ObjectFactory.getObjectById(
							EA_Element.class, id);
			}catch(Exception e){
				// An unresolvable classifier leaves classifier null.
			}
		}else{
			String type = attr.GetType();
			// An empty type name is looked up as "void".
			if(type.length() == 0)
				type = "void";
			this.primitiveType = EA_ObjectFactory.getPrimitiveType(type);
		}

		// The cached position drives compareTo.
		this.pos = attr.GetPos();
		// The bounds are copied once here. getLowerBound and getUpperBound return these copies.
		this.multiplicity.setLowerBound(attr.GetLowerBound());
		this.multiplicity.setUpperBound(attr.GetUpperBound());
		
		// Attribute constraints are wrapped as EA_AttributeConstraint.
		this.Constraints = new EA_Collection<EA_Constraint>(
				EA_AttributeConstraint.class, attr.GetConstraints());
	}
	
	@Override
	protected void readTaggedValues() {
		this.TaggedValues = new EA_Collection<>(
				EA_AttributeTag.class, attr.GetTaggedValues());
	}
	
	@Override
	protected String comGetStereotype() {
		return attr.GetStereotype();
	}

	@Override
	public String getNotes() {
		return attr.GetNotes();
	}

	@Override
	public int getParentID() {
		return attr.GetParentID();
	}

	@Override
	protected String getStereotypeEx() {
		return attr.GetStereotypeEx();
	}
	
	@Override
	public String getName() {
		return attr.GetName();
	}
	
	@Override
	public int getPackageID(){
		// Attributes always report package ID 0.
		return 0;
	}

	
	// *********************************************************************
	// Implementation e]
	// *********************************************************************
	
	/**
	 * @return Retruns the classifier or null.
	 */
	public EA_Element getClassifier() {
		return classifier;
	}
	
	/**
	 * Returns if this is a classifier or not.
	 * @return True if a classifier is present, false otherwise.
	 */
	public boolean isClassifier() {
		if(classifier != null){
			return true;
		}
		return false;
	}
	
	/**
	 * Returns the primitive type or null.
	 * @return The primitive type or null.
	 */
	public EA_PrimitiveType getPrimitiveType() {
		return primitiveType;
	}
	
	public String getType(){
		return attr.GetType();
	}
	
	public String getVisibility(){
		return attr.GetVisibility();
	}

	public int getPos() {
		return pos;
	}

	public String getContainment(){
		return attr.GetContainment();
	}
	
	public boolean isOrdered(){
		return attr.GetIsOrdered();
	}
	
	public boolean isStatic(){
		return attr.GetIsStatic();
	}
	
	public boolean isCollection(){
		return attr.GetIsCollection();
	}
	
	public boolean isDerived(){
		return attr.GetIsDerived();
	}
	
	public boolean allowDuplicates(){
		return attr.GetAllowDuplicates();
	}
	
	public int getLength(){
		// Not guarded: an empty or non-numeric length, such as "", throws NumberFormatException.
		return Integer.parseInt(
			attr.GetLength());
	}

	public int getPrecision(){
		// Not guarded: an empty or non-numeric precision throws NumberFormatException.
		return Integer.parseInt(
			attr.GetPrecision());
	}
	
	public int getScale(){
		// Not guarded: an empty or non-numeric scale throws NumberFormatException.
		return Integer.parseInt(
			attr.GetScale());	
	}
	
	public boolean isConst(){
		return attr.GetIsConst();
	}
	
	public String getDefault(){
		return attr.GetDefault();
	}
	
	public String getAttributeGUID(){
		return attr.GetAttributeGUID();
	}

	public int getUpperBound(){
		return multiplicity.UpperBound();
	}
	
	public int getLowerBound(){
		return multiplicity.LowerBound();
	}
	
	@Override
	public Date getCreated() {
		return null;
	}

	@Override
	public Date getModified() {
		return null;
	}

	@Override
	public String getVersion() {
		return "";
	}

	@Override
	public void accept(EA_BaseVisitor visitor) {
		visitor.getVisitor(this).visit(this);
	}

	// ************************************************
	// c[
	// Implementation of Comparable
	// ************************************************
	@Override
	public int compareTo(Object o) {
		// Same ordering as EA_Element: ascending by position, position 0 after the others and two
		// at 0 by GUID, and 0 for non-attributes.
		if(o instanceof EA_Attribute){
			Integer i = ((EA_Attribute) o).pos;
			if(i == 0){
				return this.pos == 0 ? getAttributeGUID().compareTo(((EA_Attribute) o).getAttributeGUID()) : -1;
			}else if(this.pos == 0){
				return 1;
			}else{
				return i.compareTo(this.pos) * -1;
			}
		}
		return 0;
	}

}
