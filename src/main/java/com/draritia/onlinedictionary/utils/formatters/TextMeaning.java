/*
 * Carries a hint string that TextFormat attaches as a span over appended text.
 */
package com.draritia.onlinedictionary.utils.formatters;

public class TextMeaning {
	private String meaning;
	
	public TextMeaning(String meaningHint)
	{
		meaning = meaningHint;
	}
	
	public String getMeaning() {
		return meaning;
	}
}
