/*
 * Fills one fixed table each for German, English, French and Italian in the private constructor,
 * mapping each abbreviation to its full form. getInstance creates the single instance lazily under
 * the class lock and returns it on every later call. getAbbreviations hands out the unmodifiable
 * table for a language, or an empty map for UNEXPECTED, so callers such as Synonyms only read it.
 */
package com.draritia.onlinedictionary.utils.abbreviations;

import android.content.Context;

import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds, per language, the placeholder abbreviations of dictionary texts with their full forms.
 * One instance serves the whole app.
 */
public class AbbreviationsProviderImpl {

    /**
     * Set once by getInstance and never cleared.
     */
    private static AbbreviationsProviderImpl instance;

    /**
     * UNEXPECTED never gets an entry here.
     */
    private final Map<LanguagesWithAbbreviations, Map<String, String>> abbreviations =
            new EnumMap<>(LanguagesWithAbbreviations.class);

    private AbbreviationsProviderImpl(Context context) {
        // Arguments come in full-form, abbreviation pairs; table swaps them into abbreviation
        // keys.
        abbreviations.put(LanguagesWithAbbreviations.GERMAN, table(
                "jemanden", "jdn",
                "jemandem", "jdm",
                "jemandes", "jds",
                "etwas", "etw",
                "jemand", "jd"));
        abbreviations.put(LanguagesWithAbbreviations.ENGLISH, table(
                "somebody's", "sb's",
                "something's", "sth's",
                "somebody", "sb",
                "something", "sth"));
        abbreviations.put(LanguagesWithAbbreviations.FRENCH, table(
                "quelqu'un", "qn",
                "quelque chose", "qc"));
        abbreviations.put(LanguagesWithAbbreviations.ITALIAN, table(
                "qualcuno", "qu",
                "qualcosa", "qc"));
    }

    public static synchronized AbbreviationsProviderImpl getInstance(Context context) {
        if (instance == null) {
            instance = new AbbreviationsProviderImpl(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Abbreviation to full form, longest abbreviations first so "sb's" is matched before "sb".
     */
    public Map<String, String> getAbbreviations(LanguagesWithAbbreviations language) {
        // Null for UNEXPECTED or a null language, hence the empty map.
        Map<String, String> table = abbreviations.get(language);
        return table == null ? Collections.<String, String>emptyMap() : table;
    }

    private static Map<String, String> table(String... fullFormsAndAbbreviations) {
        Map<String, String> table = new LinkedHashMap<>();
        // Steps over pairs: with 4 arguments i takes 0 and 2; an odd trailing argument is ignored.
        for (int i = 0; i + 1 < fullFormsAndAbbreviations.length; i += 2) {
            // The abbreviation at i + 1 becomes the key, so ("etwas", "etw") stores etw to etwas.
            table.put(fullFormsAndAbbreviations[i + 1], fullFormsAndAbbreviations[i]);
        }
        // LinkedHashMap keeps the argument order, which sets the order of replacement.
        return Collections.unmodifiableMap(table);
    }
}
