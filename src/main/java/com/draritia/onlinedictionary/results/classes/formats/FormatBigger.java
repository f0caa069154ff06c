/*
 * Enlarges a run of appended text to 1.2 times its surrounding size, both height and width, using
 * RelativeSizeSpan with BIGGER_SCALE.
 */
package com.draritia.onlinedictionary.results.classes.formats;

import android.text.Spannable;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

public class FormatBigger extends TextFormat {
	@Override
	protected void applyFormat(Spannable span, int start, int end) {
		span.setSpan(new RelativeSizeSpan(BIGGER_SCALE), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
}
