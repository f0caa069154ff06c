/*
 * Makes a range of text italic with a single span, applied by TextFormat after the text is
 * appended.
 */
package com.draritia.onlinedictionary.utils.formatters;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.StyleSpan;

public class FormatItalics extends TextFormat {
	@Override
	protected void applyFormat(Spannable text, int start, int end) {
		text.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
}
