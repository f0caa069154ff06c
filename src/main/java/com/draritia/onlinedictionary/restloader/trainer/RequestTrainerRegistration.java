/*
 * Registers a new trainer user: the constructors collect the profile fields, getRequestBody wraps
 * them in a "user" object that the inherited POST sends to the users endpoint, and
 * parseRESTResponse maps the HTTP code to a TrainerRegistrationResponse status.
 */
package com.draritia.onlinedictionary.restloader.trainer;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestTrainerRegistration extends RequestTrainer {
	
	private static final String TAG = RequestTrainerRegistration.class.getSimpleName();
	
	private String mFirstName;
	private String mLastName;
	private String mEmail;
	private String mLogin;
	private String mPassword;
	/**
	 * Null unless the seven-argument constructor ran; getRequestBody adds the subscription field
	 * only when this is non-empty.
	 */
	private String mNewsletter;

	public RequestTrainerRegistration(Context context, String firstName, String lastName, String login, String password, String email) {
		super(context);
		mFirstName = firstName;
		mLastName = lastName;
		mLogin = login;
		mPassword = password;
		mEmail = email;
	}

	public RequestTrainerRegistration(Context context, String firstName, String lastName, String login, String password,
			String email, boolean newsletter) {
		this(context, firstName, lastName, login, password, email);
		// newsletter source is the app name with "_android" suffix
		Resources appR = context.getResources();
		String newsletterSource = appR.getText(appR.getIdentifier("app_name", "string", context.getPackageName())).toString();
		mNewsletter = newsletterSource + "_android";
	}
		
	public TrainerRegistrationResponse parseRESTResponse(int httpCode, String data) {
		// Logs the raw body, which is empty for codes other than 200 because the base loader reads
		// content only on 200.
		Log.d(TAG, "parseRESTResponse(): " + data);
		TrainerRegistrationResponse response = null;
		switch (httpCode) {
		case 200:
			response = new TrainerRegistrationResponse(TrainerRegistrationResponse.Status.SUCCESS);
			break;
		case 422:
			// Every 422 is read as a taken login; no other validation failure is told apart.
			response = new TrainerRegistrationResponse(TrainerRegistrationResponse.Status.LOGIN_TAKEN);
			break;
		case 503:
			response = new TrainerRegistrationResponse(TrainerRegistrationResponse.Status.SERVER_ERROR);
			break;
		default:
			response = new TrainerRegistrationResponse(TrainerRegistrationResponse.Status.UNKNOWN_ERROR);
			break;
		}
		return response;
	}
		
	/**
	 * Wrap up all user params into JSON object and return it
	 */
	@Override
	protected JSONObject getRequestBody() throws JSONException {
		// build request
		JSONObject object = new JSONObject();
		
		JSONObject user = new JSONObject();
		user.put("login", mLogin);
        user.put("password", mPassword);
        // The confirmation repeats the same password, so it always matches; gender and terms are
        // fixed values sent with every registration.
        user.put("password_confirmation", mPassword);
        user.put("email", mEmail);
        user.put("first_name", mFirstName);
        user.put("last_name", mLastName);
        user.put("gender", "0");
        user.put("terms", "1");
        if (!TextUtils.isEmpty(mNewsletter)) {
			user.put("subscribe_to_newsletter_via", mNewsletter);
		}
        object.put("user", user);
		return object;
	}

	@Override
	public String getUrl() {
		return new StringBuilder().append(getBackend()).append("/api/users.json").toString(); 
	}
	
}
