/*
 * Checked EA_Exception subtype built only from a message string, without cause.
 */
package net.soltevan.ea_com.exception;

public class EA_ObjectNotFoundException extends EA_Exception {
	public EA_ObjectNotFoundException(String str) {
		super(str);
	}
}
