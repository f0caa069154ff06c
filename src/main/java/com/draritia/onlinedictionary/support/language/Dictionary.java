/*
 * Enumerates the supported language pairs, each built from two Language values whose iso codes are
 * joined into a pair code, plus UNEXPECTED, which every failed lookup returns. Static lookups find
 * a dictionary from two languages in either order, from a pair code, or from a product id. The
 * German learner and spelling dictionaries are matched by the source language alone, before the
 * general search over all valid pairs runs. The offline listing and the product-id lookup filter
 * on isAvailableOffline and getIapSkus, and getDisplayModel copies both sides of a pair into a
 * presentation model.
 */
package com.draritia.onlinedictionary.support.language;

import com.draritia.onlinedictionary.domain.model.LanguagePair;
import com.draritia.onlinedictionary.domain.model.presentation.OfflineDictionaryDisplayModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

public enum Dictionary {

	DE_PL(Language.GERMAN, Language.POLISH), EN_PL(Language.ENGLISH, Language.POLISH), ES_PL(Language.SPANISH, Language.POLISH), FR_PL(Language.FRENCH, Language.POLISH), IT_PL(Language.ITALIAN, Language.POLISH), PL_RU(Language.POLISH, Language.RUSSIAN),

	DE_EN(Language.GERMAN, Language.ENGLISH), EN_FR(Language.ENGLISH, Language.FRENCH), EN_SL(Language.ENGLISH, Language.SLOVENIAN), EN_ES(Language.ENGLISH, Language.SPANISH), DE_FR(Language.GERMAN, Language.FRENCH), DE_SL(Language.GERMAN, Language.SLOVENIAN), DE_ES(Language.GERMAN, Language.SPANISH), DE_RU(Language.GERMAN, Language.RUSSIAN), DE_IT(Language.GERMAN, Language.ITALIAN), DE_PT(Language.GERMAN, Language.PORTUGUESE),
	DE_TR(Language.GERMAN, Language.TURKISH), DE_EL(Language.GERMAN, Language.GREEK), DE_LA(Language.GERMAN, Language.LATIN), ES_SL(Language.SPANISH, Language.SLOVENIAN), FR_SL(Language.FRENCH, Language.SLOVENIAN), IT_SL(Language.ITALIAN, Language.SLOVENIAN),

	EN_IT(Language.ENGLISH, Language.ITALIAN), EN_PT(Language.ENGLISH, Language.PORTUGUESE), EN_RU(Language.ENGLISH, Language.RUSSIAN), ES_PT(Language.SPANISH, Language.PORTUGUESE), ES_FR(Language.SPANISH, Language.FRENCH), ES_IT(Language.SPANISH, Language.ITALIAN), EN_SR(Language.ENGLISH, Language.SERBIAN),

	DE_ZH(Language.GERMAN, Language.CHINESE_CN), EN_ZH(Language.ENGLISH, Language.CHINESE_CN),

	DA_DE(Language.DANISH, Language.GERMAN), CS_DE(Language.CZECH, Language.GERMAN),
	DE_HU(Language.GERMAN, Language.HUNGARIAN), DE_NL(Language.GERMAN, Language.DUTCH), DE_NO(Language.GERMAN, Language.NORWEGIAN), DE_SV(Language.GERMAN, Language.SWEDISH),

	FR_ZH(Language.FRENCH, Language.CHINESE_CN), FR_IT(Language.FRENCH, Language.ITALIAN), ES_ZH(Language.SPANISH, Language.CHINESE_CN),

	AR_DE(Language.ARABIC, Language.GERMAN), AR_EN(Language.ARABIC, Language.ENGLISH), BG_EN(Language.BULGARIAN, Language.ENGLISH), BG_DE(Language.BULGARIAN, Language.GERMAN),
	DE_FI(Language.GERMAN, Language.FINNISH), DE_JP(Language.GERMAN, Language.JAPANESE), DE_HR(Language.GERMAN, Language.CROATIAN), DE_FA(Language.GERMAN, Language.PERSIAN),
	DE_RO(Language.GERMAN, Language.ROMANIAN), DE_SK(Language.GERMAN, Language.SLOVAK), DE_SR(Language.GERMAN, Language.SERBIAN), DE_IS(Language.GERMAN, Language.ICELANDIC),

