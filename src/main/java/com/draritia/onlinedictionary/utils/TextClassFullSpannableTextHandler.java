/*
 * Builds a styled Spannable from entry markup as a SAX handler. Opening span and strong tags push
 * their class attribute onto one stack, sup pushes "super", and elements listed in
 * SpanTypes.CLASSES_WITH_MEANING push their title onto a second stack. Closing tags pop the same
 * stacks. Every text chunk goes to TextFormat with the whole class stack and, when one is open,
 * the innermost meaning. Call clear() before each new parse, then read the result with
 * getFormattedText().
 */
package com.draritia.onlinedictionary.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.draritia.onlinedictionary.domain.texthandlers.SpanTypes;
import com.draritia.onlinedictionary.utils.formatters.TextFormat;

import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class TextClassFullSpannableTextHandler extends DefaultHandler {

    /**
     * One entry per open span or strong element (its class attribute, which may be null) or sup
     * element ("super"). Only TextFormat reads the stack.
     */
    private Stack<String> mClassStack = new Stack<>();
    private Stack<String> meaningStack = new Stack<>();

    private SpannableStringBuilder mBuilder = new SpannableStringBuilder();

    /**
     * Set by the first characters call after construction or clear(), so only that first chunk
     * loses a leading space.
     */
    private boolean alreadyFoundCharacters;

    /**
     * Creates a new builder rather than emptying the old one, so a Spannable handed out earlier
     * keeps its text.
     */
    public void clear() {
        mBuilder = new SpannableStringBuilder();
        alreadyFoundCharacters = false;
        meaningStack.clear();
        mClassStack.clear();
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        String characters = new String(ch, start, length);
        // Example: if the first chunk is " run" and a later one is " fast", the result is "run
        // fast".
        if (!alreadyFoundCharacters) {
            alreadyFoundCharacters = true;
            if (characters.startsWith(" ")) {
                characters = characters.substring(1);
            }
        }
        // With nested meaning elements, only the innermost title is attached.
        if (!meaningStack.isEmpty()) {
            TextFormat.addFormattedTextWithMeaning(mBuilder, mClassStack, characters, meaningStack.peek());
        } else {
            TextFormat.addFormattedText(mBuilder, mClassStack, characters);
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // span and strong match in any case, but sup matches only in lower case. Meaning element
        // names are lowercased before the lookup.
        if (qName.equalsIgnoreCase("span") || qName.equalsIgnoreCase("strong")) {
            String value = attributes.getValue("class");
            mClassStack.push(value);
        } else if (qName.equals("sup")) {
            mClassStack.push("super");
        } else if (SpanTypes.CLASSES_WITH_MEANING.contains(qName.toLowerCase())) {
            String value = attributes.getValue("title");
            meaningStack.push(value);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        // These checks mirror startElement, so each pushed entry is popped by its own closing tag.
        if (qName.equalsIgnoreCase("span") || qName.equalsIgnoreCase("strong") || qName.equals("sup")) {
            mClassStack.pop();
        } else if (SpanTypes.CLASSES_WITH_MEANING.contains(qName.toLowerCase())) {
            meaningStack.pop();
        }
    }

    /**
     * Returns the live builder, which further parsing keeps extending until clear() replaces it.
     */
    public Spannable getFormattedText() {
        return mBuilder;
    }
}
