package com.draritia.onlinedictionary.results.tts;

import java.util.Map;
import java.util.TreeMap;

/**
 * Cache to store Text to Speech urls
 * 
 */
public class TTSCache {
	/**
	 * Static, so one cache is shared by the whole process; nothing here evicts entries, and expiry
	 * is left to isExpired.
	 */
	private static Map<String, TTSCacheEntry> mMapIdToUrl = new TreeMap<String, TTSCacheEntry>();	
	
	/**
	 * Clear the cache
	 */
	public static void clear() {
		mMapIdToUrl.clear();
	}
	
	/**
	 * Put the URL id
	 * @param id
	 * @param url
	 */
	public static void putUrl(String id, String url) {
		// Putting an existing id replaces its entry and restarts its age.
		TTSCacheEntry entry = new TTSCacheEntry(id, url);		
		mMapIdToUrl.put(id, entry);		
	}
	
	
	/**
	 * Get the entry from the cache by {@code id}
	 * @param id
	 * @return
	 */
	public static TTSCacheEntry getEntry(String id) {
		return mMapIdToUrl.get(id);
	}
	
	/**
	 * Size of the cache
	 * @return
	 */
	public static int size() {
		return mMapIdToUrl.size();
	}	
}
