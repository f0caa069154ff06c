package com.draritia.onlinedictionary.results.classes;

import android.text.Spannable;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * Parses HTML-tagged text and converts it to a formatted version.
 * 
 */
public class TextClassFormatter {
	
	/* -------- STATIC FIELDS -------- */
	
	private static TextClassFormatter mInstance = new TextClassFormatter();
	
	
	/* -------- STATIC METHODS -------- */
	
	public static Spannable formatTaggedText(String text) {
		// One parser and one pair of handlers serve every call, so calls must not run at the same
		// time.
		return mInstance.format(text);
	}
	
	public static String stripTaggedText(String text) {
		return mInstance.strip(text);
	}
	
	
	/* -------- FIELDS -------- */
	
	private SAXParser mSaxParser;
	private TextClassFormatterHandler mFormattingHandler;
	private TextClassPlaintextHandler mPlaintextHandler;
	
	
	/* -------- CONSTRUCTORS -------- */
	
	private TextClassFormatter() {
		// A failure here escapes the static initializer, so the first use of the class fails with
		// ExceptionInInitializerError.
		try {
			// Create a SAX parser
			SAXParserFactory factory = SAXParserFactory.newInstance();
			mSaxParser = factory.newSAXParser();
	
			mFormattingHandler = new TextClassFormatterHandler();
			mPlaintextHandler = new TextClassPlaintextHandler();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	private Spannable format(String text) {
		// The text must be well-formed XML content once wrapped. A bare & or <, an unbalanced tag,
		// or null text ends in a RuntimeException.
		try {
			// Remember to get rid of all the invisible characters: \n, \t, and 
			// multiple spaces
			text = 
					text.replaceAll("\n", "").
					replaceAll(" +", " ").
					replaceAll("\t", "");
			
			// Want to parse XML-like tagged text into a Spannable
			String taggedText = String.format("<xml>%s</xml>", text);
			
			// Create an input stream to pass to the SAX parser
			InputStream is = new ByteArrayInputStream(taggedText.getBytes("UTF-8"));
			
			// Execute the SAX parser with our callback handler:
			mFormattingHandler.clear();
			// The <xml> wrapper gives the parser the single root element it requires, so both
			// untagged text and several top-level tags parse. The bytes are UTF-8, which is the
			// XML default when there is no declaration.
			mSaxParser.parse(is, mFormattingHandler);
			// clear() replaced the builder before parsing, so the Spannable returned here is not
			// changed by later calls.
			return mFormattingHandler.getFormattedText();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	private String strip(String text) {
		try {
			// The SAX parsing handler will be applied on the text, to remove
			// certain output and apply some small formatting along the way
			text = 
					text.replaceAll("\n", "").
					replaceAll(" +", " ").
					replaceAll("\t", "");
			
			// Want to parse XML-like tagged text into plain text
			String taggedText = String.format("<xml>%s</xml>", text);
			
			// Create an input stream to pass to the SAX parser
			InputStream is = new ByteArrayInputStream(taggedText.getBytes("UTF-8"));
			
			// Execute the SAX parser with our callback handler:
			mPlaintextHandler.clear();
			mSaxParser.parse(is, mPlaintextHandler);
			return mPlaintextHandler.getPlainText();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
}
