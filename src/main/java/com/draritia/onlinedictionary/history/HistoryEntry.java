/*
 * Holds one history row as read by HistoryDB: its id, its word, its time in milliseconds since the
 * epoch, and its dictionary. toString returns only the word, so a plain text view of the entry
 * shows just that.
 */
package com.draritia.onlinedictionary.history;

import com.draritia.onlinedictionary.dictionary.Dictionary;

import java.util.Date;

public class HistoryEntry {
	protected int mId;
	protected String mWord;
	protected long mTimestamp;
	protected Dictionary mDictionary;

	protected String mHash;
	
	public HistoryEntry(int id, String word, long timestamp, Dictionary dictionary) {
		mId = id;
		mWord = word;
		mTimestamp = timestamp;
		mDictionary = dictionary;
	}
	
	public int getId() {
		return mId;
	}
	
	public String getWord() {
		return mWord;
	}
	
	public Dictionary getDictionary() {
		return mDictionary;
	}
	
	public long getTimestamp() {
		return mTimestamp;
	}
	
	public Date getTimestampDate() {
		return new Date(mTimestamp);
	}
	
	@Override
	public String toString() {
		return mWord;
	}
}
