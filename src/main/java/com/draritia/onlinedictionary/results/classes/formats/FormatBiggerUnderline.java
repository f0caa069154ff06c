/*
 * Enlarges a run of appended text by BIGGER_SCALE (1.2) and underlines it.
 */
package com.draritia.onlinedictionary.results.classes.formats;

import android.text.Spannable;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;

public class FormatBiggerUnderline extends TextFormat {
	@Override
	protected void applyFormat(Spannable span, int start, int end) {
		span.setSpan(new RelativeSizeSpan(BIGGER_SCALE), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Both spans cover the same range. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at
		// either edge unstyled.
		span.setSpan(new UnderlineSpan(), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
}
