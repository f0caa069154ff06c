/*
 * Sends one dictionary entry to the trainer vocabulary import endpoint, authorised by the
 * X-AuthToken header set in the constructor. getRequestBody lays out one entry with one
 * translation taken from TrainerExportData, and the reply is reduced to its HTTP code.
 */
package com.draritia.onlinedictionary.restloader.trainer;

import android.content.Context;

import com.draritia.onlinedictionary.trainer.TrainerExportData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestTrainerExport extends RequestTrainer {

	private TrainerExportData mData;
	
	public RequestTrainerExport(Context context, String token, TrainerExportData data) {
		super(context);
		mData = data;
		setXAuthToken(token);
	}
	
	@Override
	protected JSONObject getRequestBody() throws JSONException {
		// build request
		JSONObject root = new JSONObject();

		// Nesting built here: arabs is an array of one object holding header and a translations
		// array, which holds one source/target object.
		JSONArray arabs = new JSONArray();
		JSONObject arab = new JSONObject();
		JSONArray translations = new JSONArray();
		JSONObject translation = new JSONObject();
		// Objects are added to their arrays before being filled; this works because the arrays
		// keep the same object references, so the later put calls appear in the output.
		translations.put(translation );
		// build translation
		translation.put("source", mData.getSource());
		translation.put("target", mData.getTarget());
		arabs.put(arab);
		// build arab
		arab.put("header", mData.getHeader());
		arab.put("translations", translations);
		
		// build top-level object
		root.put("source_lang", mData.getSourceLanguage());
		root.put("dict", mData.getDictionary());
		root.put("headword_full", mData.getHeadword());
		root.put("arabs", arabs);
		// These constant fields are sent unchanged on every export.
		root.put("single_row", true);
		root.put("arab", 0);
		root.put("row", 0);
		root.put("lesson_id", mData.getLessonId());
		
		return root;
	}
	
	@Override
	public String getUrl() {
		return new StringBuilder().append(getBackend()).append("/api/vocabulary_import.json").toString();
	}
	
	@Override
	public Object parseRESTResponse(int httpCode, String data) {
		// The body is ignored; only the HTTP code is passed on.
		TrainerExportResponse response = new TrainerExportResponse(httpCode);
		return response;
	}

}
