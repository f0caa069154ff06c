/*
 * Maps the class names found in tagged dictionary text to the display formats used to render them.
 * String constants name the class values, and a static initializer fills a sorted map from each
 * name to a TextFormat instance, with several names often sharing one instance. getClassFormats
 * turns a list of class names into the formats to apply, keeping input order and dropping names
 * without a format. isClassIgnored answers a separate question from a fixed list of names. All
 * state is static and built once when the class loads, before any method can read it.
 */
package com.draritia.onlinedictionary.results.classes;

import com.draritia.onlinedictionary.results.classes.formats.FormatAngleBracketsItalicsGray;
import com.draritia.onlinedictionary.results.classes.formats.FormatBigger;
import com.draritia.onlinedictionary.results.classes.formats.FormatBiggerUnderline;
import com.draritia.onlinedictionary.results.classes.formats.FormatBold;
import com.draritia.onlinedictionary.results.classes.formats.FormatBoldBigger;
import com.draritia.onlinedictionary.results.classes.formats.FormatBoldGray;
import com.draritia.onlinedictionary.results.classes.formats.FormatItalics;
import com.draritia.onlinedictionary.results.classes.formats.FormatItalicsBiggerLight;
import com.draritia.onlinedictionary.results.classes.formats.FormatItalicsGray;
import com.draritia.onlinedictionary.results.classes.formats.FormatParenthesesItalicsGray;
import com.draritia.onlinedictionary.results.classes.formats.FormatSmallCapsGray;
import com.draritia.onlinedictionary.results.classes.formats.FormatSquareBracketsBiggerLight;
import com.draritia.onlinedictionary.results.classes.formats.FormatSquareBracketsItalics;
import com.draritia.onlinedictionary.results.classes.formats.FormatSuperscript;
import com.draritia.onlinedictionary.results.classes.formats.FormatUppercaseBiggerLight;
import com.draritia.onlinedictionary.results.classes.formats.TextFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds only constants, the lookup map and two static helpers; the private constructor below
 * blocks instantiation.
 */
public class TextClass {

	// No instances of this class allowed
	private TextClass() {

	}

	/* -------- STATIC FIELDS -------- */

	public static final String NONE = "";

	/**
	 * Like FEMININE, LINEBREAK, PINYIN, TARGET, DEFINITION, EXPLANATION, TRANSLATION and several
	 * other names here, this has no entry in classNameToFormat, so getClassFormats silently skips
	 * it.
	 */
	public static final String MASKULINE = "maskuline";
	public static final String FEMININE = "feminine";

	public static final String LINEBREAK = "linebreak";

	public static final String TILDE = "tilde";
	public static final String INDIRECT_REFERENCE_ABK = "indirect_reference_ABK";

	/**
	 * Compared like every other key as an exact string, so it matches only a class value that
	 * contains this whole text verbatim.
	 */
	public static final String INDIRECT_REFERENCE_XSL = "indirect_reference_<xsl:sequence select=\"finn:get-indirect-reference-type( $node )\"/>";
	public static final String REFERENCE_QUALIFICATION = "reference_qualification";
	public static final String HEADWORD = "headword";
	public static final String PINYIN = "pinyin";
	public static final String PINYIN_GEN = "pinyin-gen";
	public static final String TYPE = "type";
	public static final String TARGET = "target";
	public static final String FLEXION = "flexion";
	public static final String IDIOM_PROVERB = "idiom_proverb";
	public static final String GENUS = "genus";
	public static final String CONJUGATION = "conjugation";
	public static final String DECLINATION = "declination";
	public static final String PLURAL = "plural";
	public static final String VERBCLASS = "verbclass";
	public static final String COLLOC = "colloc";
	public static final String FULL_COLLOCATION = "full_collocation";
	public static final String COLLOCATOR = "collocator";
	public static final String SENSE = "sense";
	public static final String DEFINITION = "definition";
	public static final String DEFINITION_MWU = "definition-mwu";
	public static final String EXAMPLE = "example";
	public static final String STYLE = "style";
	public static final String REGION = "region";
	public static final String SUBJECT = "subject";
	public static final String CASE = "case";
	public static final String GRAMMATICAL_CONSTRUCTION = "grammatical_construction";
	public static final String PHONETICS = "phonetics";
	public static final String WORDCLASS = "wordclass";
	public static final String ZKTXT = "zktxt";
	public static final String ZPINYIN = "zpinyin";
	public static final String ZPINYIN_GEN = "zpinyin-gen";
	public static final String ZPHON = "zphon";
	/**
	 * The value contains a space, so a lookup matches it only when the full two-word class string
	 * is passed as one entry; the separate words "headword" and "pinyin" map on their own keys
	 * instead.
	 */
	public static final String HEADWORD_PINYIN = "headword pinyin";
	
