/*
 * Checks under Robolectric, with a plain Application so that the app's own application class is
 * not used, that TextFormat.addFormattedText italicises only the text it appends for the "example"
 * format class.
 */
package com.draritia.onlinedictionary.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.draritia.onlinedictionary.utils.formatters.TextFormat;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextFormatTest {

    @Test
    public void formatClassOfAnExampleStylesOnlyTheAppendedText() {
        SpannableStringBuilder sb = new SpannableStringBuilder("Haus ");
        TextFormat.addFormattedText(sb, Collections.singletonList("example"), "ein Haus bauen");

        StyleSpan[] spans = sb.getSpans(0, sb.length(), StyleSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Typeface.ITALIC, spans[0].getStyle());
        // The span starts at 5, the length of "Haus " already in the builder, and ends at the new
        // end, so the prefix stays unstyled.
        assertEquals(5, sb.getSpanStart(spans[0]));
        assertEquals(sb.length(), sb.getSpanEnd(spans[0]));
    }
}
