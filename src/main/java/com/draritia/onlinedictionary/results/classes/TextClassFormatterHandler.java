package com.draritia.onlinedictionary.results.classes;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.draritia.onlinedictionary.results.classes.formats.TextFormat;

import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX callback that keeps a stack of the classes of open span, strong and sup tags. It appends
 * each text run with the formats for that stack.
 */
public class TextClassFormatterHandler extends DefaultHandler {
	
	/* -------- FIELDS -------- */
	
	private boolean alreadyFoundCharacters;
	private Stack<String> mClassStack;
	private SpannableStringBuilder mBuilder;
	
	
	/* -------- CONSTRUCTORS -------- */
	
	public TextClassFormatterHandler() {
		mClassStack = new Stack<String>();
		mBuilder = new SpannableStringBuilder();
	}
	
	
	/* -------- OTHER METHODS -------- */
	
	public void clear() {
		// The class stack is reset here too. Each push has a matching pop, so the stack is empty
		// after every well-formed parse.
		mClassStack.clear();
		mBuilder = new SpannableStringBuilder();
		alreadyFoundCharacters = false;
	}
	
	
	public void characters(char ch[], int start, int length) throws SAXException {
		String text = new String(ch, start, length);
		
		// Weird quirk of the PONS formatting, is that the first characters()
		// call of the text has a preceding space
		if (!alreadyFoundCharacters) {
			// Only the first text chunk of the whole document loses its leading space, not the
			// first chunk in each element.
			alreadyFoundCharacters = true;
			if (text.startsWith(" ")) {
				text = text.substring(1);
			}
		}
		TextFormat.addFormattedText(mBuilder, mClassStack, text);
	}
	
	
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		if (qName.equalsIgnoreCase("span") || qName.equalsIgnoreCase("strong")) {
			String textClass = attributes.getValue("class");
			// A tag without a class attribute pushes null.
			mClassStack.push(textClass);			
		}
		else if (qName.equals("sup")) {
			mClassStack.push(TextClass.SUPER);
		}
	}
	
	
	public void endElement(String uri, String localName, String qName) throws SAXException {
		// Must test the same tags as startElement so that every push gets exactly one pop. The
		// <xml> wrapper and other tags leave the stack untouched.
		if (qName.equalsIgnoreCase("span") || qName.equalsIgnoreCase("strong") || qName.equals("sup")) {
			mClassStack.pop();
		}
	}
	
	public Spannable getFormattedText() {
		return mBuilder;
	}
}
