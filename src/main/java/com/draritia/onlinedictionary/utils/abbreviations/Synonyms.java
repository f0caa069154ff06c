package com.draritia.onlinedictionary.utils.abbreviations;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replaces the placeholder abbreviations of one language by their full forms, so that text to
 * speech reads "jemandem" instead of "jdm.".
 */
public class Synonyms {

    private final LanguagesWithAbbreviations language;
    private final AbbreviationsProviderImpl abbreviationsProvider;

    public Synonyms(LanguagesWithAbbreviations language, AbbreviationsProviderImpl abbreviationsProvider) {
        this.language = language;
        this.abbreviationsProvider = abbreviationsProvider;
    }

    /**
     * Only whole words are replaced, with an optional trailing dot belonging to the abbreviation.
     */
    public String getTextInFullForm(String text) {
        if (text == null) {
            return null;
        }
        String result = text;
        for (Map.Entry<String, String> entry : abbreviationsProvider.getAbbreviations(language).entrySet()) {
            Pattern pattern = Pattern.compile("(?<![\\p{L}'])" + Pattern.quote(entry.getKey()) + "\\.?(?![\\p{L}'])");
            result = pattern.matcher(result).replaceAll(Matcher.quoteReplacement(entry.getValue()));
        }
        return result;
    }
}
