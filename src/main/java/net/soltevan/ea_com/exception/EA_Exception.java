/*
 * Checked base exception with empty, message-only, or wrapped-cause constructors.
 */
package net.soltevan.ea_com.exception;

public class EA_Exception extends Exception {
	public EA_Exception() {
		super();
	}

	public EA_Exception(String m) {
		super(m);
	}

	public EA_Exception(Exception cause) {
		super(cause);
	}
}
