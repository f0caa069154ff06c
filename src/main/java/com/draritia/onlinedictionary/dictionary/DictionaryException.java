/*
 * Checked exception for dictionary problems; Dictionary.fromCode throws it with a message naming
 * the unknown code.
 */
package com.draritia.onlinedictionary.dictionary;

public class DictionaryException extends Exception {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The message uses each argument's toString, which for enums is the constant name.
	 */
	public DictionaryException(Dictionary dictionary, Language first, Language second) {
		super(String.format("Problem with: %s, %s, %s",
				dictionary, first, second));
	}
	
	public DictionaryException(String msg) {
		super(msg);
	}
}
