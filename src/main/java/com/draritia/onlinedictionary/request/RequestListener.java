package com.draritia.onlinedictionary.request;

/**
 * Told by RequestRunner, on the UI thread, when a request starts and when it has completed.
 */
public interface RequestListener {
	public void requestStarted(Request request);

	public void requestCompleted(Request request);
}
