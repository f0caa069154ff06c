package com.draritia.onlinedictionary.request;

/**
 * A blocking request that RequestRunner runs on a worker thread. performRequest does the work and
 * records its outcome: the status, the HTTP code and the response body.
 */
public abstract class Request {

	public static enum Status {
		NONE,
		SUCCESS,
		ERROR
	}

	protected Status mStatus = Status.NONE;
	protected int mHttpStatusCode = 0;
	/** The body of the last answer, or "" when none arrived. */
	protected String mData = "";

	/**
	 * Runs the request on the calling thread and returns when its outcome is recorded.
	 */
	public abstract void performRequest();

	public int getHttpStatusCode() {
		return mHttpStatusCode;
	}

	public String getData() {
		return mData;
	}

	@Override
	public String toString() {
		return String.format("%s [status=%s, httpCode=%d]", getClass().getSimpleName(), mStatus, mHttpStatusCode);
	}
}
