/*
 * Checked EA_Exception subtype taking just a message string; no cause constructor exists.
 */
package net.soltevan.ea_com.exception;

public class EA_PathNotFoundException extends EA_Exception {
	public EA_PathNotFoundException(String str) {
		super(str);
	}
}