	public static final String OW = "ow";
	
	public static final String CDMB = "cdmb";
	public static final String TOPIC = "topic";

	public static final String AGE = "age";
	public static final String ASPEKT = "aspekt";
	public static final String AUXILIARY_VERB = "auxiliary_verb";
	public static final String COMPLEMENT = "complement";
	public static final String EMPHASIZE = "emphasize";
	public static final String ETYMOLOGY = "etymology";
	public static final String EXPLANATION = "explanation";
	public static final String INFO = "info";
	public static final String MODUS = "modus";
	public static final String NUMBER = "number";
	public static final String OBJECT_CASE = "object-case";
	public static final String PERF = "perf";
	public static final String PERF_ONLY = "perf-only";
	public static final String REFLECTION = "reflection";
	public static final String RELATION = "relation";
	public static final String RESTRICTION = "restriction";
	public static final String RHETORIC = "rhetoric";
	public static final String SUPER = "super";
	public static final String TEMPUS = "tempus";
	public static final String TRANSLATION = "translation";
	public static final String ZBASE = "zbase";
	public static final String ZMETA = "zmeta";
	

	/* -------- CLASS NAME TO STYLE MAP -------- */

	public static final Map<String, TextFormat> classNameToFormat = new TreeMap<String, TextFormat>();
	
