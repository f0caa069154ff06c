/*
 * Enumerates the languages the app handles, each with an iso code, a name string resource, a flag
 * drawable and capability flags, plus two German single-direction dictionaries and an UNEXPECTED
 * fallback. Static lookups map iso codes to constants. The source and target helpers decide which
 * directions are offered, and they allow LATIN and ICELANDIC only next to GERMAN. Fixed exclusion
 * lists decide text translation, conversation mode and trainer export. Lists shown to the user are
 * sorted by LanguageComparator, which compares localized names and so needs a Context.
 */
package com.draritia.onlinedictionary.support.language;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.draritia.onlinedictionary.R;

import j$.util.DesugarArrays;
import j$.util.stream.Collectors;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public enum Language {

	/**
	 * After the flag drawable, the flags are: speech recognition available, pronunciation
	 * supported, Latin alphabet, legacy recognizer.
	 */
	GERMAN("de", R.string.lang_de, R.drawable.flag_de, true, true, true, false), ENGLISH("en", R.string.lang_en, R.drawable.flag_en, true, true, true, false),
	FRENCH("fr", R.string.lang_fr, R.drawable.flag_fr, true, true, true, false), ARABIC("ar", R.string.lang_ar, R.drawable.flag_ar, false, true, false, false),
	BULGARIAN("bg", R.string.lang_bg, R.drawable.flag_bg, false, false, false, false), CROATIAN("hr", R.string.lang_hr, R.drawable.flag_hr, false, true, true, false),
	CHINESE_TW("zh-TW", R.string.lang_zh_tw, R.drawable.flag_ch, false, true, false, false), CHINESE_CN("zh-CN", R.string.lang_zh, R.drawable.flag_ch, true, true, false, false),
	DANISH("da", R.string.lang_da, R.drawable.flag_dk, false, true, true, false), ESTONIAN("et", R.string.lang_et, R.drawable.flag_et, false, true, true, false),
	FINNISH("fi", R.string.lang_fi, R.drawable.flag_fi, false, true, true, false), GREEK("el", R.string.lang_el, R.drawable.flag_gr, false, true, false, true),
	INDONESIAN("id", R.string.lang_id, R.drawable.flag_id, false, true, true, false), ICELANDIC("is", R.string.lang_is, R.drawable.flag_is, false, true, true, false),
	ITALIAN("it", R.string.lang_it, R.drawable.flag_it, true, true, true, false), JAPANESE("ja", R.string.lang_ja, R.drawable.flag_jp, false, true, false, false),
	CATALAN("ca", R.string.lang_ca, R.drawable.flag_ca, false, true, true, false), KOREAN("ko", R.string.lang_ko, R.drawable.flag_ko, false, true, false, false),
	HAITIAN("ht", R.string.lang_ht, R.drawable.flag_ht, false, true, true, false), LATVIAN("lv", R.string.lang_lv, R.drawable.flag_lv, false, true, true, false),
	LITHUANIAN("lt", R.string.lang_lt, R.drawable.flag_lt, false, true, true, false), LATIN("la", R.string.lang_la, R.drawable.flag_la, false, false, true, false),
	DUTCH("nl", R.string.lang_nl, R.drawable.flag_nl, true, true, true, false), NORWEGIAN("no", R.string.lang_no, R.drawable.flag_no, false, true, true, false),
	PERSIAN("fa", R.string.lang_fa, R.drawable.flag_fa, false, false, false, false), POLISH("pl", R.string.lang_pl, R.drawable.flag_pl, true, true, true, false),
	PORTUGUESE("pt", R.string.lang_pt, R.drawable.flag_pt, true, true, true, false), ROMANIAN("ro", R.string.lang_ro, R.drawable.flag_ro, false, true, true, false),
	RUSSIAN("ru", R.string.lang_ru, R.drawable.flag_ru, true, true, false, false), SERBIAN("sr", R.string.lang_sr, R.drawable.flag_sr, false, true, true, false),
	SWEDISH("sv", R.string.lang_sv, R.drawable.flag_sv, false, true, true, false), SLOVAK("sk", R.string.lang_sk, R.drawable.flag_sk, false, true, true, false),
	SLOVENIAN("sl", R.string.lang_sl, R.drawable.flag_sl, false, false, true, false), SPANISH("es", R.string.lang_es, R.drawable.flag_es, true, true, true, false),
	THAI("th", R.string.lang_th, R.drawable.flag_th, false, true, false, false), CZECH("cs", R.string.lang_cs, R.drawable.flag_cs, true, true, true, false),
	TURKISH("tr", R.string.lang_tr, R.drawable.flag_tr, false, true, false, false), UKRAINIAN("uk", R.string.lang_uk, R.drawable.flag_uk, false, true, false, false),
	HUNGARIAN("hu", R.string.lang_hu, R.drawable.flag_hu, false, true, true, false), VIETNAMESE("vi", R.string.lang_vi, R.drawable.flag_vi, false, true, true, false),
	HEBREW("he", R.string.lang_he, R.drawable.flag_he, false, true, false, false),

	/**
	 * Single-direction dictionaries: getFirstIsoForSingleLanguage and
	 * getSecondIsoForSingleLanguage split their four-letter codes in two, and getBaseLanguage maps
	 * them to GERMAN.
	 */
	GERMAN_SPELLING_DICTIONARY("dedx", R.string.dict_dedx, R.drawable.flag_de, true, true, true, false),
	GERMAN_LEARNER_DICTIONARY("dede", R.string.dict_dede, R.drawable.flag_de, true, true, true, false),

	/**
	 * Uses the short constructor, so it has no flag icon and every capability is false.
	 */
	UNEXPECTED("", R.string.unexpected);

	/**
	 * Marks a missing flag; for it getFlagIcon returns null and isFlagIconAvailable returns false.
	 */
	private static final int ICON_UNAVAILABLE = -1;
	private static final List<Language> EXCLUDED_FROM_TRAINER_EXPORT = Arrays.asList(ARABIC, PERSIAN);
	private static final List<Language> EXCLUDED_FROM_TEXT_TRANSLATION =
			Arrays.asList(LATIN, ICELANDIC, GERMAN_SPELLING_DICTIONARY, GERMAN_LEARNER_DICTIONARY);
	/**
	 * Conversation mode also needs text translation, so LATIN and ICELANDIC are excluded from it
	 * twice over.
	 */
	private static final List<Language> EXCLUDED_FROM_GOOGLE_TTS =
			Arrays.asList(CROATIAN, LATIN, ICELANDIC, SLOVENIAN, SERBIAN, HEBREW, HAITIAN);
	private final String isoCode;
	private final int fullNameResId;
	private final int flagIconResId;
	private final boolean isSpeechRecognitionAvailable;
	private final boolean isPronunciationSupported;
	private final boolean hasLatinAlphabet;
	private final boolean isUsingLegacyRecognizer;

	Language(String isoCode, int stringId, int flagIconId, boolean isSpeechRecognitionAvailable, boolean isPronunciationSupported, boolean hasLatinAlphabet, boolean isUsingLegacyRecognizer) {
		this.isoCode = isoCode;
		fullNameResId = stringId;
		flagIconResId = flagIconId;
		this.isSpeechRecognitionAvailable = isSpeechRecognitionAvailable;
		this.isPronunciationSupported = isPronunciationSupported;
		this.hasLatinAlphabet = hasLatinAlphabet;
		this.isUsingLegacyRecognizer = isUsingLegacyRecognizer;
	}

	Language(String isoCode, int stringId) {
		this(isoCode, stringId, ICON_UNAVAILABLE, false, false, false, false);
	}

	public String getIsoCode() {
		return isoCode;
	}

	public boolean isFlagIconAvailable() {
		return flagIconResId != ICON_UNAVAILABLE;
	}

	public int getFlagIconResId() {
		return flagIconResId;
	}

	/**
	 * Returns null instead of calling ContextCompat when the constant has no icon, so callers must
	 * handle a null drawable.
	 */
	public Drawable getFlagIcon(Context context) {
		if (flagIconResId == ICON_UNAVAILABLE) {
			return null;
		} else {
			return ContextCompat.getDrawable(context, flagIconResId);
		}
	}

	public String getFullName(Context context) {
		return context.getString(fullNameResId);
	}

	public boolean isSpeechRecognitionAvailable() {
		return isSpeechRecognitionAvailable;
	}

	public boolean isPronunciationSupported() {
		return isPronunciationSupported;
	}

	/**
	 * Exact, case-sensitive comparison: "zh-CN" matches CHINESE_CN, but "zh-cn" or "zh" falls back
	 * to UNEXPECTED.
	 */
	public static Language getLanguageFromCode(String isoCode) {
		for (Language language : values()) {
			if (language.getIsoCode().equals(isoCode)) {
				return language;
			}
		}
		return UNEXPECTED;
	}

	/**
	 * A LATIN source allows only GERMAN. For any other source, every language is a target except
	 * UNEXPECTED and the two German dictionaries, ICELANDIC and LATIN are kept only for a GERMAN
	 * source, and the source itself stays in the list. For example, FRENCH gets neither ICELANDIC
	 * nor LATIN, while GERMAN gets both.
	 */
	private static List<Language> getAllValidTarget(Language source) {
		List<Language> validTargets = new ArrayList<>(values().length);

		if (source == LATIN) {
			validTargets.add(GERMAN);
			return validTargets;
		}

		for (Language target : values()) {
			if (!target.equals(UNEXPECTED)) {
				if (
						!target.equals(GERMAN_LEARNER_DICTIONARY) &&
								!target.equals(GERMAN_SPELLING_DICTIONARY)) {
					if (target == Language.ICELANDIC && source != Language.GERMAN) {
						continue;
					}
					if (target == Language.LATIN && source != Language.GERMAN) {
						continue;
					}
					validTargets.add(target);
				}
			}
		}

		return validTargets;
	}

	/**
	 * Every constant except UNEXPECTED and ICELANDIC may be a source, so LATIN and the German
	 * dictionaries are included.
	 */
	private static List<Language> getAllValidSource() {
		List<Language> languages = new ArrayList<>(values().length);

		for (Language target : values()) {
			if (!target.equals(UNEXPECTED)) {
				if (!target.equals(ICELANDIC))
				languages.add(target);
			}
		}

		return languages;
	}

	/**
	 * Returns a new, mutable list sorted by localized name.
	 */
	public static List<Language> getAllValidSortedTarget(Context resources, Language source) {
		List<Language> allLanguages = getAllValidTarget(source);
		Collections.sort(allLanguages, new LanguageComparator(resources));
		return allLanguages;
	}

	public static List<Language> getAllValidSortedSource(Context resources) {
		List<Language> allLanguages = getAllValidSource();
		Collections.sort(allLanguages, new LanguageComparator(resources));
		return allLanguages;
	}

	/**
	 * Keeps the constants that pass isConversationModeSupported, which also drops UNEXPECTED, then
	 * sorts them by localized name.
	 */
	public static List<Language> getAllValidConversationModeLanguages(Context resources) {
		return DesugarArrays.stream(values())
				.filter(Language::isConversationModeSupported)
				.sorted(new LanguageComparator(resources))
				.collect(Collectors.toList());
	}

	/**
	 * The non-short-circuit & runs both checks, and the result is the same as with &&. CROATIAN
	 * passes text translation but is in EXCLUDED_FROM_GOOGLE_TTS, so it is rejected.
	 */
	public boolean isConversationModeSupported() {
		return isTextTranslationSupported()
				& !EXCLUDED_FROM_GOOGLE_TTS.contains(this);
	}

	public static String getFullNameForIsoCode(String isoCode, Context context) {
		return getLanguageFromCode(isoCode).getFullName(context);
	}

	/**
	 * Both checks are needed: (GERMAN, ICELANDIC) passes, (ICELANDIC, GERMAN) fails because
	 * ICELANDIC is not a valid source, and (LATIN, ENGLISH) fails because LATIN only targets
	 * GERMAN.
	 */
	public static boolean isDirectionSupported(Language source, Language target) {
		return getAllValidSource().contains(source) && getAllValidTarget(source).contains(target);
	}

	public static boolean isExportToTrainerSupported(Language language) {
		return !EXCLUDED_FROM_TRAINER_EXPORT.contains(language);
	}

	public static boolean isTextTranslationSupported(Language source, Language target) {
		return source.isTextTranslationSupported() && target.isTextTranslationSupported();
	}

	/**
	 * Rejects the excluded languages and UNEXPECTED; the two-argument overload requires both sides
	 * to pass.
	 */
	public boolean isTextTranslationSupported() {
		return !EXCLUDED_FROM_TEXT_TRANSLATION.contains(this) && !this.equals(UNEXPECTED);
	}

	/**
	 * Dictionary.getDictionaryForLanguages uses this to pick the German dictionaries by source
	 * alone.
	 */
	public boolean isSingleDirection() {
		return this.equals(GERMAN_SPELLING_DICTIONARY) || this.equals(GERMAN_LEARNER_DICTIONARY);
	}

	public Language getBaseLanguage() {
		if (this.equals(GERMAN_SPELLING_DICTIONARY) ||this.equals(GERMAN_LEARNER_DICTIONARY)) {
			return GERMAN;
		}

		return this;
	}

	public boolean isLatinLanguage() {
		return hasLatinAlphabet;
	}

	public boolean isUsingLegacyRecognizer() {
		return isUsingLegacyRecognizer;
	}

	public int getNameResId() {
		return fullNameResId;
	}

	/**
	 * Relies on single-direction codes having four characters: "dedx" gives "de" here and "dx"
	 * from getSecondIsoForSingleLanguage. Any other language gets an empty string.
	 */
	public String getFirstIsoForSingleLanguage() {
		if (isSingleDirection()) {
			return this.isoCode.substring(0, 2);
		}
		return "";
	}

	public String getSecondIsoForSingleLanguage() {
		if (isSingleDirection()) {
			return this.isoCode.substring(2, 4);
		}
		return "";
	}

	/**
	 * Builds the locale from the base language, so the German dictionaries give a German locale. A
	 * hyphenated code is split into language and country, e.g. "zh-CN" gives new Locale("zh",
	 * "CN").
	 */
	public Locale getLocale() {
		Language baseLanguage = getBaseLanguage();
		if (baseLanguage.isoCode.contains("-")) {
			String[] isoCodeSplit = baseLanguage.isoCode.split("-");
			return new Locale(isoCodeSplit[0], isoCodeSplit[1]);
		}
		return new Locale(baseLanguage.isoCode);
	}

	/**
	 * Compares the lowercased full names resolved through the Context, using a Collator for the
	 * configured locale, so the order follows the user's language rather than code points. A new
	 * Collator is fetched on every comparison.
	 */
	public static class LanguageComparator implements Comparator<Language> {

		Context resources;

		LanguageComparator(Context context) {
			this.resources = context;
		}

		@Override
		public int compare(Language lhs, Language rhs) {
			return Collator
					.getInstance(resources.getResources().getConfiguration().locale)
					.compare(lhs.getFullName(resources).toLowerCase(),
							rhs.getFullName(resources).toLowerCase());
		}
	}

}
