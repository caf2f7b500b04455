package net.soltevan.ea_com.element.runstate;

import net.soltevan.ea_com.common.EA_BaseObject;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * Modellelement RunState des UML-Profils.
 */
public class EA_RunState extends EA_BaseObject {
  /**
   * <Attribute Name> Wert des RunState-Elements als String
   */
  public String name;

  /**
   * Does nothing here; only subclasses that override it reach a visitor.
   */
  @Override
public void accept(EA_BaseVisitor v) {
  }

}
