/*
 * Raises a range of text as superscript, shrinks it further than the plain superscript format, and
 * grays it.
 */
package com.draritia.onlinedictionary.utils.formatters;

import android.graphics.Color;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;

public class FormatSuperscriptLight extends TextFormat {
	@Override
	protected void applyFormat(Spannable text, int start, int end) {
		text.setSpan(new SuperscriptSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// 0.8 minus 0.2 gives about 0.6 of the normal size.
		text.setSpan(new RelativeSizeSpan(TextFormat.SMALL_SCALE - 0.2f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		text.setSpan(new ForegroundColorSpan(Color.GRAY), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
}
