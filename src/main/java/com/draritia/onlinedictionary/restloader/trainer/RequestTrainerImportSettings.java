/*
 * Fetches the trainer import settings for one dictionary and source language. Unlike the other
 * trainer requests it sends its JSON body on a GET through HttpGetWithBody, with the auth token in
 * the X-AuthToken header; a 200 body is parsed into TrainerImportSettings, and every result keeps
 * the HTTP code.
 */
package com.draritia.onlinedictionary.restloader.trainer;

import android.content.Context;

import com.draritia.onlinedictionary.dictionary.Dictionary;
import com.draritia.onlinedictionary.dictionary.Language;
import com.draritia.onlinedictionary.trainer.TrainerImportSettings;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestTrainerImportSettings extends RequestTrainer {

	private Dictionary mDictionary;
	private Language mSourceLanguage;
	
	public RequestTrainerImportSettings(Context context, String authToken, Dictionary dictionary, Language sourceLanguage) {
		super(context);

		setXAuthToken(authToken);
		mDictionary = dictionary;
		mSourceLanguage = sourceLanguage;
	}
	
	@Override
	protected JSONObject getRequestBody() throws JSONException {
		// source language
		// dictionary
		JSONObject object = new JSONObject();
		object.put("dict", mDictionary.getCode());
		object.put("source_lang", mSourceLanguage.getCode());
		return object;
	}

	@Override
	public String getUrl() {
		return new StringBuilder().append(getBackend()).append("/api/import_settings.json").toString();
	}

	@Override
	protected HttpUriRequest getHttpRequest() { 
		HttpGetWithBody request = new HttpGetWithBody(getUrl());

		try {
			// This entity gets no explicit charset or content type, unlike the POST built in
			// RequestTrainer; the Content-type header added there is still sent.
			StringEntity entity = new StringEntity(getRequestBody().toString());
			request.setEntity( entity );
			return request;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	@Override
	public Object parseRESTResponse(int httpCode, String rawData) {
		TrainerImportSettingsResponse response = null;
		// Settings end up null both for non-200 codes and for a 200 body that fails to parse or
		// build, so callers tell these apart by the HTTP code.
		if (httpCode == 200) {
			TrainerImportSettings settings = null;
			try {
				JSONObject obj = new JSONObject(rawData);
				settings = TrainerImportSettings.build(obj);
			} catch (Exception e) {
				settings = null;
			}
			response = new TrainerImportSettingsResponse(httpCode, settings);
		} else {
			response = new TrainerImportSettingsResponse(httpCode, null);
		}
		return response;
	}

}
