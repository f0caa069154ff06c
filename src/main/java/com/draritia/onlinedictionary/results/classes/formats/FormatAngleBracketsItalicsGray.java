/*
 * Renders a run of appended text in gray italics by stacking a style span and a color span.
 * TextFormat.addFormattedText calls applyFormat with the bounds of the text it has just appended.
 */
package com.draritia.onlinedictionary.results.classes.formats;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class FormatAngleBracketsItalicsGray extends TextFormat {
	@Override
	protected void applyFormat(Spannable span, int start, int end) {
		span.setSpan(new StyleSpan(Typeface.ITALIC), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		span.setSpan(new ForegroundColorSpan(Color.GRAY), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
}
