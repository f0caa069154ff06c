/*
 * Immutable value for one saved translation pair as read back from the favorites table: its row
 * id, hash, source and target text, hit count, the searched text, and the dictionary and language
 * pair. The constructor refuses a language pair the dictionary does not offer, so every existing
 * instance has both of its languages in its dictionary. The formatted getters run the stored
 * tagged text through the text-class formatter on each call instead of caching a result.
 */
package com.draritia.onlinedictionary.favorites;

import android.text.Spannable;

import com.draritia.onlinedictionary.dictionary.Dictionary;
import com.draritia.onlinedictionary.dictionary.DictionaryException;
import com.draritia.onlinedictionary.dictionary.Language;
import com.draritia.onlinedictionary.results.classes.TextClassFormatter;

public class Favorite {
	private final int mId;
	private final String mHash;
	private final String mSourceText;
	private final String mTargetText;
	private final int mHits;
	private final String mSearchedText;
	
	private final Dictionary mDictionary;
	
	private final Language mSourceLanguage;
	private final Language mTargetLanguage;
	
	public Favorite(int id, String hash, String sourceText, String targetText, 
			int hits, String searchedText, Dictionary dict, Language sourceLang, Language targetLang)
	throws DictionaryException {
		// If either language is missing from the dictionary, construction is aborted with a
		// DictionaryException carrying all three values, and FavoritesDB treats the row as
		// unusable.
		if(!dict.hasLanguage(sourceLang) || !dict.hasLanguage(targetLang)) {
			throw new DictionaryException(dict, sourceLang, targetLang);
		}
		
		mId = id;
		mHash = hash;
		mSourceText = sourceText;
		mTargetText = targetText;
		mHits = hits;
		mSearchedText = searchedText;
		mDictionary = dict;
		mSourceLanguage = sourceLang;
		mTargetLanguage = targetLang;
	}
	
	public int getId() {
		return mId;
	}
	
	public String getHash() {
		return mHash;
	}
	
	public String getSourceText() {
		return mSourceText;
	}
	
	public Spannable getSourceTextFormatted() {
		return TextClassFormatter.formatTaggedText(mSourceText);
	}
	
	public int getHits() {
		return mHits;
	}
	
	public String getTargetText() {
		return mTargetText;
	}
	
	public Spannable getTargetTextFormatted() {
		return TextClassFormatter.formatTaggedText(mTargetText);
	}
	
	public String getSearchedText() {
		return mSearchedText;
	}
	
	public Dictionary getDictionary() {
		return mDictionary;
	}
	
	public Language getSourceLanguage() {
		return mSourceLanguage;
	}
	
	public Language getTargetLanguage() {
		return mTargetLanguage;
	}
	
	@Override
	public String toString() {
		return String.format("%s: source = %s, target = %s, hits = %s, searched = %s, src lang = %s, trg lang = %s",
				this.getClass().getSimpleName(), mSourceText, mTargetText, mHits, mSearchedText, mSourceLanguage, mTargetLanguage);
	}
	
	/**
	 * Returns the fixed value "search_both" no matter which fields are stored.
	 */
	public String getSearchType() {
		return "search_both";
	}
}
