/*
 * Ends a trainer session by sending a DELETE with a JSON body to the same auth endpoint used for
 * login. The token travels in the body as "token" instead of in the X-AuthToken header, and the
 * reply is reduced to its HTTP code.
 */
package com.draritia.onlinedictionary.restloader.trainer;

import android.content.Context;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestTrainerLogout extends RequestTrainer {

	private String mXAuthToken;
	
	public RequestTrainerLogout(Context context, String authToken) {
		super(context);
		mXAuthToken = authToken;
	}

	@Override
	protected JSONObject getRequestBody() throws JSONException {
		JSONObject object = new JSONObject();
		object.put("token", mXAuthToken);
		return object;
	}
	
	@Override
	public String getUrl() {
		return new StringBuilder().append(getBackend()).append("/api/auth.json").toString();
	}
	
	@Override
	protected HttpUriRequest getHttpRequest() { 
		// Replaces the base POST; the body is built from getRequestBody as before, but the entity
		// gets no explicit charset or content type.
		HttpDeleteWithBody request = new HttpDeleteWithBody(getUrl());

		try {
			StringEntity entity = new StringEntity(getRequestBody().toString());
			request.setEntity( entity );
			return request;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	@Override
	public TrainerLogoutResponse parseRESTResponse(int httpCode, String data) {
		return new TrainerLogoutResponse(httpCode);
	}
}
