/*
 * Enlarges a range of text to 1.05 times its size and underlines it, using two spans over the same
 * bounds.
 */
package com.draritia.onlinedictionary.utils.formatters;

import android.text.Spannable;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;

public class FormatBiggerUnderline extends TextFormat {
	@Override
	protected void applyFormat(Spannable text, int start, int end)
	{
		text.setSpan(new RelativeSizeSpan(TextFormat.BIGGER_SCALE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		text.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
}
