/*
 * Lists the supported languages, each with a two-letter code, flag and name resources, and a
 * speech-recognition flag. A static map keyed by code is filled from values() when the class
 * initialises and backs fromCode. convertFromLanguage maps a TranslationLanguage onto this enum
 * through its code, falling back to GERMAN.
 */
package com.draritia.onlinedictionary.dictionary;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.translation.TranslationLanguage;

import java.util.Map;
import java.util.TreeMap;

public enum Language {

	ENGLISH("en", R.drawable.flag_en, R.string.lang_en, true),
	CHINESE("zh", R.drawable.flag_cn, R.string.lang_zh, true),
	FRENCH("fr", R.drawable.flag_fr, R.string.lang_fr, true),
	SPANISH("es", R.drawable.flag_es, R.string.lang_es, true),
	GERMAN("de", R.drawable.flag_de, R.string.lang_de, true),
	POLISH("pl", R.drawable.flag_pl, R.string.lang_pl, true),
	PORTUGESE("pt", R.drawable.flag_pt, R.string.lang_pt, true),
	RUSSIAN("ru", R.drawable.flag_ru, R.string.lang_ru, true),
	SLOVENE("sl", R.drawable.flag_sl, R.string.lang_sl, false),
	TURKISH("tr", R.drawable.flag_tr, R.string.lang_tr, false),
	ITALIAN("it", R.drawable.flag_it, R.string.lang_it, true),
	LATIN("la", R.drawable.flag_la, R.string.lang_la, false),
	CZECH("cs", R.drawable.flag_cs, R.string.lang_cs, true),
	DANISH("da", R.drawable.flag_da, R.string.lang_da, false),
    NORWEGIAN("no", R.drawable.flag_no, R.string.lang_no, false),
    DUCH("nl", R.drawable.flag_nl, R.string.lang_nl, true),
    SWEDISH("sv", R.drawable.flag_sv, R.string.lang_sv, false),
    HUNGARIAN("hu", R.drawable.flag_hu, R.string.lang_hu, false),
    GREEK("el", R.drawable.flag_el, R.string.lang_el, false);

	/**
	 * Keys are the language codes; a repeated code would overwrite the earlier entry, and every
	 * code listed here is distinct.
	 */
	private static Map<String, Language> sIsoToLanguage = new TreeMap<String, Language>();
	static {
		// Runs once at class initialisation, after all enum constants have been constructed, so
		// getCode() is already set.
		for (Language l : Language.values()) {
			sIsoToLanguage.put(l.getCode(), l);
		}
	}	
	
	private String mCode;
	private boolean mSpeechRecognition;
	private int mFlagResId;
	private int mNameResId;
	
	private Language(String code, int flagResId, int nameResId, boolean speechRecognition) {
		mCode = code;
		mFlagResId = flagResId;
		mNameResId = nameResId;
		mSpeechRecognition = speechRecognition;
	}
	
	public String getCode() {
		return mCode;
	}
	
	public int getFlagResId() {
		return mFlagResId;
	}
	
	public int getLanguageNameResId() {
		return mNameResId;		
	}

	public boolean getSpeechRecognition() {
		return mSpeechRecognition;
	}
	
	/**
	 * A code with no entry throws LanguageException. A null code makes TreeMap.get throw
	 * NullPointerException instead.
	 */
	public static Language fromCode(String langCode) throws LanguageException {
		Language language = sIsoToLanguage.get(langCode);
		if (language == null) {
			String msg = String.format("Can't convert '%s' code to enum", langCode);
			throw new LanguageException(msg);
		}
		return language;			
	}	
	
	/**
	 * CHINESE_CN is mapped to CHINESE before any code lookup. Every other value goes through
	 * fromCode, and any code without a match becomes GERMAN.
	 */
	public static Language convertFromLanguage(TranslationLanguage translationLanguage) {
		Language l;
		if (translationLanguage.equals(TranslationLanguage.CHINESE_CN))
			l = CHINESE;
		else
			try {
				l = Language.fromCode(translationLanguage.getCode());
			} catch (LanguageException e) {			
				// just use German as default language
				l = GERMAN;
			}
		return l;	
	}	
}
