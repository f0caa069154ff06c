/*
 * Renders a run of appended text in italics with one StyleSpan. It behaves like FormatItalics and
 * adds no characters to the text.
 */
package com.draritia.onlinedictionary.results.classes.formats;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StyleSpan;

public class FormatSquareBracketsItalics extends TextFormat {
	@Override
	protected void applyFormat(Spannable span, int start, int end) {
		span.setSpan(new StyleSpan(Typeface.ITALIC), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
}
