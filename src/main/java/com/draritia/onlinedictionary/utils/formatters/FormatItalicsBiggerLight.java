/*
 * Makes a range of text italic, slightly wider and gray by stacking three spans on the same
 * bounds.
 */
package com.draritia.onlinedictionary.utils.formatters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StyleSpan;

public class FormatItalicsBiggerLight extends TextFormat {	
	@Override
	protected void applyFormat(Spannable text, int start, int end)
	{
		text.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);	
		// ScaleXSpan stretches width only; this literal equals BIGGER_SCALE but is not tied to it.
		text.setSpan(new ScaleXSpan(1.05f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);	
		text.setSpan(new ForegroundColorSpan(Color.GRAY), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);	
	}
}
