/*
 * Unchecked exception, so throwing methods need not declare it; message is optional.
 */
package net.soltevan.ea_com.exception;

public class EA_InternalError extends RuntimeException {
	public EA_InternalError() {
		super();
	}

	public EA_InternalError(String msg) {
		super(msg);
	}
}
