package com.draritia.onlinedictionary.results.classes;

import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Builds plain text from the tagged text, leaving out each run whose innermost class is on the
 * ignore list.
 */
public class TextClassPlaintextHandler extends DefaultHandler {
	/**
	 * Whitespace and comma clean-up applied to the plain text
	 */
	private static final String[][] sFilters = new String[][] {
		{ "\n", "" }, 
		{ "\t", " "},
		{ " +", " " },
		{ " , ", ", "},
	};
	
	
	
	/* -------- FIELDS -------- */
	
	private boolean mAlreadyFoundCharacters;
	private Stack<String> mClassStack;
	private StringBuilder mBuilder;
	
	
	/* -------- CONSTRUCTORS -------- */
	
	public TextClassPlaintextHandler() {
		mClassStack = new Stack<String>();
		mBuilder = new StringBuilder();
	}
	
	
	/* -------- OTHER METHODS -------- */
	
	public void clear() {
		mBuilder = new StringBuilder();
		mAlreadyFoundCharacters = false;
		mClassStack.clear();
	}
	
	
	public void characters(char ch[], int start, int length) throws SAXException {
		String text = new String(ch, start, length);
		
		// Weird quirk of the PONS formatting, is that the first characters()
		// call of the text has a preceding space
		if (!mAlreadyFoundCharacters) {
			// The first chunk loses its leading space even when it is then dropped as ignored.
			mAlreadyFoundCharacters = true;
			if (text.startsWith(" ")) {
				text = text.substring(1);
			}
		}
		
		// Text inside an ignored class is left out of the plain text
		boolean isIgnored = false;
		if (!mClassStack.empty()) {
			// Only the innermost class counts. In <span class="info">x <span
			// class="example">y</span></span>, "y" is kept and "x " is dropped.
			String textClass = mClassStack.peek();
			isIgnored = TextClass.isClassIgnored(textClass);
		}
		
		if (!isIgnored) {
			mBuilder.append(text);
		}
	}
	
	
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		if (qName.equalsIgnoreCase("span") || qName.equalsIgnoreCase("strong")) {
			String textClass = attributes.getValue("class");
			mClassStack.push(textClass);			
		}
		else if (qName.equals("sup")) {
			mClassStack.push(TextClass.SUPER);
		}
	}
	
	
	public void endElement(String uri, String localName, String qName) throws SAXException {
		if (qName.equalsIgnoreCase("span") || qName.equalsIgnoreCase("strong") || qName.equals("sup")) {
			// Mirrors startElement so the stack stays balanced.
			mClassStack.pop();
		}
	}
	
	public String getPlainText() {
		String text = mBuilder.toString();
		
		// Run through the filters, removing excess \ns and spaces and tabs
		for (String[] filter : sFilters) {
			// Filters are regexes applied in order. Tabs become spaces before runs of spaces
			// collapse, and " , " is tightened last, so "a \t , b" gives "a, b".
			text = text.replaceAll(filter[0], filter[1]);
		}
		
		return text;
	}
}
