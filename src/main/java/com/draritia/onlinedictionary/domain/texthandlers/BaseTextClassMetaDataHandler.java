/*
 * SAX handler that turns a marked-up dictionary fragment into flat text, keeping or dropping each
 * text chunk according to the class of its innermost span, strong or sup element. startElement and
 * endElement keep a stack of those classes in step with the nesting, characters appends text to a
 * shared builder, and getFormattedText normalises whitespace at the end. Subclasses decide which
 * classes are dropped through checkIfMeetsCriteria, where true means drop. clear() must run before
 * an instance parses another fragment, or text and the leading-space flag carry over.
 */
package com.draritia.onlinedictionary.domain.texthandlers;

import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public abstract class BaseTextClassMetaDataHandler extends DefaultHandler {

    private Stack<String> mClassStack = new Stack<>();
    private StringBuilder mBuilder = new StringBuilder();
    private boolean mAlreadyFoundCharacters;

    /**
     * Applied in this order as regexes: a fragment "a\n\tb  ,  c" becomes "a\tb  ,  c", then "a b
     * ,  c", then "a b , c", and finally "a b, c".
     */
    private static final String[][] S_FILTERS = {
            {"\n", ""},
            {"\t", " "},
            {" +", " "},
            {" , ", ", "}
    };
    private static final String SUPER = "super";

    /**
     * Resets the collected text and the class stack.
     */
    public void clear() {
        this.mBuilder = new StringBuilder();
        this.mAlreadyFoundCharacters = false;
        this.mClassStack.clear();
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        String characters = new String(ch, start, length);

        // Only the first chunk after construction or clear() loses one leading space; later chunks
        // keep theirs.
        if (!isAlreadyFoundCharacters()) {
            setAlreadyFoundCharacters(true);
            if (characters.startsWith(" ")) {
                characters = characters.substring(1);
            }
        }

        // Only the innermost class decides, so text in a kept inner span survives inside a dropped
        // outer one, and text outside any tracked element is always kept. A chunk that is exactly
        // one space is never appended.
        if (getClassStack().empty() || !checkIfMeetsCriteria(getClassStack().peek())) {
            if (!characters.equals(" ")) {
                getBuilder().append(characters);
            }
        }
    }

    protected abstract boolean checkIfMeetsCriteria(String className);

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        if (qName.equalsIgnoreCase("span") || qName.equalsIgnoreCase("strong")) {
            // When the element has no class attribute, SAX returns null and null is pushed;
            // neither SpanTypes set contains null, so the plain-text handler keeps such text and
            // the extractor drops it.
            String value = attributes.getValue("class");
            mClassStack.push(value);
        } else if (qName.equals("sup")) {
            mClassStack.push(SUPER);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        if (qName.equalsIgnoreCase("span")
                || qName.equalsIgnoreCase("strong")
                || qName.equals("sup")) {
            mClassStack.pop();
        }
    }

    public String getFormattedText() {
        String result = mBuilder.toString();
        for (String[] filter : S_FILTERS) {
            result = result.replaceAll(filter[0], filter[1]);
        }
        return result;
    }

    public Stack<String> getClassStack() {
        return mClassStack;
    }

    public StringBuilder getBuilder() {
        return mBuilder;
    }

    public boolean isAlreadyFoundCharacters() {
        return mAlreadyFoundCharacters;
    }

    public void setAlreadyFoundCharacters(boolean alreadyFoundCharacters) {
        this.mAlreadyFoundCharacters = alreadyFoundCharacters;
    }

}
