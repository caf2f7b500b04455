/*
 * Splits run-state text into expressions and stores each in the caller's table under its name.
 * parse loops while text remains, so each pass must remove what it read from the shared buffer.
 */
package net.soltevan.ea_com.element.runstate;

import java.util.Hashtable;

public class EA_RunStateParser {
  private Hashtable<String, EA_RunState> expressions = null;

  public EA_RunStateParser(Hashtable<String, EA_RunState> exprs) {
    expressions = exprs;
  }

  public void parse(String s) {
    StringBuffer str = new StringBuffer(s);
    while (str.length() > 0) {
      EA_RunState expr = parseExpression(str);
      // A later expression with the same name replaces the earlier entry.
      expressions.put(expr.name, expr);
    }
  }

  private EA_RunState parseExpression(StringBuffer strBuffer) {
    EA_RunState expr;

    // Only a leading @VAR starts a variable, so abc@VAR;... becomes one string expression holding
    // all of that text.
    if (strBuffer.indexOf("@VAR") == 0) {
      expr = new EA_VarExpression(strBuffer);
    } else {
      expr = new EA_StringExpression(strBuffer.toString());
      // der Rest wurde vollständig übernommen
      strBuffer.setLength(0);
    }

    return expr;
  }

  public Hashtable<String, EA_RunState> getExpressions() {
    return expressions;
  }

}
