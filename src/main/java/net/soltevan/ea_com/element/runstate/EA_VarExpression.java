/*
 * Reads one @VAR block from the front of the parser's buffer into a name and value, then cuts it
 * off so parsing continues.
 */
package net.soltevan.ea_com.element.runstate;

import net.soltevan.ea_com.visitable.EA_ElementRunStateVisitable;
import net.soltevan.ea_com.visitor.EA_BaseVisitor;

/**
 * Modellelement RunState des UML-Profils.
 */
public class EA_VarExpression extends EA_RunState implements
    EA_ElementRunStateVisitable {
  public String value;

  public EA_VarExpression(StringBuffer buffer) {
    // For @VAR;Name=x;Value=5;@ENDVAR;rest this gives Name=x;Value=5;, then name x and value 5.
    String s = buffer.substring("@VAR;".length(), buffer.indexOf("@ENDVAR"));
    String[] tokens = s.split(";");
    name = getValue(tokens[0]);
    value = getValue(tokens[1]);
    // Here @ENDVAR sits at index 20, so 28 characters go, leaving rest.
    buffer.delete(0, buffer.indexOf("@ENDVAR") + "@ENDVAR;".length());
  }

  @Override
public void accept(EA_BaseVisitor v) {
    v.getVisitor(this).visit(this);
  }

  /**
   * Text after the first '='. Without '=' the whole token is used, trimmed.
   */
  private String getValue(String s) {
    String val = s.substring(s.indexOf("=") + 1, s.length());

    return val.trim();
  }

}
