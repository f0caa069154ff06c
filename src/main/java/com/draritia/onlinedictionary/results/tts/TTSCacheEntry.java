/*
 * Holds one cached text-to-speech URL together with its id and its creation time in milliseconds,
 * the form in which TTSCache stores it.
 */
package com.draritia.onlinedictionary.results.tts;

public class TTSCacheEntry {
	private String mId;
	private String mUrl;
	private long mTime;
	
	public TTSCacheEntry(String id, String url, long time) {		
		mId = id;
		mUrl = url;		
		mTime = time;		
	}
	
	public TTSCacheEntry(String id, String url) {		
		mId = id;
		mUrl = url;		
		mTime = System.currentTimeMillis(); // now		
	}	
	
	/** check for expiry */
	public boolean isExpired(long timeout) {
		long now = System.currentTimeMillis();
		long delta = now - mTime;
		// An entry is expired once its age reaches the timeout; with a timeout of 60000, an entry
		// made exactly 60000 ms ago is already expired.
		return delta >= timeout;
	}
	
	public String getUrl() {
		return mUrl;
	}
	
	public String getId() {
		return mId;
	}
}
