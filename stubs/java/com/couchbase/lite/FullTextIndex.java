package com.couchbase.lite;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Stand-in for Couchbase Lite's FullTextIndex: a word index over string properties. Text is split into
 * words (runs of letters, digits and combining marks), lower-cased, and with ignoreAccents(true) stripped of
 * accents. The language is recorded only (no stemming, no stop words). Match text: words separated by
 * white space, all of which must occur (the operator AND between them is optional); a word directly
 * followed by '*' matches every word starting with it; other punctuation (such as quotes) is ignored.
 */
public class FullTextIndex {

    final String[] properties;
    boolean ignoreAccents;
    String language = Locale.getDefault().getLanguage();

    FullTextIndex(String[] properties) {
        this.properties = properties;
    }

    public FullTextIndex ignoreAccents(boolean ignoreAccents) {
        this.ignoreAccents = ignoreAccents;
        return this;
    }

    public FullTextIndex setLanguage(String language) {
        this.language = language;
        return this;
    }

    /** The words of each document, by document position in stored order. */
    Built build(Map<String, Map<String, Object>> documents) {
        Built built = new Built();
        int ordinal = 0;
        for (Map<String, Object> doc : documents.values()) {
            for (String property : properties) {
                Object value = doc.get(property);
                if (value instanceof String) {
                    for (String[] word : words((String) value)) {
                        BitSet docs = built.words.get(word[0]);
                        if (docs == null) {
                            docs = new BitSet();
                            built.words.put(word[0], docs);
                        }
                        docs.set(ordinal);
                    }
                }
            }
            ordinal++;
        }
        return built;
    }

    /** Each word as {normalized word, "*" if a '*' follows it in the text, else ""}. */
    private List<String[]> words(String text) {
        List<String[]> words = new ArrayList<>();
        int i = 0;
        while (i < text.length()) {
            int start = i;
            while (i < text.length() && isWordChar(text.codePointAt(i))) {
                i += Character.charCount(text.codePointAt(i));
            }
            if (i > start) {
                String word = Normalizer.normalize(text.substring(start, i), ignoreAccents ? Normalizer.Form.NFD : Normalizer.Form.NFC);
                if (ignoreAccents) {
                    word = word.replaceAll("\\p{M}+", "");
                }
                words.add(new String[]{word.toLowerCase(Locale.ROOT), i < text.length() && text.charAt(i) == '*' ? "*" : ""});
            } else {
                i += Character.charCount(text.codePointAt(i));
            }
        }
        return words;
    }

    private static boolean isWordChar(int c) {
        int type = Character.getType(c);
        return Character.isLetterOrDigit(c) || type == Character.NON_SPACING_MARK
                || type == Character.COMBINING_SPACING_MARK || type == Character.ENCLOSING_MARK;
    }

    final class Built {

        final TreeMap<String, BitSet> words = new TreeMap<>();

        /** Positions of the documents that contain every word of the match text. */
        BitSet match(String query) {
            BitSet result = null;
            for (String term : query.trim().split("\\s+")) {
                if (term.equals("AND")) {
                    continue;
                }
                for (String[] word : words(term)) {
                    BitSet docs = new BitSet();
                    if (word[1].isEmpty()) {
                        BitSet exact = words.get(word[0]);
                        if (exact != null) {
                            docs.or(exact);
                        }
                    } else {
                        SortedMap<String, BitSet> prefixed = words.subMap(word[0], word[0] + Character.MAX_VALUE);
                        for (BitSet each : prefixed.values()) {
                            docs.or(each);
                        }
                    }
                    if (result == null) {
                        result = docs;
                    } else {
                        result.and(docs);
                    }
                }
            }
            return result == null ? new BitSet() : result;
        }
    }
}
