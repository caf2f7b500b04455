package net.soltevan.ea_com.visitor;

import net.soltevan.ea_com.visitable.EA_ActivityVisitable;
import net.soltevan.ea_com.visitable.EA_CommonVisitable;
import net.soltevan.ea_com.visitable.EA_ComponentVisitable;
import net.soltevan.ea_com.visitable.EA_ConnectorVisitable;
import net.soltevan.ea_com.visitable.EA_ElementFeaturesVisitable;
import net.soltevan.ea_com.visitable.EA_ElementRunStateVisitable;
import net.soltevan.ea_com.visitable.EA_ElementVisitable;
import net.soltevan.ea_com.visitable.EA_ProfileVisitable;
import net.soltevan.ea_com.visitable.EA_RepositoryVisitable;
import net.soltevan.ea_com.visitable.EA_SequenceVisitable;
import net.soltevan.ea_com.visitable.EA_StateVisitable;

/** The base visitor interface which defines all factory methods for the child
 *  visitors. The child visitor factory methods are overloads of getVisitor,
 *  selected by the type of the passed visitable.
 *  This interface works with the EA_BaseVisitable interface. The EA_Visitor and EA_Visitable
 *  interfaces must always be used in a pair. */

public interface EA_BaseVisitor {

	/** method to get the connector visitor pattern interface.*/
	public EA_ConnectorVisitor getVisitor(EA_ConnectorVisitable connectorVisitable);
	
	/** method to get the element visitor pattern interface.*/
	public EA_ElementVisitor getVisitor(EA_ElementVisitable elementVisitable);

	/** method to get the element features visitor pattern interface.*/
	public EA_ElementFeaturesVisitor getVisitor(EA_ElementFeaturesVisitable elementFeaturesVisitable);

	/** method to get the element runstate visitor pattern interface.*/
	public EA_ElementRunStateVisitor getVisitor(EA_ElementRunStateVisitable elementRunStateVisitable);
		
	/** method to get the repository visitor pattern interface.*/
	public EA_RepositoryVisitor getVisitor(EA_RepositoryVisitable repositoryVisitable);
	
	/** method to get the activity visitor pattern interface.*/
	public EA_ActivityVisitor getVisitor(EA_ActivityVisitable activityVisitable);
	
	/** method to get the common visitor pattern interface.*/
	public EA_CommonVisitor getVisitor(EA_CommonVisitable commonVisitable);

	/** method to get the component visitor pattern interface.*/
	public EA_ComponentVisitor getVisitor(EA_ComponentVisitable componentVisitable);

	/** method to get the profile visitor pattern interface.*/
	public EA_ProfileVisitor getVisitor(EA_ProfileVisitable profileVisitable);

	/** method to get the state visitor pattern interface.*/
	public EA_StateVisitor getVisitor(EA_StateVisitable stateVisitable);

	/** method to get the sequence visitor pattern interface.*/
	public EA_SequenceVisitor getVisitor(EA_SequenceVisitable sequenceVisitable);

}
