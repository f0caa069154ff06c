/*
 * Builds a Spannable with two styles from entry markup as a SAX handler, tracking classes and
 * meaning titles the same way as the other handlers. A text chunk is written when no class is
 * open, or when SpanTypes.isClassIgnoredBySpanlessText is false for the innermost class. Chunks
 * that are exactly one space are skipped. Text under headword_spelling at any depth gets
 * FormatSuperscriptLight. All other kept text is bold, and the innermost meaning title is attached
 * when one is open.
 */
package com.draritia.onlinedictionary.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.draritia.onlinedictionary.domain.texthandlers.SpanTypes;
import com.draritia.onlinedictionary.utils.formatters.FormatBold;
import com.draritia.onlinedictionary.utils.formatters.FormatSuperscriptLight;
import com.draritia.onlinedictionary.utils.formatters.TextFormat;

import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class TextClassSpannableMetaDataRemovalHandler extends DefaultHandler {

    /**
     * Shared tag and attribute names, so that startElement and endElement test exactly the same
     * strings.
     */
    private static final String TITLE = "title";
    private static final String SUPER = "super";
    private static final String CLASS = "class";
    private static final String SPAN = "span";
    private static final String STRONG = "strong";
    private static final String SUP = "sup";
    private static final String ACRONYM = "acronym";

    private SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

    private Stack<String> classStack = new Stack<>();
    private Stack<String> meaningStack = new Stack<>();

    /**
     * Lets only the first chunk after construction or clear() lose its leading space.
     */
    private boolean alreadyFoundCharacters;

    /**
     * Creates a new builder, so a Spannable returned before clear() keeps its text.
     */
    public void clear() {
        spannableStringBuilder = new SpannableStringBuilder();
        alreadyFoundCharacters = false;
        meaningStack.clear();
        classStack.clear();
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        String characters = new String(ch, start, length);

        if (!alreadyFoundCharacters) {
            alreadyFoundCharacters = true;
            if (characters.startsWith(" ")) {
                characters = characters.substring(1);
            }
        }

        // The leading space is trimmed before the lone-space test. So a first chunk of two spaces
        // becomes " " and is skipped, while a later " a" is kept as is.
        if ((classStack.empty() || !checkIfMeetsCriteria(classStack.peek())) && !characters.equals(" ")) {
            addFormattedText(spannableStringBuilder, classStack, meaningStack, characters);
        }
    }

    /**
     * Uses the TextFormat overloads that take a format object, so the class stack only picks
     * between two styles rather than driving class-based formatting. The parameters are the same
     * objects as the fields.
     */
    private void addFormattedText(SpannableStringBuilder spannableStringBuilder, Stack<String> classStack, Stack<String> meaningStack, String characters) {
        TextFormat textFormat;
        if (classStack.contains("headword_spelling")) {
            textFormat = new FormatSuperscriptLight();
        } else {
            textFormat = new FormatBold();
        }
        if (meaningStack.isEmpty()) {
            TextFormat.addFormattedText(spannableStringBuilder, textFormat, characters);
        } else {
            TextFormat.addFormattedTextWithMeaning(spannableStringBuilder, textFormat, characters, meaningStack.peek());
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        if (qName.equalsIgnoreCase(SPAN) || qName.equalsIgnoreCase(STRONG)) {
            String value = attributes.getValue(CLASS);
            classStack.push(value);
        } else if (qName.equals(SUP)) {
            classStack.push(SUPER);
        } else if (SpanTypes.CLASSES_WITH_MEANING.contains(qName.toLowerCase())) {
            String value = attributes.getValue(TITLE);
            meaningStack.push(value);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        if (qName.equalsIgnoreCase(SPAN) || qName.equalsIgnoreCase(STRONG) || qName.equals(SUP)) {
            classStack.pop();
        } else if (SpanTypes.CLASSES_WITH_MEANING.contains(qName.toLowerCase())) {
            meaningStack.pop();
        }
    }

    public Spannable getFormattedText() {
        return spannableStringBuilder;
    }

    /**
     * True means the chunk is excluded from the output. This is the opposite use of the same
     * SpanTypes test in the meta data extractor.
     */
    private boolean checkIfMeetsCriteria(String currentClass) {
        return SpanTypes.isClassIgnoredBySpanlessText(currentClass);
    }
}
