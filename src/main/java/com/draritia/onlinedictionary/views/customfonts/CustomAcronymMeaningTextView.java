/*
 * Shows a tooltip with the meaning of a TextMeaning span found in the view's text. The touch
 * listener only records the latest touch coordinates, and the long-click listener reads them back
 * to pick a span, so the two must run in that order. onExternalTouchEvent lets another component
 * resolve a touch directly. getAcronymMeaning rejects touches past the end of the text, then tries
 * a span under the touch offset, then falls back to spans within a horizontal margin. Long clicks
 * anchor the tooltip with TOP gravity at the bottom-centre of the span's line, while external
 * touches anchor it with BOTTOM gravity at the raw touch point.
 */
package com.draritia.onlinedictionary.views.customfonts;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.Layout;
import android.text.SpannedString;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.utils.formatters.TextMeaning;

import it.sephiroth.android.library.tooltip.Tooltip;

public class CustomAcronymMeaningTextView extends CustomTextView {

    /**
     * Horizontal step in pixels: a touch counts as past the text end only if moving this far left
     * still maps to the final offset.
     */
    public static final int X_TEXT_END_OFFSET = 100;
    /**
     * Horizontal reach in pixels on each side of a touch that findCloseMeaningMatch searches when
     * no span lies exactly under it.
     */
    public static final int X_CLOSE_OFFSET = 50;

    /**
     * Written by the touch listener and read by the long-click listener; both hold view-local
     * coordinates.
     */
    private float lastOnTouchX;
    private float lastOnTouchY;

    public CustomAcronymMeaningTextView(Context context) {
        super(context);
        init();
    }

    public CustomAcronymMeaningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomAcronymMeaningTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Stores the latest touch position and shows the acronym meaning on long click.
     */
    private void init() {
        setOnTouchListener((v, event) -> {
            lastOnTouchX = event.getX();
            lastOnTouchY = event.getY();

            // Return false to not block default long click listener
            return false;
        });

        setOnLongClickListener(v -> {
            TextMeaning meaning = getAcronymMeaning(lastOnTouchX, lastOnTouchY);
            if (meaning != null) {
                Point position = getAcronymPosition(meaning);
                displayTooltipAtPoint(position, meaning, Tooltip.Gravity.TOP);
            }
            // Consumes the long click even when no span was found.
            return true;
        });
    }

    public void onExternalTouchEvent(MotionEvent event) {
        TextMeaning meaning = getAcronymMeaning(event.getX(), event.getY());
        if (meaning != null) {
            // Raw coordinates are screen-relative, matching the screen coordinates
            // getAcronymPosition produces for the long-click path.
            Point position = new Point((int) event.getRawX(), (int) event.getRawY());
            displayTooltipAtPoint(position, meaning, Tooltip.Gravity.BOTTOM);
        }
    }

    private void displayTooltipAtPoint(Point position, TextMeaning meaning, Tooltip.Gravity gravity) {
        Tooltip.TooltipView tooltip = Tooltip.make(getContext(), new Tooltip.Builder()
                .anchor(position, gravity)
                .closePolicy(Tooltip.ClosePolicy.TOUCH_ANYWHERE_NO_CONSUME, 0)
                .withArrow(true)
                .withStyleId(R.style.tooltip_theme)
                .text(meaning.getMeaning())
                .build());
        tooltip.show();
    }

    private Point getAcronymPosition(TextMeaning acronymMeaning) {
        Rect bounds = new Rect();
        // The cast holds because both callers reach here only after getAcronymMeaning returned a
        // span, which requires SpannedString text.
        SpannedString spannedText = (SpannedString) getText();
        Layout layout = getLayout();
        int line = spannedText.getSpanStart(acronymMeaning);
        int begin = spannedText.getSpanEnd(acronymMeaning);
        float left = layout.getPrimaryHorizontal(line);
        float right = layout.getPrimaryHorizontal(begin);
        layout.getLineBounds(layout.getLineForOffset(line), bounds);

        int[] viewOnScreen = new int[]{0, 0};
        getLocationOnScreen(viewOnScreen);
        // Converts layout y values to screen y: the view's screen top, minus scroll, plus top
        // padding and drawables.
        int verticalOffset = viewOnScreen[1] - getScrollY() + getCompoundPaddingTop();

        bounds.top += verticalOffset;
        bounds.bottom += verticalOffset;
        bounds.left += viewOnScreen[0] + left + getCompoundPaddingLeft() - getScrollX();
        // Span width is right minus left, which holds when start and end share a line; for
        // example, left 40, right 100 and bounds.left 240 give right 300 and anchor x 270.
        bounds.right = (int) (bounds.left + right - left);

        return new Point((bounds.left + bounds.right) / 2, bounds.bottom);
    }

    private TextMeaning getAcronymMeaning(float x, float y) {
        if (!(this.getText() instanceof SpannedString)) {
            return null;
        }
        SpannedString text = (SpannedString) this.getText();
        int offset = getOffsetForPosition(x, y);

        // Check if click occurred after the last character in TextView
        if (clickedAfterTextEnd(x, y, offset, text.length())) {
            // Example: text of length 3 touched far to the right maps to offset 3, and x minus 100
            // still maps to 3, so no span is chosen.
            return null;
        }

        TextMeaning[] meanings = text.getSpans(0, text.length(), TextMeaning.class);
        TextMeaning exactMeaningMatch = findExactMeaningMatch(meanings, text, offset);
        return (exactMeaningMatch == null) ? findCloseMeaningMatch(meanings, text, x, y) : exactMeaningMatch;
    }

    private boolean clickedAfterTextEnd(float x, float y, int offset, int textLength) {
        return offset == textLength &&
                getOffsetForPosition(x - X_TEXT_END_OFFSET, y) == offset;
    }

    private TextMeaning findExactMeaningMatch(TextMeaning[] meanings, SpannedString text, int offset) {
        for (TextMeaning meaning : meanings) {
            int begin = text.getSpanStart(meaning);
            int end = text.getSpanEnd(meaning);
            // End is inclusive, so an offset just after a span's last character still selects it;
            // the first span returned by getSpans wins.
            if (begin <= offset && offset <= end) {
                return meaning;
            }
        }
        return null;
    }

    private TextMeaning findCloseMeaningMatch(TextMeaning[] meanings, SpannedString text, float x, float y) {
        int offsetBeforeX = getOffsetForPosition(x - X_CLOSE_OFFSET, y);
        int offsetAfterX = getOffsetForPosition(x + X_CLOSE_OFFSET, y);

        for (TextMeaning meaning : meanings) {
            int begin = text.getSpanStart(meaning);
            int end = text.getSpanEnd(meaning);
            if ((begin <= offsetBeforeX && offsetBeforeX <= end) ||
                    (begin <= offsetAfterX && offsetAfterX <= end)) {
                return meaning;
            }
        }
        return null;
    }

}
