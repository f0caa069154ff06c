/*
 * Upper-cases text before it is appended, then widens the range to 1.05 times its width and grays
 * it.
 */
package com.draritia.onlinedictionary.utils.formatters;

import android.graphics.Color;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.ScaleXSpan;

public class FormatUppercaseBiggerLight extends TextFormat {
	@Override
	protected void applyFormat(Spannable text, int start, int end) {		
		text.setSpan(new ScaleXSpan(BIGGER_SCALE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);	
		text.setSpan(new ForegroundColorSpan(Color.GRAY), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);	
	}
	
	@Override
	protected String preprocessText(String str)
	{
		// The builder receives the upper-cased string, so the span bounds cover the changed text.
		return str.toUpperCase();
	}
}
