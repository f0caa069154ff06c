/*
 * Builds the completion URL from the URL-encoded word and the dictionary code, sends it with the
 * X-Secret header, and on HTTP 200 stores the whole body in mData for getCompletionEntries to
 * parse. performRequest blocks, so it runs on RequestRunner's worker thread, and the outcome
 * fields are read after requestCompleted.
 */
package com.draritia.onlinedictionary.request;

import com.draritia.onlinedictionary.completion.CompletionEntry;
import com.draritia.onlinedictionary.dictionary.Dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.json.JSONException;

/**
 * Asks the dictionary web service for the completions of a word in one dictionary.
 */
public class RequestCompletion extends Request {

	private Dictionary mDictionary;
	private String mWord;

	public RequestCompletion(Dictionary dictionary, String word) {
		mDictionary = dictionary;
		mWord = word;
	}

	public String getWord() {
		return mWord;
	}

	/**
	 * Parses the body of the answer; with no answer the body is empty and this throws.
	 */
	public List<CompletionEntry> getCompletionEntries() throws JSONException {
		return CompletionEntry.buildList(mData);
	}

	@Override
	public void performRequest() {
		// Cleared first, so a failed rerun does not leave the previous answer for
		// getCompletionEntries.
		mData = "";
		HttpURLConnection connection = null;
		try {
			// Encoding keeps spaces and non-ASCII letters valid in the query, e.g. "café au"
			// becomes "caf%C3%A9+au".
			String url = String.format(RequestGlobals.URL_COMPLETION, URLEncoder.encode(mWord, "UTF-8"), mDictionary.getCode());
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestProperty("X-Secret", RequestGlobals.X_SECRET);
			// This sends the request and waits for the answer; a network failure lands in the
			// catch below.
			mHttpStatusCode = connection.getResponseCode();
			if (mHttpStatusCode == HttpURLConnection.HTTP_OK) {
				StringBuilder sb = new StringBuilder();
				BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
				String line;
				// readLine strips line breaks, so the stored body is the lines joined without
				// them.
				while ((line = reader.readLine()) != null) {
					sb.append(line);
				}
				reader.close();
				mData = sb.toString();
				mStatus = Status.SUCCESS;
			} else {
				mStatus = Status.ERROR;
			}
		} catch (IOException e) {
			// 0 marks that no HTTP answer arrived, the same as the initial value.
			mHttpStatusCode = 0;
			mStatus = Status.ERROR;
		} finally {
			// Still null when building or opening the URL threw.
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	@Override
	public String toString() {
		return String.format("%s [word=%s, dictionary=%s, status=%s, httpCode=%d]", getClass().getSimpleName(), mWord,
				mDictionary, mStatus, mHttpStatusCode);
	}
}
