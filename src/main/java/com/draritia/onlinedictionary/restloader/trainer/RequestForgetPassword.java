/*
 * Asks the trainer backend to reset a password: the inherited POST sends {"email": ...} to the
 * reset endpoint, and parseRESTResponse maps the returned HTTP code to a ForgetPasswordResponse
 * status.
 */
package com.draritia.onlinedictionary.restloader.trainer;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestForgetPassword extends RequestTrainer {

	private String mEmail;
	
	public RequestForgetPassword(Context context, String email) {
		super(context);
		mEmail = email;
	}
	
	@Override
	protected JSONObject getRequestBody() throws JSONException {
		JSONObject object = new JSONObject();
		object.put("email", mEmail);
		return object;
	}

	@Override
	public String getUrl() {
		return new StringBuilder().append(getBackend()).append("/api/password/reset.json").toString();
	}
	
	@Override
	public Object parseRESTResponse(int httpCode, String data) {
		ForgetPasswordResponse response = null;
		switch (httpCode) {
		// RESTLoader reads the body only for 200, so for 204 data is always empty and build
		// returns SUCCESS.
		case 204:
			response = ForgetPasswordResponse.build(data);
			break;
		case 404:
			response = new ForgetPasswordResponse(ForgetPasswordResponse.Status.USER_NOT_FOUND);
			break;
		case 422:
			response = new ForgetPasswordResponse(ForgetPasswordResponse.Status.EMAIL_NOT_PROVIDED);
			break;
		case 503:
			response = new ForgetPasswordResponse(ForgetPasswordResponse.Status.INTERNAL_ERROR);
			break;
		// Any other code, 200 included, is reported as UNKNOWN_ERROR.
		default:
			response = new ForgetPasswordResponse(ForgetPasswordResponse.Status.UNKNOWN_ERROR);
			break;
		}
		return response;
	}
	
}
