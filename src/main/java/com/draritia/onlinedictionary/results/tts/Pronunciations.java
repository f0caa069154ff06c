package com.draritia.onlinedictionary.results.tts;

import com.draritia.onlinedictionary.dictionary.Language;

import java.util.ArrayList;
import java.util.List;

import junit.framework.Assert;

/**
 * <p>Class for pronunciation variants of a word in a language</p>
 *  
 *  <p>Most languages have, however, only one variants!</p>
 *  
 *
 */
public class Pronunciations {
	@SuppressWarnings("unused")
	private static final String TAG = Pronunciations.class.getSimpleName();
	/**
	 * mFlags and mTTSCodes are parallel: index i of both describes the same variant.
	 */
	private List<Integer> mFlags;
	private List<String> mTTSCodes;
	private Language mLanguage;
	
	/**
	 * Create a definition  for languages, and their flags  
	 * @param l
	 */
	public Pronunciations(Language l) {
		mLanguage = l;
		mFlags = new ArrayList<Integer>();
		mTTSCodes = new ArrayList<String>();
	}
	
	public void addPronunciationVariant(String coded, int flagid) {
		mFlags.add(flagid);
		mTTSCodes.add(coded);
	}
	
	public int getCount() {
		// Both lists are only written together in addPronunciationVariant, so sizes must match; a
		// mismatch throws AssertionFailedError.
		Assert.assertEquals(mFlags.size(), mTTSCodes.size());
		return mFlags.size();
	}

	public Language getLanguage() {
		return mLanguage;
	}	
	/**
	 * num must lie in 0..getCount()-1, else the list throws IndexOutOfBoundsException.
	 */
	public int getFlagId(int num) {
		return mFlags.get(num);
	}

	public String getTTSLanguage(int num) {
		return mTTSCodes.get(num);
	}
}
