/*
 * Holds the class attribute values that dictionary markup uses and the sets the text handlers
 * consult. The handlers compare the innermost element class against these sets by exact,
 * case-sensitive string match, with sup elements seen as SUPER. The plain-text set lists
 * grammatical and usage labels that TextClassPlaintextHandler drops. The larger spanless set is
 * all that TextClassMetaDataExtractorHandler keeps text for, besides text outside any classed
 * element.
 */
package com.draritia.onlinedictionary.domain.texthandlers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class SpanTypes {

    /**
     * Private constructor, so only the static constants and helpers are used.
     */
    private SpanTypes() { }

    public static final String NONE = "";
    public static final String I = "i";
    public static final String B = "b";
    public static final String EM = "em";
    public static final String OR = "or";
    public static final String SUPER = "super";
    public static final String SUBJECT = "subject";
    public static final String INFO = "info";
    public static final String STYLE = "style";
    public static final String RELATION = "relation";
    public static final String TARGET = "target";
    public static final String RESTRICTION = "restriction";
    public static final String REGION = "region";
    public static final String EXAMPLE = "example";
    public static final String TILDE = "tilde";
    public static final String TRANSLATION = "translation";
    public static final String CDMB = "cdmb";
    public static final String REFLECTION = "reflection";
    public static final String COLLOC = "colloc";
    public static final String GENUS = "genus";
    public static final String RHETORIC = "rhetoric";
    public static final String PHONETICS = "phonetics";
    public static final String DEFINITION = "definition";
    public static final String DEFINITION_MWU = "definition-mwu";
    public static final String EMPHASIZE = "emphasize";
    public static final String COLLOCATOR = "collocator";
    public static final String COMPLEMENT = "complement";
    public static final String DECLINATION = "declination";
    public static final String AGE = "age";
    public static final String TEMPUS = "tempus";
    public static final String ZBASE = "zbase";
    public static final String ZPHON = "zphon";
    public static final String ZPINYIN = "zpinyin";
    public static final String ZPINYIN_GEN = "zpinyin-gen";
    public static final String PINYIN = "pinyin";
    public static final String PINYIN_GEN = "pinyin-gen";
    public static final String TYPE = "type";
    public static final String ROM_NOTE = "rom-note";
    public static final String ZMETA = "zmeta";
    public static final String ZKTXT = "zktxt";
    public static final String LINEBREAK = "linebreak";
    public static final String FULL_COLLOCATION = "full_collocation";
    public static final String INDIRECT_REFERENCE_ABK = "indirect_reference_ABK";
    public static final String NUMBER = "number";
    public static final String CASE = "case";
    public static final String OBJECT_CASE = "object-case";
    public static final String VERBCLASS = "verbclass";
    public static final String FLEXION = "flexion";
    public static final String MODUS = "modus";
    public static final String PERF_ONLY = "perf-only";
    public static final String TOPIC = "topic";
    public static final String REFERENCE_QUALIFICATION = "reference_qualification";
    public static final String HEADWORD_SPELLING = "headword_spelling";
    public static final String PLURAL = "plural";
    public static final String ASPEKT = "aspekt";
    public static final String HEADWORD = "headword";
    /**
     * Contains a space, so it matches only a class attribute equal to this whole two-word value.
     */
    public static final String HEADWORD_PINYIN = "headword pinyin";
    public static final String MASKULINE = "maskuline";
    public static final String FEMININE = "feminine";
    public static final String SENSE = "sense";
    public static final String ETYMOLOGY = "etymology";
    public static final String IDIOM_PROVERB = "idiom_proverb";
    public static final String GRAMMATICAL_CONSTRUCTION = "grammatical_construction";
    public static final String ENTRY_NOTE = "entry-note";
    public static final String WORDCLASS = "wordclass";
    public static final String INDIRECT_REFERENCE_RQ = "indirect_reference_RQ";
    public static final String INDIRECT_REFERENCE_XSL = "indirect_reference_<xsl:sequence select=\"finn:get-indirect-reference-type( $node )\"/>";
    public static final String CONJUGATION = "conjugation";
    public static final String AUXILIARY_VERB = "auxiliary_verb";
    public static final String EXPLANATION = "explanation";
    public static final String PERF = "perf";

    /**
     * Thirteen labels; text whose innermost class is one of these is dropped by the plain-text
     * handler and kept otherwise. Each of the thirteen also appears in the spanless set below.
     */
    public static final Set<String> CLASSES_TO_IGNORE_BY_PLAIN_TEXT = new HashSet<>(Arrays.asList(
            AGE,
            ASPEKT,
            CASE,
            GENUS,
            INFO,
            MODUS,
            NUMBER,
            OBJECT_CASE,
            REGION,
            RESTRICTION,
            RHETORIC,
            STYLE,
            TEMPUS
    ));

    /**
     * Thirty-six classes, a superset of the plain-text set that adds formatting, note, phonetic,
     * inflection and reference classes, as well as SUPER for superscript text. The extractor keeps
     * text only when the innermost class is in this set.
     */
    public static final Set<String> CLASSES_TO_IGNORE_BY_SPANLESS_TEXT =
            new HashSet<>(Arrays.asList(
                    AGE,
                    AUXILIARY_VERB,
                    ASPEKT,
                    B,
                    CASE,
                    EM,
                    ENTRY_NOTE,
                    GENUS,
                    I,
                    INFO,
                    MODUS,
                    NUMBER,
                    OBJECT_CASE,
                    REGION,
                    RESTRICTION,
                    RHETORIC,
                    ROM_NOTE,
                    STYLE,
                    TEMPUS,
                    PHONETICS,
                    WORDCLASS,
                    ETYMOLOGY,
                    SENSE,
                    ZPHON,
                    TILDE,
                    FLEXION,
                    VERBCLASS,
                    REFLECTION,
                    TOPIC,
                    PLURAL,
                    DECLINATION,
                    OR,
                    REFERENCE_QUALIFICATION,
                    INDIRECT_REFERENCE_RQ,
                    CONJUGATION,
                    SUPER
            ));

    /**
     * Holds the two class names "acronym" and "abbr"; neither helper below consults it.
     */
    public static final Set<String> CLASSES_WITH_MEANING =
            new HashSet<>(Arrays.asList("acronym", "abbr"));

    /**
     * Exact, case-sensitive lookup; a null or unknown class returns false.
     */
    public static boolean isClassIgnoredByPlainText(String textClass) {
        return CLASSES_TO_IGNORE_BY_PLAIN_TEXT.contains(textClass);
    }

    /**
     * Same exact, case-sensitive lookup against the larger set, so a null class also returns false
     * here.
     */
    public static boolean isClassIgnoredBySpanlessText(String textClass) {
        return CLASSES_TO_IGNORE_BY_SPANLESS_TEXT.contains(textClass);
    }
}
