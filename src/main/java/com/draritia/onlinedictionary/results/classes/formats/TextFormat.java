package com.draritia.onlinedictionary.results.classes.formats;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.draritia.onlinedictionary.results.classes.TextClass;

import java.util.List;

/**
 * Base of all span formats. Several formats can cover the same range, so applyFormat must only add
 * spans and never remove existing ones.
 */
public abstract class TextFormat {
	/**
	 * Apply the format to the text part of the Spannable.
	 *
	 * @param span
	 *            A Spannable to apply the format to
	 * @param start
	 *            Start index (inclusive) of the formatted text
	 * @param end
	 *            End index (exclusive) of the formatted text
	 */
	protected abstract void applyFormat(Spannable span, int start, int end);

	/**
	 * Optionally modify text. Override this to implement such conversion.
	 * Default implementation returns passed text unchanged. To implement a new
	 * TextFormat, use applyFormat() to add an appropriate Span instance, and,
	 * if the format should include a conversion to UPPERCASE or lowercase,
	 * override this method for changing the case. Use default implementation if
	 * you only want to use a predefined style.
	 *
	 * @param text
	 *            text in lowercase or mixed case
	 * @return text where characters are modified if necessary
	 */
	protected String preprocessText(String text) {
		return text;
	}

	/**
	 * Scale factor for bigger text. Defined as a constant so that it can be
	 * used by several text formats.
	 */
	public static final float BIGGER_SCALE = 1.2f;

	/**
	 * Scale factor for smaller text. Defined as a constant so that it can be
	 * used by several text formats.
	 */
	public static final float SMALL_SCALE = 0.8f;

	/**
	 * Appends text styled according to the passed text classes to a
	 * SpannableStringBuilder.
	 *
	 * @param builder
	 *            SpannableStringBuilder to modify
	 * @param textClasses
	 *            list of text class identifiers
	 * @param text
	 *            text to append
	 */
	public static void addFormattedText(SpannableStringBuilder builder,
										List<String> textClasses, String text) {
		// An empty class list appends the text unstyled.
		List<TextFormat> formats = TextClass.getClassFormats(textClasses);

		// Preprocess text using all TextFormats first
		for (TextFormat f : formats) {
			// Every preprocessText runs before any span is set, so ranges match the final text.
			// Conversions chain in list order.
			text = f.preprocessText(text);
		}

		// Apply all text formats to the builder
		int start = builder.length();
		builder.append(text);
		int end = builder.length();
		for (TextFormat f : formats) {
			f.applyFormat(builder, start, end);
		}
	}
}
