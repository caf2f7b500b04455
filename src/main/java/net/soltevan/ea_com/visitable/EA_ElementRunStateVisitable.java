package net.soltevan.ea_com.visitable;

/** An EA element can have a runstate. This interface marks all classes which belong to the RunState of an element. 
* Since element RunStates do not have children, no method is defined in the interface.
*/
public interface EA_ElementRunStateVisitable {

}
