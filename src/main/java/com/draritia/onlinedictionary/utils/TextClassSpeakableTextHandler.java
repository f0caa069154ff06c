/*
 * Builds an unstyled String from entry markup as a SAX handler. Opening span and strong tags push
 * their class and sup pushes "super"; closing tags pop. Each text chunk is appended unless the
 * innermost class satisfies SpanTypes.isClassIgnoredByPlainText. Meaning titles are not tracked.
 * Call clear() between parses and read the result with getFormattedText().
 */
package com.draritia.onlinedictionary.utils;

import com.draritia.onlinedictionary.domain.texthandlers.SpanTypes;

import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This class offers a parsing solution for the generated XML entry, allowing to build text
 * messages suitable for a TTS module, for example,
 */
public class TextClassSpeakableTextHandler extends DefaultHandler {
    private Stack<String> mClassStack;
    private StringBuilder mBuilder;
    /**
     * Set by the first characters call, so only that chunk loses a leading space.
     */
    private boolean alreadyFoundCharacters;

    public TextClassSpeakableTextHandler() {
        mClassStack = new Stack<>();
        mBuilder = new StringBuilder();
    }

    /**
     * The stack is emptied in place, but the builder is replaced. A StringBuilder taken earlier
     * from getBuilder() no longer receives text.
     */
    public void clear() {
        mBuilder = new StringBuilder();
        alreadyFoundCharacters = false;
        mClassStack.clear();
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

        // The empty check comes before peek, which would throw on an empty stack. Text outside
        // every class is always kept. Example: with "a", then "b" in an ignored class, then "c",
        // the result is "ac".
        if (getClassStack().empty() || !checkIfMeetsCriteria(getClassStack().peek())) {
            getBuilder().append(characters);
        }
    }

    private boolean checkIfMeetsCriteria(String currentClass) {
        return SpanTypes.isClassIgnoredByPlainText(currentClass);
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        if (qName.equalsIgnoreCase("span") || qName.equalsIgnoreCase("strong")) {
            String value = attributes.getValue("class");
            mClassStack.push(value);
        } else if (qName.equals("sup")) {
            mClassStack.push("super");
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        if (qName.equalsIgnoreCase("span") || qName.equalsIgnoreCase("strong") || qName.equals("sup")) {
            mClassStack.pop();
        }
    }

    /**
     * Returns a String snapshot, so later parsing does not change a value already returned.
     */
    public String getFormattedText() {
        return mBuilder.toString();
    }

    /**
     * Exposes the live stack. Pushing or popping from outside would unbalance later endElement
     * calls.
     */
    public Stack<String> getClassStack() {
        return mClassStack;
    }

    /**
     * Returns the current builder. After clear() this is a different object.
     */
    public StringBuilder getBuilder() {
        return mBuilder;
    }
}
