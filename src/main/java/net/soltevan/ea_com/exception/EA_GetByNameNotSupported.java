/*
 * Checked EA_Exception subtype whose message is the class name string passed in.
 */
package net.soltevan.ea_com.exception;

public class EA_GetByNameNotSupported extends EA_Exception {

	public EA_GetByNameNotSupported(String cls) {
		super(cls);
	}

}
