/*
 * Base for trainer backend calls. The constructor registers JSON Accept and Content-type headers
 * plus device and app details from SystemInfo; getHttpRequest turns the subclass's getRequestBody
 * into a UTF-8 JSON POST to getUrl, and subclasses build their URLs from getBackend. Headers are
 * copied onto the request only when performRequest runs, so header setters must be called before
 * the load starts.
 */
package com.draritia.onlinedictionary.restloader.trainer;

import android.content.Context;

import com.draritia.onlinedictionary.restloader.RESTLoader;
import com.draritia.onlinedictionary.legacy.utils.SystemInfo;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHeader;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class RequestTrainer extends RESTLoader {
	
	public RequestTrainer(Context context) {
		super(context);
		addHeader("Accept", "application/json");
		addHeader("Content-type", "application/json");
		// add system properties
		SystemInfo si = new SystemInfo(context);
		addHeader("X-DeviceUid", si.uid());
		addHeader("X-SystemName", si.systemName());
		addHeader("X-SystemVersion", si.systemVersion());
		addHeader("X-BuildVersion", si.applicationVersion());
		addHeader("X-Locale", si.locale());
		addHeader("X-App-Name", si.applicationName());
	}
 	
	/**
	 * Stored like any other header, so it is sent on every later performRequest of this loader.
	 */
	public void setXAuthToken(String basicAuthToken) {
		addHeader("X-AuthToken", basicAuthToken);
	}
	
	@Override
	protected HttpUriRequest getHttpRequest() { 
		HttpPost request = new HttpPost(getUrl());
		try {
			JSONObject object = getRequestBody();
			String strEntity = object.toString();
			StringEntity entity = new StringEntity(strEntity, "UTF-8");
			entity.setContentType("application/json; charset=utf-8");
			entity.setContentEncoding(new BasicHeader("Content-Encoding", "application/json;charset=UTF-8"));
			request.setEntity( entity );
			return request;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	protected String getBackend() {
		return "https://mobiledictionary.example";
	}
	
	protected abstract JSONObject getRequestBody() throws JSONException; 

}
