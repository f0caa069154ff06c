/*
 * Logs a trainer user in by POSTing login and password to the auth endpoint; a 200 body goes to
 * TrainerAuthResponse.build, and other codes map straight to error statuses.
 */
package com.draritia.onlinedictionary.restloader.trainer;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestTrainerAuth extends RequestTrainer {

	private String mLogin;
	private String mPassword;
	
	public RequestTrainerAuth(Context context, String login, String password) {
		super(context);
		mLogin = login;
		mPassword = password;
	}
	
	/**
	 * Narrows the return type to TrainerAuthResponse so callers need no cast.
	 */
	@Override
	public TrainerAuthResponse parseRESTResponse(int httpCode, String data) {
		TrainerAuthResponse response = null;
		switch (httpCode) {
			case 200:
				// Only this branch receives a body, since RESTLoader reads content only for 200.
				response = TrainerAuthResponse.build(data);
				break;
			case 422:
				response = new TrainerAuthResponse(TrainerAuthResponse.Status.INVALID_LOGIN_OR_PASSWORD);
				break;
			case 503:
				response = new TrainerAuthResponse(TrainerAuthResponse.Status.SERVER_ERROR);
				break;
			default:
				response = new TrainerAuthResponse(TrainerAuthResponse.Status.UNKNOWN_ERROR);
				break;
		}
		return response;
	}
	
	@Override
	protected JSONObject getRequestBody() throws JSONException {
		JSONObject params = new JSONObject();
		params.put("login", mLogin);
        params.put("password", mPassword);
		return params;
	}

	@Override
	public String getUrl() {
		return new StringBuilder().append(getBackend()).append("/api/auth.json").toString(); 
	}

}
