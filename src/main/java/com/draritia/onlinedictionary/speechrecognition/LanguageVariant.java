package com.draritia.onlinedictionary.speechrecognition;

import com.draritia.onlinedictionary.dictionary.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A spoken variant of a language, named by the language tag that the speech recognizer takes,
 * e.g. "en-GB" or "pt-BR".
 */
public class LanguageVariant {

	/** The variants offered per language code; the first one is the language's default. */
	private static final String[][] VARIANTS = {
		{ "zh-CN", "zh-TW", "zh-HK" },
		{ "en-GB", "en-US", "en-AU", "en-CA", "en-IN", "en-IE", "en-NZ", "en-ZA" },
		{ "es-ES", "es-MX", "es-AR", "es-CO", "es-CL", "es-PE", "es-US" },
		{ "pt-PT", "pt-BR" }
	};

	private Language mLanguage;
	private String mVariantCode;

	public LanguageVariant(Language language, String variantCode) {
		mLanguage = language;
		mVariantCode = variantCode;
	}

	public Language getLanguage() {
		return mLanguage;
	}

	public String getVariantCode() {
		return mVariantCode;
	}

	/**
	 * The variants the user can choose from for the language; a language without regional
	 * variants has only the plain language code.
	 */
	public static List<LanguageVariant> getVariants(Language language) {
		List<LanguageVariant> list = new ArrayList<LanguageVariant>();
		for (String[] codes : VARIANTS) {
			if (codes[0].startsWith(language.getCode() + "-")) {
				for (String code : codes) {
					list.add(new LanguageVariant(language, code));
				}
			}
		}
		if (list.isEmpty()) {
			list.add(new LanguageVariant(language, language.getCode()));
		}
		return list;
	}

	public static LanguageVariant getDefaultVariant(Language language) {
		return getVariants(language).get(0);
	}

	/**
	 * Reads a variant code as stored by the preferences; null when it names no offered variant.
	 */
	public static LanguageVariant fromString(String variantCode) {
		try {
			Language language = Language.fromCode(variantCode.split("-")[0]);
			for (LanguageVariant variant : getVariants(language)) {
				if (variant.getVariantCode().equals(variantCode)) {
					return variant;
				}
			}
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * The name shown in lists, e.g. "English (United Kingdom)" in an English UI.
	 */
	@Override
	public String toString() {
		return Locale.forLanguageTag(mVariantCode).getDisplayName();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof LanguageVariant && ((LanguageVariant) o).mVariantCode.equals(mVariantCode);
	}

	@Override
	public int hashCode() {
		return mVariantCode.hashCode();
	}
}
