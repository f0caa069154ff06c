/*
 * Static helpers for the domain layer: null, empty and whitespace checks on strings, tag
 * stripping, SAX-based conversion of markup fragments to text, TTS id slicing and capitalisation.
 * The markup path wraps the input in a single root element, feeds it to one shared SAX parser and
 * reads the result from a lazily created handler that is cleared before each parse. The parser and
 * handlers live in static fields and are shared by every call. A SHA-1 digest is also created once
 * when the class loads.
 */
package com.draritia.onlinedictionary.domain;

import com.draritia.onlinedictionary.domain.texthandlers.BaseTextClassMetaDataHandler;
import com.draritia.onlinedictionary.domain.texthandlers.TextClassMetaDataExtractorHandler;
import com.draritia.onlinedictionary.domain.texthandlers.TextClassPlaintextHandler;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

public final class DomainUtils {

    /**
     * Wrapping in one root element lets fragments with several top-level elements, or bare text,
     * parse as one well-formed XML document.
     */
    private final static String XML_SPAN = "<xml>%s</xml>";
    private static final String UTF_8 = "UTF-8";

    private static TextClassMetaDataExtractorHandler metaDataExtractorHandler;
    private static TextClassPlaintextHandler plaintextHandler;

    private static SAXParser mSaxParser;
    private static MessageDigest mMessageDigest;

    static {
        // The parser and digest are built once at class load; a missing SHA-1 algorithm aborts
        // class initialization, while a parser configuration failure is only printed.
        SAXParserFactory factory = SAXParserFactory.newInstance();
        try {
            mSaxParser = factory.newSAXParser();
        } catch (ParserConfigurationException | SAXException e) {
            e.printStackTrace();
        }

        try {
            mMessageDigest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    private DomainUtils() {
    }

    /**
     * True when at least one character is not whitespace: whitespace chars are counted and
     * compared to the length, e.g. "  a" gives 2 vs 3 and so true, "   " gives 3 vs 3 and so
     * false, and an empty string gives 0 vs 0 and so false.
     */
    private static boolean isNotWhiteSpace(String source) {
        int counter = 0;

        for (int i = 0; i < source.length(); i++) {
            if (Character.isWhitespace(source.charAt(i))) {
                counter++;
            }
        }

        return counter != source.length();
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotNullOrEmpty(String s) {
        return !isNullOrEmpty(s);
    }

    public static boolean isNotNullOrEmptyOrWhite(String s) {
        return !isNullOrEmpty(s) && isNotWhiteSpace(s);
    }

    /**
     * Removes every whitespace run first, then splits on tags (a '<', any one char, non-'>' chars,
     * then '>') and joins the pieces; e.g. "<b>hel lo</b>" becomes "<b>hello</b>", splits into ""
     * and "hello", and returns "hello". Input must not be null.
     */
    public static String getStringWithoutSpansAndWhiteSpaces(String source) {
        String[] texts = source.replaceAll("\\s+", "").split("<.[^>]*>");
        StringBuilder sb = new StringBuilder();
        for (String text : texts) {
            sb.append(text);
        }

        return sb.toString();
    }

    public static String getPlainText(String data) {
        try {
            // Newlines are removed before spaces are collapsed, so "a \n b" becomes "a  b" and
            // then "a b".
            data = data.replaceAll("\n", "");
            data = data.replaceAll(" +", " ");
            data = data.replaceAll("\t", "");
            String xml = String.format(XML_SPAN, data);
            ByteArrayInputStream input = new ByteArrayInputStream(xml.getBytes(UTF_8));
            // The handler is one shared instance, so clear() is called before each parse to start
            // from an empty state; any failure, parse errors included, is rethrown as an unchecked
            // RuntimeException.
            getPlainTextHandler().clear();
            mSaxParser.parse(input, getPlainTextHandler());

            return getPlainTextHandler().getFormattedText();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String getTextWithMetaDataOnly(String text) {
        return getTextForHandler(getMetaDataExtractorHandler(), text);
    }

    /**
     * Same normalise, wrap and parse sequence as getPlainText, but run with the handler the caller
     * passes in.
     */
    private static String getTextForHandler(BaseTextClassMetaDataHandler handler, String data) {
        try {
            data = data.replaceAll("\n", "");
            data = data.replaceAll(" +", " ");
            data = data.replaceAll("\t", "");
            String xml = String.format(XML_SPAN, data);
            ByteArrayInputStream input = new ByteArrayInputStream(xml.getBytes(UTF_8));
            handler.clear();
            mSaxParser.parse(input, handler);

            return handler.getFormattedText();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Created on first use and reused by every later call.
     */
    private static TextClassPlaintextHandler getPlainTextHandler() {
        if (plaintextHandler == null) {
            plaintextHandler = new TextClassPlaintextHandler();
        }
        return plaintextHandler;
    }

    private static TextClassMetaDataExtractorHandler getMetaDataExtractorHandler() {
        if (metaDataExtractorHandler == null) {
            metaDataExtractorHandler = new TextClassMetaDataExtractorHandler();
        }
        return metaDataExtractorHandler;
    }

    /**
     * Extracts the source language part of a TTS id: the two characters
     * at positions 1 and 2. Returns an empty string if the id is too short.
     *
     * @param TTSId - String
     */
    public static String getSourceLanguageFromTTSId(String TTSId) {
        // Null or shorter than 3 yields ""; e.g. "Xenes" gives "en" here and "es" from
        // getTargetLanguageFromTTSId.
        if (isNullOrEmpty(TTSId) || TTSId.length() < 3) {
            return "";
        } else {
            return TTSId.substring(1, 3);
        }
    }

    /**
     * Extracts the target language part of a TTS id: the two characters
     * at positions 3 and 4. Returns an empty string if the id is too short.
     *
     * @param TTSId - String
     */
    public static String getTargetLanguageFromTTSId(String TTSId) {
        if (isNullOrEmpty(TTSId) || TTSId.length() < 5) {
            return "";
        } else {
            return TTSId.substring(3, 5);
        }
    }

    /**
     * Lowercases the whole string in the default locale, then uppercases the first char, e.g.
     * "hELLO" becomes "hello" and then "Hello"; null and "" are returned unchanged.
     */
    public static String capitalizeFirstLetter(String source) {
        if (isNullOrEmpty(source)) {
            return source;
        }

        StringBuilder stringBuilder = new StringBuilder(source.toLowerCase());
        stringBuilder.setCharAt(0, Character.toUpperCase(stringBuilder.charAt(0)));
        return stringBuilder.toString();
    }
}
