/*
 * Appends a string to a SpannableStringBuilder and styles only the appended range. Subclasses set
 * spans in applyFormat and may rewrite the string in preprocessText; the helpers preprocess,
 * append, then format, and the meaning variants add a TextMeaning span over the same range.
 */
package com.draritia.onlinedictionary.utils.formatters;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.draritia.onlinedictionary.utils.TextClass;

import java.util.List;

public abstract class TextFormat {	
	/**
	 * Shared factors: 0.8 shrinks, 1.05 enlarges, used for relative size or horizontal width.
	 */
	public static final float SMALL_SCALE = 0.8f;
	public static final float BIGGER_SCALE = 1.05f;
	
	protected abstract void applyFormat(Spannable text, int start, int end);
	
	protected String preprocessText(String str)
	{
		return str;
	}
	
    public static void addFormattedText(SpannableStringBuilder sb,
                                        List<String> formatClasses, String text) {
        List<TextFormat> formats = TextClass
                .getClassFormats(formatClasses);

        // Preprocessing chains in list order, each on the previous result, and happens before
        // appending so span bounds match the final string.
        for (TextFormat textFormat : formats)
        	text = textFormat.preprocessText(text);

        int start = sb.length();
        sb.append(text);
        int end = sb.length();

        // With an empty list the text is appended unstyled.
        for (TextFormat format : formats)
            format.applyFormat(sb, start, end);
    }

    public static void addFormattedText(SpannableStringBuilder sb,
                                        TextFormat textFormat, String text) {
    	text = textFormat.preprocessText(text);
    	int start = sb.length();
    	sb.append(text);
    	int end = sb.length();
    	
    	textFormat.applyFormat(sb, start, end);
    }
    
    public static void addFormattedTextWithMeaning(SpannableStringBuilder sb,
                                                   TextFormat textFormat, String text, String meaningHint) {
    	// Start is taken before appending so the meaning span covers exactly the text
    	// addFormattedText adds.
    	int start = sb.length();
		addFormattedText(sb, textFormat, text);
		addMeaningToText(sb, meaningHint, start, sb.length());
	}
	
    public static void addFormattedTextWithMeaning(SpannableStringBuilder sb,
                                                   List<String> formatClasses, String text, String meaningHint) {
        int start = sb.length();
        addFormattedText(sb, formatClasses, text);
        addMeaningToText(sb, meaningHint, start, sb.length());
    }
	
	private static void addMeaningToText(SpannableStringBuilder sb, String meaningHint, int start, int end)
	{
		TextMeaning textMeaning = new TextMeaning(meaningHint);
		sb.setSpan(textMeaning, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
}
