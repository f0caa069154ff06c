/*
 * Languages offered for translation, each carrying a language code, a string resource for its
 * display name and a flag for speech recognition support. fromCode looks a constant up by exact
 * code, and convertFromLanguage maps a dictionary Language onto this set, returning null when
 * there is no match. Declaration order matters: TranslationChoice lists languages in this order
 * and picks the first differing one as the default target.
 */
package com.draritia.onlinedictionary.translation;

import android.content.Context;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.dictionary.Language;

public enum TranslationLanguage {
	GERMAN("de", R.string.lang_de, true), //$NON-NLS-1$
	ENGLISH("en", R.string.lang_en, true), //$NON-NLS-1$
	FRENCH("fr", R.string.lang_fr, true), //$NON-NLS-1$

	ARABIC("ar", R.string.lang_ar, false), //$NON-NLS-1$
	BULGARIANT("bg", R.string.lang_bg, false), //$NON-NLS-1$
	CHINESE_TW("zh-TW", R.string.lang_zh_tw, false), //$NON-NLS-1$
	CHINESE_CN("zh-CN", R.string.lang_zh_cn, true), //$NON-NLS-1$
	DANISH("da", R.string.lang_da, false), //$NON-NLS-1$
	ESTONIAN("et", R.string.lang_et, false), //$NON-NLS-1$
	FINNISH("fi", R.string.lang_fi, false), //$NON-NLS-1$
	GREEK("el", R.string.lang_el, false), //$NON-NLS-1$
	INDONESIAN("id", R.string.lang_id, false), //$NON-NLS-1$
	ITALIAN("it", R.string.lang_it, true), //$NON-NLS-1$
	JAPANESE("ja", R.string.lang_ja, false), //$NON-NLS-1$

	CATALAN("ca", R.string.lang_ca, false), //$NON-NLS-1$
	KOREAN("ko", R.string.lang_ko, false), //$NON-NLS-1$
	HAITIAN("ht", R.string.lang_ht, false), //$NON-NLS-1$
	LATVIAN("lv", R.string.lang_lv, false), //$NON-NLS-1$
	LITHUANIAN("lt", R.string.lang_lt, false), //$NON-NLS-1$
	DUTCH("nl", R.string.lang_nl, true), //$NON-NLS-1$
	NORWEGIAN("no", R.string.lang_no, false), //$NON-NLS-1$
	POLISH("pl", R.string.lang_pl, true), //$NON-NLS-1$
	PORTUGESE("pt", R.string.lang_pt, true), //$NON-NLS-1$
	ROMANIAN("ro", R.string.lang_ro, false), //$NON-NLS-1$

	RUSSIAN("ru", R.string.lang_ru, true), //$NON-NLS-1$
	SWEDISH("sv", R.string.lang_sv, false), //$NON-NLS-1$
	SLOVAK("sk", R.string.lang_sk, false), //$NON-NLS-1$
	SLOVENIAN("sl", R.string.lang_sl, false), //$NON-NLS-1$
	SPANISH("es", R.string.lang_es, true), //$NON-NLS-1$
	THAI("th", R.string.lang_th, false), //$NON-NLS-1$
	CZECH("cs", R.string.lang_cs, true), //$NON-NLS-1$
	TURKISH("tr", R.string.lang_tr, false), //$NON-NLS-1$
	UKRAINIAN("uk", R.string.lang_uk, false), //$NON-NLS-1$
	HUNGARIAN("hu", R.string.lang_hu, false), //$NON-NLS-1$
	VIETNAMESE("vi", R.string.lang_vi, false), //$NON-NLS-1$
	HEBREW("he", R.string.lang_he, false); //$NON-NLS-1$

	/**
	 * Lookup key for fromCode and convertFromLanguage; the first constant with a matching code
	 * wins, so codes must stay unique.
	 */
	private String mCode;
	private int mNameResId;
	private boolean mSpeechRecognition;

	public String getCode() {
		return mCode;
	}

	public int getNameResId() {
		return mNameResId;
	}

	public String getName(Context context) {
		return context.getString(mNameResId);
	}

	/**
	 * Linear search with a case-sensitive exact match, e.g. "zh-CN" gives CHINESE_CN while "zh" or
	 * "ZH-CN" throws TranslationException.
	 */
	public static TranslationLanguage fromCode(String code)
			throws TranslationException {
		for (TranslationLanguage l : TranslationLanguage.values()) {
			if (l.getCode().equals(code)) {
				return l;
			}
		}

		throw new TranslationException(String.format(
				"Unknown language code: '%s'", code)); //$NON-NLS-1$
	}

	public static TranslationLanguage convertFromLanguage(Language language) {
		TranslationLanguage tl;
		
		// Language.CHINESE is mapped straight to CHINESE_CN instead of being looked up by its
		// code.
		if (language.equals(Language.CHINESE)) {
			tl = CHINESE_CN;
		}
		else {
			tl = null;
			// An unknown code is swallowed here, so callers receive null rather than an exception.
			try {
				tl = fromCode(language.getCode());
			} catch (TranslationException e) {		
			}
		}
		
		return tl;
	}
	
	private TranslationLanguage(String code, int nameResId, boolean speechRecognitionAvailable) {
		mCode = code;
		mNameResId = nameResId;
		mSpeechRecognition = speechRecognitionAvailable;
	}
	
	/**
	 * Read by TranslationFragment to enable or disable speech input for the chosen source
	 * language.
	 */
	public boolean getSpeechRecognition() {
		return mSpeechRecognition;
	}
}
