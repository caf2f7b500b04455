package net.soltevan.ea_com.visitor;

import net.soltevan.ea_com.visitable.EA_ActivityVisitable;
import net.soltevan.ea_com.visitable.EA_CommonVisitable;
import net.soltevan.ea_com.visitable.EA_ComponentVisitable;
import net.soltevan.ea_com.visitable.EA_ConnectorVisitable;
import net.soltevan.ea_com.visitable.EA_ElementFeaturesVisitable;
import net.soltevan.ea_com.visitable.EA_ElementVisitable;
import net.soltevan.ea_com.visitable.EA_ProfileVisitable;
import net.soltevan.ea_com.visitable.EA_RepositoryVisitable;
import net.soltevan.ea_com.visitable.EA_StateVisitable;

/**
 * Returns the visitor for each visitable family. The overload is chosen from the argument's
 * declared type.
 */
public interface EA_BaseVisitor
{
	/**
	 * A call does not compile if the argument's declared type implements two of these visitable
	 * interfaces, unless it is cast.
	 */
	EA_ConnectorVisitor getVisitor(EA_ConnectorVisitable visitable);
	EA_ElementFeaturesVisitor getVisitor(EA_ElementFeaturesVisitable visitable);
	EA_ElementVisitor getVisitor(EA_ElementVisitable visitable);
	EA_RepositoryVisitor getVisitor(EA_RepositoryVisitable visitable);
	EA_ActivityVisitor getVisitor(EA_ActivityVisitable ea_ActivityVisitable);
	EA_CommonVisitor getVisitor(EA_CommonVisitable ea_CommonVisitable);
	EA_ComponentVisitor getVisitor(EA_ComponentVisitable ea_ComponentVisitable);
	EA_ProfileVisitor getVisitor(EA_ProfileVisitable ea_ProfileVisitable);
	EA_StateVisitor getVisitor(EA_StateVisitable ea_StateVisitable);
}
