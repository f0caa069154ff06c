/*
 * Collects only the pronunciation text of an entry as a SAX handler. Opening span and strong tags
 * push their class and sup pushes "super". A text chunk is kept only while some open element has
 * class "phonetics" or the innermost element is a sup. Kept chunks are styled by TextFormat from
 * the class stack. Example: in <span class="phonetics">/rʌn/<sup>1</sup></span>, the output is
 * "/rʌn/" followed by "1 ".
 */
package com.draritia.onlinedictionary.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.draritia.onlinedictionary.utils.formatters.TextFormat;

import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class TextClassPhoneticsHandler extends DefaultHandler {

    private Stack<String> mClassStack = new Stack<>();
    private SpannableStringBuilder mBuilder = new SpannableStringBuilder();

    /**
     * Call before reusing the handler. A new builder is created, so an earlier result is left
     * unchanged.
     */
    public void clear() {
        mBuilder = new SpannableStringBuilder();
        mClassStack.clear();
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        // The empty check must come first because Stack.peek throws on an empty stack. contains
        // looks through the whole stack, so spans nested inside phonetics still count, and a sup
        // outside phonetics is also kept.
        if (!mClassStack.empty() && (mClassStack.contains("phonetics") || "super".equalsIgnoreCase(mClassStack.peek()))) {
            String characters = new String(ch, start, length);
            if ("super".equalsIgnoreCase(mClassStack.peek())) {
                // The trailing space keeps a superscript number apart from the text that follows
                // it.
                characters = characters + ' ';
            }
            TextFormat.addFormattedText(mBuilder, mClassStack, characters);
        }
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
     * Returns the live builder, not a copy.
     */
    public Spannable getPhoneticText() {
        return mBuilder;
    }
}
