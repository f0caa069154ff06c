/*
 * Checked exception thrown by Language.fromCode for unknown codes.
 */
package com.draritia.onlinedictionary.dictionary;

public class LanguageException extends Exception {

	private static final long serialVersionUID = 1L;

	public LanguageException(String msg) {
		super(msg);
	}
}
