package net.soltevan.ea_com.element;

import java.util.ArrayList;
import java.util.List;

import net.soltevan.ea_com.common.EA_BaseObject;
import net.soltevan.ea_com.connector.EA_Connector;
import net.soltevan.ea_com.connector.EA_Generalization;
import net.soltevan.ea_com.exception.EA_InternalError;

public abstract class EA_ClassBase
  extends EA_Element
  {
  /**
   * returns the base classes for associated with this class (via generalization).
   *
   * @return List of {@link EA_ClassBase} instances if there are some
   *         or an empty list if there are none.
   */
  public List<EA_ClassBase> getBaseClasses()
    {
    List<EA_ClassBase> retVal = new ArrayList<EA_ClassBase>();

    try
      {
      // find all EA_Generalizations where we are the subclass and add the corresponding SuperClass to the retVal:
      for (EA_Connector ctr : Connectors)
        if (ctr instanceof EA_Generalization)
          {
          EA_Generalization gen = (EA_Generalization)ctr;
          // Identity test, not equals: a generalization whose superclass is this very object is
          // one where this class is the parent, so it is skipped, and a generalization from a
          // class to itself is skipped too.
          if (gen.SuperClass() != this)
            retVal.add(gen.SuperClass());
          }
      }
    catch (Exception e)
      {
      retVal.clear();
      // Any failure while walking the connectors surfaces as EA_InternalError, so callers never
      // receive a partly filled list.
      throw new EA_InternalError("Internal Error in EA_ClassBase.getBaseClasses(): " + e);
      }

    return retVal;
    }

  /**
   * returns the generalizations that lead from this class to its base classes.
   *
   * @return List of {@link EA_Generalization} instances if there are some
   *         or an empty list if there are none.
   */
  public List<EA_BaseObject> getGeneralizations()
    {
    List<EA_BaseObject> retVal = new ArrayList<EA_BaseObject>();

    try
      {
      // find all EA_Generalizations where we are the subclass and add them to the retVal:
      for (EA_Connector ctr : Connectors)
        if (ctr instanceof EA_Generalization)
          {
          EA_Generalization gen = (EA_Generalization)ctr;
          // Same loop and same filter as getBaseClasses, so the two lists have equal length and
          // matching order, entry for entry.
          if (gen.SuperClass() != this)
            retVal.add(gen);
          }
      }
    catch (Exception e)
      {
      retVal.clear();
      throw new EA_InternalError("Error in EA_ClassBase.getGeneralization(): " + e);
      }

    return retVal;
    }

  }
