/*
 * Renders a run of appended text bold and 1.2 times larger.
 */
package com.draritia.onlinedictionary.results.classes.formats;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

public class FormatBoldBigger extends TextFormat {
	@Override
	protected void applyFormat(Spannable span, int start, int end) {
		span.setSpan(new StyleSpan(Typeface.BOLD), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// RelativeSizeSpan scales both height and width, unlike the ScaleXSpan used by the formats
		// that only widen text.
		span.setSpan(new RelativeSizeSpan(BIGGER_SCALE), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
}
