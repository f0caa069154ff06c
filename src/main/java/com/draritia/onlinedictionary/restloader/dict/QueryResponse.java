/*
 * Outcome of a dictionary query as built by RequestQuery: either SUCCESS with the parsed result
 * list, or an error status with its HTTP code.
 */
package com.draritia.onlinedictionary.restloader.dict;

import com.draritia.onlinedictionary.query.QueryResult;

import java.util.List;

public class QueryResponse {

	public static enum Status {
		SUCCESS,
		SERVER_ERROR,
		CONTENT_ERROR
	}
	
	private Status mStatus;
	private int mHttpCode;
	
	private List<QueryResult> mResults;
	
	public QueryResponse(List<QueryResult> results) {
		super();
		mResults = results;
		mStatus = Status.SUCCESS;
	}
	
	/**
	 * Results stay null here, so check getStatus before using getResults.
	 */
	public QueryResponse(int httpCode, Status status) {
		super();
		mStatus = status;
		mHttpCode = httpCode;
		mResults = null;
	}

	public Status getStatus() {
		return mStatus;
	}
	
	/**
	 * Returns 0 for SUCCESS responses, since the list constructor never sets the code.
	 */
	public int getHttpCode() {
		return mHttpCode;
	}
	
	public List<QueryResult> getResults() {
		return mResults;
	}
	
}
