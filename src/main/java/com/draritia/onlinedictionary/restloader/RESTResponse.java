/*
 * Immutable result of one RESTLoader run. The (httpCode, data) constructor marks any answered
 * request SUCCESS whatever its HTTP code, so callers must still check httpCode; the Status
 * constructor covers transport failures and leaves httpCode 0 and data null.
 */
package com.draritia.onlinedictionary.restloader;

public class RESTResponse {

	public static enum Status {
		NONE,
		SUCCESS,
		IO_ERROR,
		PROTOCOL_ERROR
	}
	
	public final int httpCode;
	public final Status status;
	public final Object data;
	public final String errorMsg;
	
	public RESTResponse(int httpCode, Object data) {
		super();
		this.httpCode = httpCode;
		this.status = Status.SUCCESS;
		this.data = data;
		this.errorMsg = null;
	}
	
	public RESTResponse(Status status) {
		super();
		this.httpCode = 0;
		this.status = status;
		this.data = null;
		this.errorMsg = null;
	}
	
	public String toString() {
		StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append("\n");
		sb.append(String.format("HTTP code: %s\n", httpCode));
		sb.append(String.format("Status code: %s\n", status));
		sb.append(String.format("Data: >%s<\n", data));
		
		return sb.toString();
	}
	
}
