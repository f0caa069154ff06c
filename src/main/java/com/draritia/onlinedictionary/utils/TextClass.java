/*
 * Holds a fixed table from markup class names to TextFormat objects and turns a list of class
 * names into the formats to apply. The static initializer fills the table once, and afterwards
 * getClassFormats only reads it, so each key holds whatever its last put left. Several keys share
 * one format instance, and lookup needs an exact, case-sensitive string match.
 */
package com.draritia.onlinedictionary.utils;

import com.draritia.onlinedictionary.utils.formatters.FormatAngleBracketsItalicsGray;
import com.draritia.onlinedictionary.utils.formatters.FormatBigger;
import com.draritia.onlinedictionary.utils.formatters.FormatBiggerUnderline;
import com.draritia.onlinedictionary.utils.formatters.FormatBold;
import com.draritia.onlinedictionary.utils.formatters.FormatBoldBigger;
import com.draritia.onlinedictionary.utils.formatters.FormatBoldGray;
import com.draritia.onlinedictionary.utils.formatters.FormatItalics;
import com.draritia.onlinedictionary.utils.formatters.FormatItalicsBiggerLight;
import com.draritia.onlinedictionary.utils.formatters.FormatItalicsGray;
import com.draritia.onlinedictionary.utils.formatters.FormatParenthesesItalicsGray;
import com.draritia.onlinedictionary.utils.formatters.FormatSmallCapsGray;
import com.draritia.onlinedictionary.utils.formatters.FormatSquareBracketsBiggerLight;
import com.draritia.onlinedictionary.utils.formatters.FormatSquareBracketsItalics;
import com.draritia.onlinedictionary.utils.formatters.FormatSuperscript;
import com.draritia.onlinedictionary.utils.formatters.FormatSuperscriptLight;
import com.draritia.onlinedictionary.utils.formatters.FormatUppercaseBiggerLight;
import com.draritia.onlinedictionary.utils.formatters.TextFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class TextClass {

    /**
     * TreeMap lookups go through compareTo, so keys match only as exact strings and a null key
     * cannot be looked up.
     */
    private static Map<String, TextFormat> classNameToFormat = new TreeMap<>();

    static {
        // maps markup class names to the text formats applied to them
        classNameToFormat.put("genus", new FormatItalicsGray());
        // One instance serves conjugation, declination and flexion. The result can therefore hold
        // the same object more than once: ["conjugation", "flexion"] gives two references to it.
        FormatAngleBracketsItalicsGray formatTransformAngleBracketsItalicsGray = new FormatAngleBracketsItalicsGray();
        classNameToFormat.put("conjugation", formatTransformAngleBracketsItalicsGray);
        classNameToFormat.put("declination", formatTransformAngleBracketsItalicsGray);
        classNameToFormat.put("flexion", formatTransformAngleBracketsItalicsGray);
        // headword and plural share this one instance.
        FormatBigger formatHeadword = new FormatBigger();
        classNameToFormat.put("headword", formatHeadword);
        classNameToFormat.put("plural", formatHeadword);
        classNameToFormat.put("cdmb", new FormatBiggerUnderline());
        // The key contains a space, so only the full value "headword pinyin" matches; neither word
        // alone maps here.
        classNameToFormat.put("headword pinyin", new FormatBoldBigger());
        // tilde and type get the same bold object.
        FormatBold formatBold = new FormatBold();
        classNameToFormat.put("tilde", formatBold);
        classNameToFormat.put("type", formatBold);
        classNameToFormat.put("zktxt", new FormatBoldGray());
        // Six keys, including the single letter "i", share this italics instance.
        FormatItalics formatItalics = new FormatItalics();
        classNameToFormat.put("emphasize", formatItalics);
        classNameToFormat.put("example", formatItalics);
        classNameToFormat.put("reference_qualification", formatItalics);
        classNameToFormat.put("relation", formatItalics);
        classNameToFormat.put("zmeta", formatItalics);
        classNameToFormat.put("i", formatItalics);
        classNameToFormat.put("verbclass", new FormatItalicsBiggerLight());
        // All twenty keys below share this gray italics instance.
        FormatItalicsGray formatItalicsGray = new FormatItalicsGray();
        classNameToFormat.put("age", formatItalicsGray);
        classNameToFormat.put("aspekt", formatItalicsGray);
        classNameToFormat.put("auxiliary_verb", formatItalicsGray);
        classNameToFormat.put("case", formatItalicsGray);
        classNameToFormat.put("colloc", formatItalicsGray);
        classNameToFormat.put("collocator", formatItalicsGray);
        classNameToFormat.put("complement", formatItalicsGray);
        // This put replaces the genus entry made at the start of the block, so genus ends up with
        // the shared instance rather than its own.
        classNameToFormat.put("genus", formatItalicsGray);
        classNameToFormat.put("info", formatItalicsGray);
        classNameToFormat.put("modus", formatItalicsGray);
        classNameToFormat.put("number", formatItalicsGray);
        classNameToFormat.put("object-case", formatItalicsGray);
        classNameToFormat.put("perf", formatItalicsGray);
        classNameToFormat.put("perf-only", formatItalicsGray);
        classNameToFormat.put("region", formatItalicsGray);
        classNameToFormat.put("restriction", formatItalicsGray);
        classNameToFormat.put("rhetoric", formatItalicsGray);
        classNameToFormat.put("style", formatItalicsGray);
        classNameToFormat.put("subject", formatItalicsGray);
        classNameToFormat.put("tempus", formatItalicsGray);
        // etymology and sense share the parentheses format.
        FormatParenthesesItalicsGray formatParenthesesItalicsGray = new FormatParenthesesItalicsGray();
        classNameToFormat.put("etymology", formatParenthesesItalicsGray);
        classNameToFormat.put("sense", formatParenthesesItalicsGray);
        // Each remaining key gets its own format instance.
        classNameToFormat.put("topic", new FormatSmallCapsGray());
        classNameToFormat.put("phonetics", new FormatSquareBracketsBiggerLight());
        classNameToFormat.put("zphon", new FormatSquareBracketsItalics());
        classNameToFormat.put("super", new FormatSuperscript());
        classNameToFormat.put("headword_spelling", new FormatSuperscriptLight());
        classNameToFormat.put("wordclass", new FormatUppercaseBiggerLight());
    }

    /**
     * The class is for static access only; no instances are made.
     */
    private TextClass() {
    }

    /**
     * Names with no mapping, and the null name of a tag without a class, are dropped. Output keeps
     * input order and repeats duplicates. An empty list gives an empty list.
     */
    public static List<TextFormat> getClassFormats(List<String> classnames) {
        // The list is sized to the input, which is the largest the result can be.
        List<TextFormat> formats = new ArrayList<>(classnames.size());
        for (String classname : classnames) {
            // The null check is needed because a TreeMap with natural ordering throws on
            // get(null).
            TextFormat format = classname == null ? null : classNameToFormat.get(classname);
            if (format != null) {
                formats.add(format);
            }
        }

        return formats;
    }
}
