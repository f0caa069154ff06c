/*
 * Upper-cases text before it is appended, then narrows the range to 0.8 of its width and grays it.
 */
package com.draritia.onlinedictionary.utils.formatters;

import android.graphics.Color;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.ScaleXSpan;

public class FormatSmallCapsGray extends TextFormat {	
	@Override
	protected void applyFormat(Spannable text, int start, int end)
	{
		text.setSpan(new ScaleXSpan(SMALL_SCALE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		text.setSpan(new ForegroundColorSpan(Color.GRAY), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
	
	@Override
	protected String preprocessText(String str)
	{
		// Runs before appending, so the builder stores the upper-case string; uses the default
		// locale.
		return str.toUpperCase();
	}
}
