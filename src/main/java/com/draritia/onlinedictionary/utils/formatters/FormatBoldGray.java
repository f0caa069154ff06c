/*
 * Makes a range of text bold and gray, setting both spans over the same start and end bounds.
 */
package com.draritia.onlinedictionary.utils.formatters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class FormatBoldGray extends TextFormat {
	@Override
	protected void applyFormat(Spannable text, int start, int end) {
		text.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		text.setSpan(new ForegroundColorSpan(Color.GRAY), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
}
