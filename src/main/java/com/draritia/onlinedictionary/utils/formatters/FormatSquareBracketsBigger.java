/*
 * Makes a range of text italic, gray and 1.05 times as wide, stacking three spans over the same
 * bounds.
 */
package com.draritia.onlinedictionary.utils.formatters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StyleSpan;

public class FormatSquareBracketsBigger extends TextFormat {
	@Override
	protected void applyFormat(Spannable text, int start, int end) {
		text.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// BIGGER_SCALE is used here as a horizontal stretch, not a size change, so line height is
		// unaffected.
		text.setSpan(new ScaleXSpan(BIGGER_SCALE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);	
		text.setSpan(new ForegroundColorSpan(Color.GRAY), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);	
	}
}
