package net.soltevan.ea_com.element_features;

import java.util.Date;

import net.soltevan.ea_com.common.EA_BaseElement;
import net.soltevan.ea_com.common.EA_PrimitiveType;
import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.exception.EA_InternalError;
import net.soltevan.ea_com.factory.EA_ObjectFactory;
import net.soltevan.ea_com.visitable.EA_ElementFeaturesVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

import org.sparx.Parameter;

/**
 * Represents a parameter of a method.
 * 
 */
public class EA_Parameter
	extends EA_BaseElement
	implements Comparable, EA_ElementFeaturesVisitable{
	
	/**
	 * The delegated object.
	 */
	private Parameter param;

	/**
	 * The classifier of this parameter if any.
	 */
	private EA_Element classifier = null;
	

	/**
	 * Set only when the classifier ID is 0; otherwise null.
	 */
	private EA_PrimitiveType primitiveType;
	
	/**
	 * The type name of this parameter; "void" if it has no
	 * classifier and no type name.
	 */
	private String type;
	
	/**
	 * Sequencenumber of the parameter.
	 */
	private int pos;
	
	// *********************************************************************
	// Implementation b[
	// *********************************************************************
	@Override
	public void setObj(Object obj){
		param = (Parameter) obj;
		init();
	}
	
	@Override
	protected void init(){
		super.init();
		// The raw type name is kept. It is replaced with "void" only when empty and no classifier
		// ID is present.
		this.type = param.GetType();
		this.pos = param.GetPosition();

		// The ID arrives as text, so a non-numeric value throws NumberFormatException. Unlike
		// EA_Attribute, any nonzero ID, even a negative one, is resolved. A failed lookup aborts
		// init instead of leaving classifier null.
		int id = Integer.parseInt(param.GetClassifierID());
		if(id != 0){
			try{
				classifier = (EA_Element) EA_ObjectFactory.
					getObjectById(
							EA_Element.class, id);
			}catch(Exception e){
				throw new EA_InternalError(
						"Internal Error in EA_Parameter._init(): " + e);
			}
		}else{
			if(this.type.length() == 0){
				this.type = "void";
			}
			primitiveType = EA_ObjectFactory.
				getPrimitiveType(this.type);
		}
	}
	
	@Override
	public String getName() {
		return param.GetName();
	}

	public String getParamGUID(){
		return param.GetParameterGUID();
	}
	
	public EA_Element getClassifier(){
		return classifier;
	}
	

	public String getDefault(){
		return param.GetDefault();	
	}
	
	public String getType(){
		// Returns the cached name, so an empty name with no classifier reads as "void".
		return this.type;
	}
	
	public String getKind(){
		return param.GetKind();
	}

	/**
	 * Returns if this parameter is a classifier or not.
	 * @return True if a classifier is present, false otherwise.
	 */
	public boolean isClassifier(){
		if(classifier != null){
			return true;
		}
		return false;
	}
	
	/**
	 * @return The primitive type, like int, short,
	 * char or null if this parameter is not of a primitive 
	 * type.
	 */
	public EA_PrimitiveType getPrimitiveType(){
		return this.primitiveType;	
	}

	public String getNotes() {
		return param.GetNotes();
	}
	
	public int getPosition(){
		return pos;
	}

	@Override
	protected String comGetStereotype() {
		return param.GetStereotype();
	}
	
	@Override
	// Option not available in the com-API.
	public Date getCreated() {
		return null;
	}

	@Override
	// Option not available in the com-API.
	public Date getModified() {
		return null;
	}
	
	@Override
	public int getParentID() {
		// The parent ID is the owning operation's ID.
		return param.GetOperationID();
	}

	@Override
	protected String getStereotypeEx() {
		return param.GetStereotypeEx();
	}

	@Override
	// No version attribute in EA_Parameter.
	public String getVersion() {
		return "";
	}

	@Override
	protected void readTaggedValues() {
		// TaggedValues is null, not an empty collection, so callers must check for null.
		this.TaggedValues = null;
	}

	@Override
	// Not possible in EA_Parameter.
	public int getPackageID() {
		return -1;
	}
	
	// *********************************************************************
	// Visitor Pattern Implementation b[
	// Only the methods of this section are related to the visitor pattern.
	// *********************************************************************
	@Override
	public void accept(EA_BaseVisitor visitor) {
		visitor.getVisitor(this).visit(this);
	}
	// *********************************************************************
	// Implementation e]
	// *********************************************************************

	// ******************************************
	// c[
	// Implementation of Comparable
	// ******************************************
	@Override
	public int compareTo(Object o) {
		// Ascending by position: pos 1 against pos 3 gives -1. If the other position is 0, the
		// result is 1, so that parameter sorts first, and two at 0 sort by GUID; EA_Attribute and
		// EA_Method do the opposite. Non-parameters compare as equal.
		if(o instanceof EA_Parameter){
			Integer p = ((EA_Parameter) o).pos;
			if(p == 0){
				return this.pos == 0 ? getParamGUID().compareTo(((EA_Parameter) o).getParamGUID()) : 1;
			}else{
				return p.compareTo(this.pos) * -1;
			}
		}
		return 0;
	}
	// ************************************************
	// end c]	
	// ************************************************
}
