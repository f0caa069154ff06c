/*
 * Makes a range of text italic and colors it with the shared green from ColorConst instead of
 * gray.
 */
package com.draritia.onlinedictionary.utils.formatters;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class FormatSquareBracketsItalics extends TextFormat {
	@Override
	protected void applyFormat(Spannable text, int start, int end) {
		text.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);	
		text.setSpan(new ForegroundColorSpan(ColorConst.PONS_GREEN), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);	
	}
}