	DE_DE(Language.GERMAN_LEARNER_DICTIONARY, Language.UNEXPECTED), DE_DX(Language.GERMAN_SPELLING_DICTIONARY, Language.UNEXPECTED),

	UNEXPECTED(Language.UNEXPECTED);


	/**
	 * Orders case-insensitively and breaks ties with the case-sensitive compareTo, so strings that
	 * differ only in case still get a fixed order: "DE" and "de" are equal ignoring case, then 'D'
	 * (68) sorts before 'd' (100), so "DE" comes first.
	 */
	private static Comparator<String> ALPHABETICAL_ORDER = new Comparator<String>() {
		@Override
		public int compare(String languageCode1, String languageCode2) {
			int result = String.CASE_INSENSITIVE_ORDER.compare(languageCode1, languageCode2);
			if (result == 0) {
				return languageCode1.compareTo(languageCode2);
			} else {
				return result;
			}
		}
	};
	private Language firstLanguage;
	private Language secondLanguage;
	/**
	 * False only for the single-language constructor, which keeps UNEXPECTED out of the pair
	 * search in getDictionaryForLanguages.
	 */
	private boolean isValid;
	/**
	 * Iso codes of both languages joined together, e.g. GERMAN "de" plus POLISH "pl" gives "depl";
	 * fromCode matches against this value.
	 */
	private String pairIsoCode;

	/**
	 * Used by UNEXPECTED: it has no real second language and is marked invalid, so the pair search
	 * never matches it.
	 */
	Dictionary(Language language) {
		this.firstLanguage = language;
		this.secondLanguage = Language.UNEXPECTED;
		this.isValid = false;
		this.pairIsoCode = language.getIsoCode();
	}

	/**
	 * Every named pair goes through here and is valid, including DE_DE and DE_DX.
	 */
	Dictionary(Language firstLanguage, Language secondLanguage) {
		this.firstLanguage = firstLanguage;
		this.secondLanguage = secondLanguage;
		this.pairIsoCode = firstLanguage.getIsoCode() + secondLanguage.getIsoCode();
		this.isValid = true;
	}

	public Language getFirstLanguage() {
		return firstLanguage;
	}

	public Language getSecondLanguage() {
		return secondLanguage;
	}

	/**
	 * True when either side equals the language, whatever the direction.
	 */
	public boolean hasLanguage(Language language) {
		boolean matchesFirstLanguage = firstLanguage.equals(language);
		boolean matchesSecondLanguage = secondLanguage.equals(language);

		return matchesFirstLanguage || matchesSecondLanguage;
	}

	/**
	 * Both iso codes go through Language.getLanguageFromCode, so an unknown code becomes
	 * Language.UNEXPECTED before the pair search runs.
	 */
	public static Dictionary getDictionaryForLanguagePair(LanguagePair languagePair) {
		return getDictionaryForLanguages(Language.getLanguageFromCode(languagePair.getSourceIsoCode()),
				Language.getLanguageFromCode(languagePair.getTargetIsoCode()));
	}

	/**
	 * The learner and spelling dictionaries are single-direction and are chosen by the source
	 * alone, ignoring the target. Every other pair is searched in declaration order in either
	 * direction, so (POLISH, GERMAN) returns DE_PL. Invalid constants are skipped, and UNEXPECTED
	 * is returned when nothing matches.
	 */
	public static Dictionary getDictionaryForLanguages(Language sourceLanguage, Language targetLanguage) {
		if (sourceLanguage.isSingleDirection() &&
				sourceLanguage.getIsoCode().equals(DE_DE.getCode())
				) {
			return DE_DE;
		}

		if (sourceLanguage.isSingleDirection() &&
				sourceLanguage.getIsoCode().equals(DE_DX.getCode())
				) {
			return DE_DX;
		} else {
			for (Dictionary dictionary : values()) {
				if (dictionary.isValid()) {
					if (dictionary.containsGivenLanguagePair(sourceLanguage, targetLanguage)) {
						return dictionary;
					}
				}
			}
			return UNEXPECTED;
		}
	}

