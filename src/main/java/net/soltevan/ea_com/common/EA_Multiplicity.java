package net.soltevan.ea_com.common;

/**
 * This class should not be accessible from outside the framework! It is just used to support EA_ConnectorEnd.
 * With an EA_Multiplicity object, it is possible to retrieve the upper and lower bounds of an end.
 */
public class EA_Multiplicity {
	private int lowerBound = 0;
	private int upperBound = -1; // -1 means many.
	private String _multiplicity;
	
	public EA_Multiplicity() {
		lowerBound = 0;
		upperBound = -1;
	}
	
	public EA_Multiplicity(String s) {
		_multiplicity = s;
		if (s.length() == 0) {
			lowerBound = 0;
			upperBound = -1;
			return;
		}
		if (s.compareTo("*") == 0) {
			lowerBound = 0;
			upperBound = -1;
			return;
		}
		
		// "1..5" gives 1 and 5, "0..*" gives 0 and -1, "3" gives 3 and 3; non-numeric bounds throw
		// NumberFormatException.
		int pos = s.indexOf("..");
		// Requires pos above 0, so a leading ".." goes to parseInt of the whole string and throws.
		if (pos > 0) {
			String str1 = s.substring(0,pos);
			
			lowerBound = Integer.parseInt(str1);
			if (s.indexOf("*") > 0) {
				upperBound = -1;
			}
			else { 
				String str2 = s.substring(pos+2);
				upperBound = Integer.parseInt(str2);
				
			}
		}
		else {
			lowerBound = Integer.parseInt(s);
			upperBound = lowerBound;
		}
	}
	
	public int LowerBound() {
		return lowerBound;
	}
	
	public int UpperBound() {
		return upperBound;
	}

	public String Multiplicity() {
		return _multiplicity;
	}
	
	public void setLowerBound(String s) {
		lowerBound = Integer.parseInt(s);
	}

	public void setUpperBound(String s) {
		// "*" means many, -1.
		if (s.equals("*")) {
			upperBound = -1;
			return;
		}
		upperBound = Integer.parseInt(s);
	}
}
