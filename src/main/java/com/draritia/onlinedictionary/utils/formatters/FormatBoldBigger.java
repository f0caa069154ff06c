/*
 * Makes a range of text bold and 1.05 times its normal size, stacking a style span and a size
 * span.
 */
package com.draritia.onlinedictionary.utils.formatters;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

public class FormatBoldBigger extends TextFormat {
	@Override
	protected void applyFormat(Spannable text, int start, int end) {
		text.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		text.setSpan(new RelativeSizeSpan(BIGGER_SCALE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
}
