/*
 * Makes a run of appended text bold. The exclusive-exclusive flag stops the style from spreading
 * onto text inserted at its edges.
 */
package com.draritia.onlinedictionary.results.classes.formats;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StyleSpan;

public class FormatBold extends TextFormat {
	@Override
	protected void applyFormat(Spannable span, int start, int end) {
		span.setSpan(new StyleSpan(Typeface.BOLD), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
}
