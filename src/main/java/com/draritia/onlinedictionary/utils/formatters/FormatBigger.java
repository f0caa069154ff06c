/*
 * Enlarges a range of text to BIGGER_SCALE, 1.05 times its normal size, when called through
 * TextFormat's helpers.
 */
package com.draritia.onlinedictionary.utils.formatters;

import android.text.Spannable;
import android.text.style.RelativeSizeSpan;

public class FormatBigger extends TextFormat {
	
	@Override
	protected void applyFormat(Spannable text, int start, int end)
	{
		text.setSpan(new RelativeSizeSpan(TextFormat.BIGGER_SCALE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
}
