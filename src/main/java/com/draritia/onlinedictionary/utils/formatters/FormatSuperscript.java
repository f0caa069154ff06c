/*
 * Raises a range of text as superscript and shrinks it to SMALL_SCALE, 0.8 of its normal size.
 */
package com.draritia.onlinedictionary.utils.formatters;

import android.text.Spannable;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;

public class FormatSuperscript extends TextFormat {	
	@Override
	protected void applyFormat(Spannable text, int start, int end)
	{
		text.setSpan(new SuperscriptSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		text.setSpan(new RelativeSizeSpan(TextFormat.SMALL_SCALE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
}
