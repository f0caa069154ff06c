/*
 * Looks up one word in a dictionary. The constructor stores the lookup values and sets the
 * X-Secret header, plus staging credentials when RequestGlobals selects staging; getUrl fills the
 * query template for the inherited GET, and parseRESTResponse turns the reply into a
 * QueryResponse.
 */
package com.draritia.onlinedictionary.restloader.dict;

import android.content.Context;

import com.draritia.onlinedictionary.query.QueryResult;
import com.draritia.onlinedictionary.request.RequestGlobals;
import com.draritia.onlinedictionary.restloader.RESTLoader;

import java.net.URLEncoder;
import java.util.List;

import org.json.JSONException;

public class RequestQuery extends RESTLoader {

	private static final String TAG = RequestQuery.class.getSimpleName(); 
	
	protected String mDictionary;
	protected String mWord;
	protected String mLanguage;
	private final String langCode;
	
	public RequestQuery(Context context, String dictionary, String word, String language, String langCode) {
		super(context);
		this.mDictionary = dictionary;
		this.mLanguage = language;
		this.mWord = word;
		this.langCode = langCode;

		setXSecret(RequestGlobals.X_SECRET);
		if (RequestGlobals.USE_STAGING) {
			setCredentials(RequestGlobals.STAGING_USER, RequestGlobals.STAGING_PASS);
		}
	}
		
	@Override
	public String getUrl() {
		// Arguments must follow the placeholder order of URL_QUERY; only the word is URL-encoded,
		// and the other values are inserted as given.
		String url = String.format(RequestGlobals.URL_QUERY, URLEncoder.encode(mWord), mLanguage, mDictionary, langCode);
		return url;
	}
	
	public String getSearchedWord() {
		return mWord;
	}
	
	@Override
	public Object parseRESTResponse(int httpCode, String rawData) {
		QueryResponse queryResponse = null;
		
		// The base loader reads the body only on 200, so any other code carries no content and is
		// reported as SERVER_ERROR with that code.
		if(httpCode != 200) {
			queryResponse = new QueryResponse(httpCode, QueryResponse.Status.SERVER_ERROR);
		} else {
			List<QueryResult> results = null;
			try {
				results = QueryResult.buildList(rawData);
				queryResponse = new QueryResponse(results);
			} catch (JSONException e) {
				// Malformed JSON in a 200 body becomes CONTENT_ERROR instead of an exception.
				queryResponse = new QueryResponse(httpCode, QueryResponse.Status.CONTENT_ERROR);
			}
		}
		
		return queryResponse;
	}
}
