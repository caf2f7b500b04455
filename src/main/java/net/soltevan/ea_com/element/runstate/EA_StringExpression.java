/*
 * Wraps plain text as a run state named by that text.
 */
package net.soltevan.ea_com.element.runstate;

public class EA_StringExpression extends EA_RunState {

  public EA_StringExpression(String s) {
    name = s;
  }
}
