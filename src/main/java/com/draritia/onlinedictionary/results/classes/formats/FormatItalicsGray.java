/*
 * Renders a run of appended text in gray italics.
 */
package com.draritia.onlinedictionary.results.classes.formats;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class FormatItalicsGray extends TextFormat {
	@Override
	protected void applyFormat(Spannable span, int start, int end) {
		// The style span and the color span are independent, so setting them in the other order
		// gives the same result.
		span.setSpan(new StyleSpan(Typeface.ITALIC), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		span.setSpan(new ForegroundColorSpan(Color.GRAY), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
}
