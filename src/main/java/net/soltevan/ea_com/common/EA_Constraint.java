/*
 * Abstract constraint contract: subclasses accept an object and report its name, notes, type and
 * status.
 */
package net.soltevan.ea_com.common;

public abstract class EA_Constraint extends EA_BaseObject {

  /**
   * Redeclared abstract so every concrete subclass must supply its own setObj.
   */
  @Override
  public abstract void setObj(Object pObj);

  public abstract String getName();

  public abstract String getNotes();

  public abstract String getType();

  public abstract String getStatus();
}