	static {
		
		// genus
		classNameToFormat.put(GENUS, new FormatItalicsGray());
		
		// Angle bracket notes
		TextFormat format = new FormatAngleBracketsItalicsGray();
		// All three keys map to the identical format object; the groups below follow the same
		// pattern of one instance per format type.
		classNameToFormat.put(CONJUGATION, format);
		classNameToFormat.put(DECLINATION, format);
		classNameToFormat.put(FLEXION, format);
		
		// headword, plural
		format = new FormatBigger();
		classNameToFormat.put(HEADWORD, format);
		classNameToFormat.put(PLURAL, format);
		
		// cdmb
		FormatBiggerUnderline formatUnder = new FormatBiggerUnderline();
		classNameToFormat.put(CDMB, formatUnder);
		
		// cn headword pinyin
		FormatBoldBigger formatBB = new FormatBoldBigger();
		classNameToFormat.put(HEADWORD_PINYIN, formatBB);
		
		// bold
		format = new FormatBold();
		classNameToFormat.put(TILDE, format);
		classNameToFormat.put(TYPE, format);
		
		// Bold and grey
		FormatBoldGray formatBoldGray = new FormatBoldGray();
		classNameToFormat.put(ZKTXT, formatBoldGray);
		
		// emphazised, example, reference_qualification, zmeta, relation
		format = new FormatItalics();
		classNameToFormat.put(EMPHASIZE, format);
		classNameToFormat.put(EXAMPLE, format);
		classNameToFormat.put(REFERENCE_QUALIFICATION, format);
		classNameToFormat.put(RELATION, format);
		classNameToFormat.put(ZMETA, format);
		
		// verbclass
		FormatItalicsBiggerLight formatItalicsBiggerLight = new FormatItalicsBiggerLight();
		classNameToFormat.put(VERBCLASS, formatItalicsBiggerLight);
		
		// context info
		FormatItalicsGray formatItalicsGray = new FormatItalicsGray();
		classNameToFormat.put(AGE, formatItalicsGray);
		classNameToFormat.put(ASPEKT, formatItalicsGray);
		classNameToFormat.put(AUXILIARY_VERB, formatItalicsGray);
		classNameToFormat.put(CASE, formatItalicsGray);
		classNameToFormat.put(COLLOC, formatItalicsGray);
		classNameToFormat.put(COLLOCATOR, formatItalicsGray);
		classNameToFormat.put(COMPLEMENT, formatItalicsGray);
		// This second put for GENUS replaces the FormatItalicsGray stored at the top of the block,
		// so after loading, genus maps to this instance shared with the other context-info names.
		classNameToFormat.put(GENUS, formatItalicsGray);
		classNameToFormat.put(INFO, formatItalicsGray);
		classNameToFormat.put(MODUS, formatItalicsGray);
		classNameToFormat.put(NUMBER, formatItalicsGray);
		classNameToFormat.put(OBJECT_CASE, formatItalicsGray);
		classNameToFormat.put(PERF, formatItalicsGray);
		classNameToFormat.put(PERF_ONLY, formatItalicsGray);
		classNameToFormat.put(REGION, formatItalicsGray);
		classNameToFormat.put(RESTRICTION, formatItalicsGray);
		classNameToFormat.put(RHETORIC, formatItalicsGray);
		classNameToFormat.put(STYLE, formatItalicsGray);
		classNameToFormat.put(SUBJECT, formatItalicsGray);
		classNameToFormat.put(TEMPUS, formatItalicsGray);
		
		// etymology, sense
		FormatParenthesesItalicsGray formatParenthesesItalicsGray = new FormatParenthesesItalicsGray();
		classNameToFormat.put(ETYMOLOGY, formatParenthesesItalicsGray);
		classNameToFormat.put(SENSE, formatParenthesesItalicsGray);
		
		FormatSmallCapsGray formatSC = new FormatSmallCapsGray();
		classNameToFormat.put(TOPIC, formatSC);
		
		// phonetics
		FormatSquareBracketsBiggerLight formatSquareBracketsBiggerLight = new FormatSquareBracketsBiggerLight();
		classNameToFormat.put(PHONETICS, formatSquareBracketsBiggerLight);
		
		FormatSquareBracketsItalics formatZPHON = new FormatSquareBracketsItalics();
		classNameToFormat.put(ZPHON, formatZPHON);
		
		FormatSuperscript formatSUPER = new FormatSuperscript();
		classNameToFormat.put(SUPER, formatSUPER);
		
		FormatUppercaseBiggerLight formatUppercaseBiggerLight = new FormatUppercaseBiggerLight();
		classNameToFormat.put(WORDCLASS, formatUppercaseBiggerLight);
	};
	
	/**
	 * Uses literal strings rather than the constants above, so changing a constant's value does
	 * not change this list. Each of the thirteen names also has a format in classNameToFormat, so
	 * being ignored and having a format are independent checks. Arrays.asList gives a fixed-size
	 * list, so add or remove throws UnsupportedOperationException.
	 */
	public static final List<String> classesToIgnore = Arrays.asList(new String[] { 
			"age", "aspekt", "case", "genus", "info", "modus", "number", "object-case",
			"region", "restriction", "rhetoric", "style", "tempus", 
	});
	
	/* -------- STATIC METHODS -------- */

	public static List<TextFormat> getClassFormats(List<String> textClasses) {
		// Capacity is the input size, which is the upper bound because each class name contributes
		// at most one format.
		List<TextFormat> formats = new ArrayList<TextFormat>(textClasses.size());
		for (String c : textClasses) {
			// Names with no entry give null and are dropped. Output order follows input order, and
			// shared instances can repeat. Example: ["headword", "foo", "tilde", "type"] yields
			// [FormatBigger, FormatBold, FormatBold], where the last two are the same object and
			// "foo" adds nothing.
			TextFormat f = classNameToFormat.get(c);
			if (f != null) {
				formats.add(f);
			}
		}
		// An empty input, or one with no known names, returns an empty list rather than null.
		return formats;
	}
	
	
	public static boolean isClassIgnored(String textClass) {
		// A linear scan using equals over the thirteen entries. It is case-sensitive, so "Genus"
		// is not ignored, and a null argument returns false rather than throwing.
		return classesToIgnore.contains(textClass);
	}
}
