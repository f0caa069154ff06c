/*
 * Renders a run of appended text in italics, widened sideways to 1.2 times its width.
 */
package com.draritia.onlinedictionary.results.classes.formats;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ScaleXSpan;
import android.text.style.StyleSpan;

public class FormatSquareBracketsBigger extends TextFormat {
	@Override
	protected void applyFormat(Spannable span, int start, int end) {
		span.setSpan(new StyleSpan(Typeface.ITALIC), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// The literal 1.2f equals BIGGER_SCALE now, but it will not follow a change to that
		// constant.
		span.setSpan(new ScaleXSpan(1.2f), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
}
