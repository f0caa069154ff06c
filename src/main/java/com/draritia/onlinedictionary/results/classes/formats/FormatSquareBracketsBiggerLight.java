/*
 * Renders a run of appended text in gray, widened horizontally by BIGGER_SCALE without changing
 * line height.
 */
package com.draritia.onlinedictionary.results.classes.formats;

import android.graphics.Color;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ScaleXSpan;

public class FormatSquareBracketsBiggerLight extends TextFormat {
	@Override
	protected void applyFormat(Spannable span, int start, int end) {
		// These are the same spans as in FormatUppercaseBiggerLight, but here the text keeps its
		// original case.
		span.setSpan(new ScaleXSpan(BIGGER_SCALE), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		span.setSpan(new ForegroundColorSpan(Color.GRAY), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
}
