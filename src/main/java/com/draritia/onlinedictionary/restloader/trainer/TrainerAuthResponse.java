/*
 * Result of a trainer login: build parses a 200 body into a token and user marked SUCCESS, while
 * the Status constructor carries failures with both left null.
 */
package com.draritia.onlinedictionary.restloader.trainer;

import com.draritia.onlinedictionary.trainer.TrainerToken;
import com.draritia.onlinedictionary.trainer.TrainerUser;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainerAuthResponse {

	public static enum Status {
		SUCCESS,
		INVALID_LOGIN_OR_PASSWORD,
		SERVER_ERROR,
		UNKNOWN_ERROR 
	}
	
	private TrainerToken mToken;
	private TrainerUser mUser;
	private Status mStatus;

	/**
	 * Sets SUCCESS unconditionally, so callers must pass a non-null token and user, as build does
	 * after checking them.
	 */
	protected TrainerAuthResponse(TrainerToken token, TrainerUser user) {
		super();
		mToken = token;
		mUser = user;
		mStatus = Status.SUCCESS;
	}
	
	public TrainerAuthResponse(Status status) {
		super();
		mToken = null;
		mUser = null;
		mStatus = status;
	}
	
	public TrainerToken getToken() {
		return mToken;
	}
	
	public TrainerUser getUser() {
		return mUser;
	}

	public Status getStatus() {
		return mStatus;
	}
	
	public static TrainerAuthResponse build(String data) {
		TrainerAuthResponse response = null;
		JSONObject object;
		try {
			object = new JSONObject(data);
			// getJSONObject throws JSONException when the key is missing or not an object, so a
			// body lacking "token" or "user" ends as UNKNOWN_ERROR.
			JSONObject tokenObject = object.getJSONObject("token");
			JSONObject userObject = object.getJSONObject("user");
			// validate data
			TrainerToken token = TrainerToken.build(tokenObject);
			TrainerUser user = TrainerUser.build(userObject);
			// The builders signal invalid content by returning null, which is also reported as
			// UNKNOWN_ERROR.
			if (token == null || user == null) {
				response = new TrainerAuthResponse(Status.UNKNOWN_ERROR);
			} else {
				response = new TrainerAuthResponse(token, user);
			}
		} catch (JSONException e) {
			response = new TrainerAuthResponse(Status.UNKNOWN_ERROR);
		}
		
		return response;
	}
	
}