	/**
	 * Accepts the pair in either order: DE_PL matches both (GERMAN, POLISH) and (POLISH, GERMAN).
	 */
	public boolean containsGivenLanguagePair(Language sourceLanguage, Language targetLanguage) {
		return (firstLanguage.equals(sourceLanguage) && secondLanguage.equals(targetLanguage)
				|| (firstLanguage.equals(targetLanguage) && secondLanguage.equals(sourceLanguage)));
	}

	private boolean isValid() {
		return isValid;
	}

	public String getCode() {
		return pairIsoCode;
	}

	/**
	 * Exact, case-sensitive match against the joined pair code, e.g. "enpl" gives EN_PL, while
	 * "ENPL" yields UNEXPECTED.
	 */
	public static Dictionary fromCode(String dictionaryCode) {
		for (Dictionary dictionary : values()) {
			if (dictionary.getCode().equals(dictionaryCode)) {
				return dictionary;
			}
		}
		return UNEXPECTED;
	}

	/**
	 * Collects, in declaration order, each constant whose isAvailableOffline returns true.
	 */
	public static List<Dictionary> getOfflineDictionaries() {
		List<Dictionary> offlineDictionaries = new ArrayList<>();
		for (Dictionary dictionary : values()) {
			if (dictionary.isAvailableOffline()) {
				offlineDictionaries.add(dictionary);
			}
		}
		return offlineDictionaries;
	}

	/**
	 * Uses the same filter as getOfflineDictionaries but returns the pair codes instead of the
	 * constants.
	 */
	public static List<String> getOfflineDictionariesCodes() {
		List<String> offlineDictionariesCodes = new ArrayList<>();
		for (Dictionary dictionary : values()) {
			if (dictionary.isAvailableOffline()) {
				offlineDictionariesCodes.add(dictionary.getCode());
			}
		}
		return offlineDictionariesCodes;
	}

	public boolean isAvailableOffline() {
		return false;
	}

	/**
	 * Copies the flag, the name resource and the iso code of each side into the builder. A null
	 * state becomes UNKNOWN, and a null expiration date is passed through unchanged.
	 */
	public OfflineDictionaryDisplayModel getDisplayModel(OfflineDictionaryDisplayModel.State state, boolean isFreePart, @Nullable Date expirationDate) {
		return OfflineDictionaryDisplayModel.builder()
				.setFirstIconId(getFirstLanguage().getFlagIconResId())
				.setFirstLanguageNameId(getFirstLanguage().getNameResId())
				.setFirstLanguageCode(getFirstLanguage().getIsoCode())
				.setSecondIconId(getSecondLanguage().getFlagIconResId())
				.setSecondLanguageNameId(getSecondLanguage().getNameResId())
				.setSecondLanguageCode(getSecondLanguage().getIsoCode())
				.setState(state == null ? OfflineDictionaryDisplayModel.State.UNKNOWN : state)
				.setExpirationDate(expirationDate)
				.setFreeBundlePart(isFreePart)
				.build();
	}

	/**
	 * Builds a new list on each call, so a caller may change it without affecting other calls.
	 */
	public List<String> getIapSkus() {
		return new ArrayList<>();
	}

	/**
	 * Considers only dictionaries available offline and returns the first one, in declaration
	 * order, whose SKU list contains the product id; otherwise it returns UNEXPECTED.
	 */
	public static Dictionary fromProductId(String productId) {
		for (Dictionary dictionary : values()) {
			if (dictionary.isAvailableOffline() && dictionary.containsGivenProductId(productId)) {
				return dictionary;
			}
		}
		return UNEXPECTED;
	}

	/**
	 * Checks offline availability before consulting getIapSkus, so a dictionary that is not
	 * available offline never matches a product id.
	 */
	public boolean containsGivenProductId(String productId) {
		if (isAvailableOffline()) {
			return getIapSkus().contains(productId);
		}
		return false;
	}

	/**
	 * Arrays.asList gives a fixed-size list backed by an array, so sorting in place works but
	 * adding or removing elements throws UnsupportedOperationException. With ALPHABETICAL_ORDER,
	 * ("pl", "de") becomes ["de", "pl"].
	 */
	public static List<String> sortLanguagesAlphabetically(String language1, String language2) {
		List<String> languages = Arrays.asList(language1, language2);
		Collections.sort(languages, ALPHABETICAL_ORDER);
		return languages;
	}
}
