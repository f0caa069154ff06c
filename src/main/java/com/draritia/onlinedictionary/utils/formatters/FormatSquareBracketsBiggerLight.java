/*
 * Widens a range of text to 1.05 times its width and grays it, without changing its height or
 * style.
 */
package com.draritia.onlinedictionary.utils.formatters;

import android.graphics.Color;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.ScaleXSpan;

public class FormatSquareBracketsBiggerLight extends TextFormat {
	@Override
	protected void applyFormat(Spannable text, int start, int end)
	{			
		text.setSpan(new ScaleXSpan(BIGGER_SCALE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);	
		text.setSpan(new ForegroundColorSpan(Color.GRAY), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);	
	}
}
