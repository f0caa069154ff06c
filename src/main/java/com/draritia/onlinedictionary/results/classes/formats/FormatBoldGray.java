/*
 * Renders a run of appended text bold and gray.
 */
package com.draritia.onlinedictionary.results.classes.formats;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class FormatBoldGray extends TextFormat {
	@Override
	protected void applyFormat(Spannable span, int start, int end) {
		span.setSpan(new StyleSpan(Typeface.BOLD), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Color.GRAY is a fixed color value, so this text stays gray whatever color the
		// surrounding text has.
		span.setSpan(new ForegroundColorSpan(Color.GRAY), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
}
