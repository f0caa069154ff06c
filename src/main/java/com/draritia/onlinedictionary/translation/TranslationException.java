package com.draritia.onlinedictionary.translation;

/**
 * Checked exception; fromCode throws it for an unknown language code.
 */
public class TranslationException extends Exception {

	private static final long serialVersionUID = 1L;
	
	public TranslationException() {
		super();
	}
	
	public TranslationException(String msg) {
		super(msg);
	}
}
