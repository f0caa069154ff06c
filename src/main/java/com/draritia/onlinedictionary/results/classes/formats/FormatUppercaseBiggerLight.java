/*
 * Uppercases a run of text, widens it by BIGGER_SCALE and colors it gray.
 */
package com.draritia.onlinedictionary.results.classes.formats;

import android.graphics.Color;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ScaleXSpan;

public class FormatUppercaseBiggerLight extends TextFormat {
	@Override
	protected void applyFormat(Spannable span, int start, int end) {
		span.setSpan(new ScaleXSpan(BIGGER_SCALE), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		span.setSpan(new ForegroundColorSpan(Color.GRAY), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	@Override
	protected String preprocessText(String text) {
		// addFormattedText runs preprocessText for every format before appending, so uppercasing
		// applies even when this format is listed after others. toUpperCase() follows the default
		// locale.
		return text.toUpperCase();
	}
}
