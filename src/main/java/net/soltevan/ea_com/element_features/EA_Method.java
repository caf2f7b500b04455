package net.soltevan.ea_com.element_features;

import java.util.Date;

import net.soltevan.ea_com.common.EA_BaseElement;
import net.soltevan.ea_com.common.EA_Collection;
import net.soltevan.ea_com.common.EA_Constraint;
import net.soltevan.ea_com.common.EA_PrimitiveType;
import net.soltevan.ea_com.element.EA_Element;
import net.soltevan.ea_com.factory.EA_ObjectFactory;
import net.soltevan.ea_com.visitable.EA_CommonVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

import org.sparx.Method;

/**
 * Represents a method of a class or interface.
 * 
 */
public class EA_Method
	extends EA_BaseElement
	implements Comparable, EA_CommonVisitable{
	
	private Method method;
	/**
	 * The position of this method in the element it belonging.
	 */
	private int pos;
	/**
	 * The ID of the return type or 0 if the return type is of an internal type.
	 */
	private int classifierID;
	/**
	 * The name of the return type.
	 */
	private String returnType = "";
	/**
	 * Represents the parameters of this method.
	 */
	public EA_Collection<EA_Parameter> Parameters;
	
	/**
	 * Represents the preconditions of this method.
	 */
	public EA_Collection<EA_Constraint> PreConditions;
	/**
	 * Represents the postconditions of this method.
	 */
	public EA_Collection<EA_Constraint> PostConditions;
	

	@Override
	public void setObj(Object obj){
		this.method = (Method) obj;
		init();
	}
	
	@Override
	protected void init() {
		super.init();
		// The cached position drives compareTo.
		this.pos = method.GetPos();
		// The classifier ID arrives as text. A non-numeric value makes init throw
		// NumberFormatException. 0 means no classifier, as getReturnType shows.
		this.classifierID = Integer.parseInt(
				method.GetClassifierID());
		// The cached name is used by getReturnTypAsPrimitive. getReturnTypeAsString reads the name
		// again from the method.
		this.returnType = method.GetReturnType();
		this.Parameters = new EA_Collection<EA_Parameter>(
			EA_Parameter.class, method.GetParameters());
		// Pre- and postconditions are both wrapped as EA_MethodConstraint.
		this.PreConditions = new EA_Collection<EA_Constraint>(
				EA_MethodConstraint.class, method.GetPreConditions());
		this.PostConditions = new EA_Collection<EA_Constraint>(
				EA_MethodConstraint.class, method.GetPostConditions());
	}
	
	@Override
	protected String comGetStereotype() {
		return method.GetStereotype();
	}

	@Override
	public String getNotes() {
		return method.GetNotes();
	}

	@Override
	public int getParentID() {
		return method.GetParentID();
	}

	@Override
	protected String getStereotypeEx() {
		return method.GetStereotypeEx();
	}

	@Override
	protected void readTaggedValues() {
		this.TaggedValues = new EA_Collection<>(
				EA_MethodTag.class, method.GetTaggedValues());
	}
	
	@Override
	public String getName() {
		return method.GetName();
	}
	
	@Override
	// Methods have no package of their own.
	public int getPackageID() {
		return -1;
	}
	
	public String getMethodGUID(){
		return method.GetMethodGUID();
	}
	
	public String getVisibility(){
		return method.GetVisibility();
	}

	public String getCode(){
		return method.GetCode();
	}
	
	@Override
	// Not available in the com-API.
	public Date getCreated() {
		return null;
	}

	@Override
	// Not available in the com-API.
	public Date getModified() {
		return null;
	}

	@Override
	// Not available in the com-API.
	public String getVersion() {
		return "";
	}
	
	/**
	 * Retruns the return type of this method as string even 
	 * if it's a classifier. This method just returns the name
	 * of the return type.
	 * @return The name of the return type.
	 */
	public String getReturnTypeAsString(){
		return method.GetReturnType();
	}
	
	/**
	 * @return The classifier of the return type of this method,
	 * or null if the return type has no classifier.
	 */
	public EA_Element getReturnType(){
		EA_Element ret = null;
		// Every nonzero ID, including a negative one, is passed to the factory on each call. The
		// result is not cached.
		if(this.classifierID != 0){
			ret = (EA_Element) EA_ObjectFactory.
				getObjectById(
						EA_Element.class, this.classifierID);
		}
		return ret;
	}
	
	public EA_PrimitiveType getReturnTypAsPrimitive(){
		// Uses the cached name even when a classifier is present. Unlike EA_Parameter, an empty
		// name is not mapped to "void".
		return EA_ObjectFactory.getPrimitiveType(
				this.returnType);
	}

	public String getBehavior() {
		return method.GetBehaviour();
	}

	public boolean isStatic() {
		return method.GetIsStatic();
	}

	public boolean isAbstract() {
		return method.GetAbstract();
	}

	public boolean isLeaf() {
		return method.GetIsLeaf();
	}
	
	public boolean isQuery(){
		return method.GetIsQuery();
	}
	
	public boolean isReturnArray(){
		return method.GetReturnIsArray();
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
	
	public int getPos() {
		return pos;
	}

	@Override
	public int compareTo(Object o) {
		// Ascending by position, position 0 after the others and two at 0 by GUID. Unlike
		// EA_Attribute, a non-method argument also gives -1 instead of 0.
		if(o instanceof EA_Method){
			Integer p = ((EA_Method) o).pos;
			if(p == 0){
				return this.pos == 0 ? getMethodGUID().compareTo(((EA_Method) o).getMethodGUID()) : -1;
			}else if(this.pos == 0){
				return 1;
			}else{
				return p.compareTo(this.pos) * -1;
			}
		}
		return -1;
	}
}
