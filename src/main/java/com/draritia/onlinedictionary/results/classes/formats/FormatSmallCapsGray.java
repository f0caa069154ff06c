/*
 * Imitates small capitals in gray. preprocessText uppercases the text before it is appended, then
 * applyFormat narrows it to SMALL_SCALE (0.8) width.
 */
package com.draritia.onlinedictionary.results.classes.formats;

import android.graphics.Color;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ScaleXSpan;

public class FormatSmallCapsGray extends TextFormat {
	@Override
	protected void applyFormat(Spannable span, int start, int end) {
		span.setSpan(new ScaleXSpan(SMALL_SCALE), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		span.setSpan(new ForegroundColorSpan(Color.GRAY), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	@Override
	protected String preprocessText(String text) {
		// toUpperCase() without a Locale argument uses the device's default locale, so the result
		// can differ from one locale to another.
		return text.toUpperCase();
	}
}
