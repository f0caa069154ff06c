/*
 * Renders a run of appended text as superscript: raised above the baseline and shrunk to 0.8 of
 * its size.
 */
package com.draritia.onlinedictionary.results.classes.formats;

import android.text.Spannable;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;

public class FormatSuperscript extends TextFormat {
	@Override
	protected void applyFormat(Spannable span, int start, int end) {
		span.setSpan(new SuperscriptSpan(), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Without this size span, the raised text would stay at full size.
		span.setSpan(new RelativeSizeSpan(0.8f), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
}
