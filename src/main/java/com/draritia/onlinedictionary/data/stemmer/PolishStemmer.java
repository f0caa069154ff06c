package com.draritia.onlinedictionary.data.stemmer;

import android.content.Context;

import com.draritia.onlinedictionary.data.utils.FileUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Polish suffix stripper. Its endings (case endings of nouns and adjectives, verb endings) come
 * from a table bundled in the assets, one ending per line; "#" starts a comment. The longest
 * ending that leaves a stem of at least three letters is removed, so "domami" gives "dom".
 */
public class PolishStemmer implements Stemmer {

    private static final String SUFFIXES_ASSET = "stemmer/polish_suffixes.txt";
    private static final String COMMENT_PREFIX = "#";
    private static final Locale POLISH = new Locale("pl");
    private static final int MIN_STEM_LENGTH = 3;

    private final List<String> suffixes = new ArrayList<>();

    /**
     * Throws IOException when the table cannot be read; DictionaryQueryProvider then uses the
     * default stemmer for Polish.
     */
    public PolishStemmer(Context context) throws IOException {
        try (InputStream inputStream = FileUtils.openAssetsFile(context, SUFFIXES_ASSET);
             BufferedReader reader = new BufferedReader(
                     new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith(COMMENT_PREFIX)) {
                    suffixes.add(line.toLowerCase(POLISH));
                }
            }
        }
        // Longest first, so the first match is the longest ending.
        Collections.sort(suffixes, (first, second) -> second.length() - first.length());
    }

    @Override
    public String stem(String word) {
        if (word == null || word.isEmpty()) {
            return word;
        }
        String lowerCaseWord = word.toLowerCase(POLISH);
        for (String suffix : suffixes) {
            if (lowerCaseWord.endsWith(suffix)
                    && lowerCaseWord.length() - suffix.length() >= MIN_STEM_LENGTH) {
                return lowerCaseWord.substring(0, lowerCaseWord.length() - suffix.length());
            }
        }
        return lowerCaseWord;
    }
}
