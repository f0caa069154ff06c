/*
 * Result of a password reset request, carried only as a Status with no payload.
 */
package com.draritia.onlinedictionary.restloader.trainer;

import android.text.TextUtils;

public class ForgetPasswordResponse {

	public static enum Status {
		SUCCESS,
		EMAIL_NOT_PROVIDED,
		USER_NOT_FOUND,
		INTERNAL_ERROR,
		UNKNOWN_ERROR
	}
	
	private Status mStatus;
	
	public ForgetPasswordResponse() {
		mStatus = Status.SUCCESS;
	}
	
	public ForgetPasswordResponse(Status status) {
		mStatus = status;
	}

	public Status getStatus() {
		return mStatus;
	}
	
	/**
	 * Null or empty data means SUCCESS; any body text at all is treated as UNKNOWN_ERROR.
	 */
	public static ForgetPasswordResponse build(String data) {
		return TextUtils.isEmpty(data)
				? new ForgetPasswordResponse()
				: new ForgetPasswordResponse(Status.UNKNOWN_ERROR);
	}
	
}
