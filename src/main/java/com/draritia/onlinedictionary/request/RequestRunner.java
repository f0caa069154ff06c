package com.draritia.onlinedictionary.request;

import android.os.AsyncTask;

/**
 * Runs one request at a time on a worker thread and reports it to the listener on the UI thread.
 * Must be used from the UI thread.
 */
public class RequestRunner {

	private RequestListener mListener;
	private boolean mRunning = false;

	public RequestRunner(RequestListener listener) {
		mListener = listener;
	}

	/**
	 * Starts the request unless an earlier one is still running.
	 * 
	 * @return true if the request was started, false if it was refused
	 */
	public boolean runRequest(final Request request) {
		if (mRunning) {
			return false;
		}
		mRunning = true;

		new AsyncTask<Void, Void, Void>() {
			@Override
			protected void onPreExecute() {
				mListener.requestStarted(request);
			}

			@Override
			protected Void doInBackground(Void... params) {
				request.performRequest();
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				// Cleared first, so the listener may start the next request from this callback.
				mRunning = false;
				mListener.requestCompleted(request);
			}
		}.execute();
		return true;
	}
}
