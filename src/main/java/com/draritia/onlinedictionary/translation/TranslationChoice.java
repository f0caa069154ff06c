/*
 * Static helpers that build the language lists offered for translation: every enum value as a
 * possible source, and every value except the chosen source as a target.
 */
package com.draritia.onlinedictionary.translation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TranslationChoice {

	private static final String TAG = TranslationChoice.class.getSimpleName();

	private TranslationChoice() {
	}

	public static List<TranslationLanguage> getSourceList() {
		// Arrays.asList gives a fixed-size list in declaration order, so callers cannot add or
		// remove entries.
		return Arrays.asList(TranslationLanguage.values());
	}

	public static List<TranslationLanguage> getTargetList(
			TranslationLanguage source) {

		List<TranslationLanguage> list = new ArrayList<TranslationLanguage>();

		// remove the source
		for (TranslationLanguage l : TranslationLanguage.values()) {
			if (l.equals(source) == false) {
				list.add(l);
			}
		}

		return list;
	}

	/**
	 * Returns the first entry of the target list, which already excludes the source, so GERMAN as
	 * source yields ENGLISH, the second declared constant; it throws RuntimeException only when no
	 * other language exists.
	 */
	public static TranslationLanguage getFirstValidTargetLanguage(
			TranslationLanguage source) {
		List<TranslationLanguage> langs = getTargetList(source);

		for (TranslationLanguage l : langs) {
			if (l.equals(source) == false) {
				return l;
			}
		}

		throw new RuntimeException();
	}

}
