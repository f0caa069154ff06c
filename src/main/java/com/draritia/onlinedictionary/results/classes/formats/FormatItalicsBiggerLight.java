/*
 * Renders a run of appended text in gray italics, stretched sideways by BIGGER_SCALE.
 */
package com.draritia.onlinedictionary.results.classes.formats;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StyleSpan;

public class FormatItalicsBiggerLight extends TextFormat {
	@Override
	protected void applyFormat(Spannable span, int start, int end) {
		span.setSpan(new StyleSpan(Typeface.ITALIC), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// ScaleXSpan widens glyphs only and leaves line height alone, so at 1.2 a ten-character
		// word takes about the width of twelve.
		span.setSpan(new ScaleXSpan(BIGGER_SCALE), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		span.setSpan(new ForegroundColorSpan(Color.GRAY), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
}
