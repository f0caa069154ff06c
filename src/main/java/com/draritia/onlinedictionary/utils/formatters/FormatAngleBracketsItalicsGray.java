/*
 * Makes a range of spannable text italic and gray; TextFormat's helpers call applyFormat with the
 * bounds of the text they just appended.
 */
package com.draritia.onlinedictionary.utils.formatters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class FormatAngleBracketsItalicsGray extends TextFormat {	
	@Override
	protected void applyFormat(Spannable text, int start, int end)
	{
		text.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		text.setSpan(new ForegroundColorSpan(Color.GRAY), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);	
	}
}
