/*
 * Defines every dictionary the app offers. Bilingual entries are built from two Language values,
 * and their code is the two language codes joined together; single-language entries carry an
 * explicit code plus their own flag and name resources. Lookups scan values(): fromCode matches
 * the stored code, and getBilingualDictionary considers only two-language entries, in either
 * language order. A single-language entry stores its language in both slots, so the pair checks
 * see that language twice.
 */
package com.draritia.onlinedictionary.dictionary;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.logger.Logger;

public enum Dictionary {

	DE_PL(Language.GERMAN, Language.POLISH),
	EN_PL(Language.ENGLISH, Language.POLISH),
	ES_PL(Language.SPANISH, Language.POLISH),
	FR_PL(Language.FRENCH, Language.POLISH),
	IT_PL(Language.ITALIAN, Language.POLISH),
	PL_RU(Language.POLISH, Language.RUSSIAN),
	DE_EN(Language.GERMAN, Language.ENGLISH),
	EN_FR(Language.ENGLISH, Language.FRENCH),
	EN_SL(Language.ENGLISH, Language.SLOVENE),
	EN_ES(Language.ENGLISH, Language.SPANISH),
	DE_FR(Language.GERMAN, Language.FRENCH),
	DE_SL(Language.GERMAN, Language.SLOVENE),
	DE_ES(Language.GERMAN, Language.SPANISH),
	DE_RU(Language.GERMAN, Language.RUSSIAN),
	DE_IT(Language.GERMAN, Language.ITALIAN),
	DE_PT(Language.GERMAN, Language.PORTUGESE),
	DE_TR(Language.GERMAN, Language.TURKISH),
	DE_EL(Language.GERMAN, Language.GREEK),
	DE_LA(Language.GERMAN, Language.LATIN),
	ES_SL(Language.SPANISH, Language.SLOVENE),
	FR_SL(Language.FRENCH, Language.SLOVENE),
	IT_SL(Language.ITALIAN, Language.SLOVENE),
	EN_IT(Language.ENGLISH, Language.ITALIAN),
	EN_PT(Language.ENGLISH, Language.PORTUGESE),
	EN_RU(Language.ENGLISH, Language.RUSSIAN),
	ES_PT(Language.SPANISH, Language.PORTUGESE),
	ES_FR(Language.SPANISH, Language.FRENCH),
	DE_ZH(Language.GERMAN, Language.CHINESE),
	EN_ZH(Language.ENGLISH, Language.CHINESE),
    DA_DE(Language.DANISH, Language.GERMAN),
    CS_DE(Language.CZECH, Language.GERMAN),
    DE_HU(Language.GERMAN, Language.HUNGARIAN),
    DE_NL(Language.GERMAN, Language.DUCH),
    DE_NO(Language.GERMAN, Language.NORWEGIAN),
    DE_SV(Language.GERMAN, Language.SWEDISH),
    FR_ZH(Language.FRENCH, Language.CHINESE),
    ES_ZH(Language.SPANISH, Language.CHINESE),
	/**
	 * Single-language entries take the three-argument constructor, so their code, flag and name
	 * come from here rather than from the languages.
	 */
	DE_DE(Language.GERMAN, "dede", R.drawable.flag_de, R.string.dict_dede),
	DE_DX(Language.GERMAN, "dedx", R.drawable.flag_de, R.string.dict_dedx);

	private static final String TAG = Dictionary.class.getSimpleName();
	
	private String mCode;
	private Language mFirst;
	private Language mSecond;
	private boolean mSingle;
	private int mFlagResId;
	private int mNameResId;
	
	/**
	 * Setting the second language to the first keeps mSecond non-null, so hasLanguage and
	 * getComplementaryLanguage work for these entries without a special case.
	 */
	private Dictionary(Language first, String code, int flagResId, int nameResId) {
		mCode = code;
		mFirst = first;
		mSecond = first;
		mSingle = true;
		mFlagResId = flagResId;
		mNameResId = nameResId;
	}
	
	/**
	 * The code is the concatenation of both language codes, for example GERMAN then POLISH gives
	 * "de" + "pl" = "depl". Resource ids stay 0 because these entries have no flag or name of
	 * their own.
	 */
	private Dictionary(Language first, Language second) {
		mFirst = first;
		mSecond = second;
		mCode = "" + first.getCode() + second.getCode();
		mSingle = false;
		mFlagResId = 0;
		mNameResId = 0;
	}
	
	public Language getFirstLang() {
		return mFirst;
	}
	
	public Language getSecondLang() {
		return mSecond;
	}
	
	/**
	 * Logs every check at debug level before returning whether either slot matches.
	 */
	public boolean hasLanguage(Language lang) {
		boolean first = mFirst.equals(lang);
		boolean second = mSecond.equals(lang);
		Logger.d(TAG, String.format("hasLanguage(): %s: lang = %s, %s = %s, %s = %s", this, lang, mFirst, first, mSecond, second));
		return (first || second);
	}
	
	/**
	 * Returns the other language of the pair, or null when lang is in neither slot. For a
	 * single-language entry, passing its language returns that same language.
	 */
	public Language getComplementaryLanguage(Language lang) {
		Language complementary = null;
		if (mFirst.equals(lang))
			complementary = mSecond;
		else if (mSecond.equals(lang))
			complementary = mFirst;
		return complementary;
	}
		
	/**
	 * Scans all entries without breaking early, so when several match, the last one in declaration
	 * order wins; null means no bilingual entry exists. Argument order does not matter: (POLISH,
	 * GERMAN) returns DE_PL.
	 */
	public static Dictionary getBilingualDictionary(Language first, Language second) {
		Dictionary dict = null;
		for (Dictionary d: Dictionary.values()) {
			if (d.isDoubleDict() && d.hasLanguagePair(first, second)) {
				dict = d;
			}
		}
		return dict;		
	}
	
	public boolean hasLanguagePair(Language first, Language second) {
		return (mFirst.equals(first) && mSecond.equals(second)) ||
			   (mFirst.equals(second) && mSecond.equals(first));
	}
	
	public boolean isSingleDict() {
		return mSingle;
	}
	
	public boolean isDoubleDict() {
		return !mSingle;
	}
	
	public String getCode() {
		return mCode;
	}
	
	public int getNameResId() {
		return mNameResId;
	}
	
	public int getFlagResId() {
		return mFlagResId;
	}
	
	/**
	 * Compares codes exactly, for example "enpl" gives EN_PL. An unknown or null code matches
	 * nothing and ends in DictionaryException.
	 */
	public static Dictionary fromCode(String code) throws DictionaryException {
		for (Dictionary d: Dictionary.values()) {			
			if (d.getCode().equals(code))
				return d;
		}
		throw new DictionaryException(String.format("No dictionary with code: '%s'", code));
	}
}
