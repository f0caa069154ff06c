/*
 * A text view whose style requests are mapped to FontLoader typefaces, with a fallback for the
 * layout editor.
 */
package com.draritia.onlinedictionary.legacy.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.draritia.onlinedictionary.legacy.utils.FontLoader;

public class RobotoTextView extends TextView {

    public RobotoTextView(Context context) {
        super(context);
    }

    public RobotoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Outside the layout editor, tf is ignored. BOLD selects index 0, ITALIC selects index 1, and
     * NORMAL or any other style selects index 2; for example, BOLD_ITALIC gets index 2.
     */
    @Override
    public void setTypeface(Typeface tf, int style) {
        if (!isInEditMode()) {
            switch (style) {
                case Typeface.BOLD:
                    super.setTypeface(FontLoader.getTypeface(getContext(), 0));
                    break;
                case Typeface.ITALIC:
                    super.setTypeface(FontLoader.getTypeface(getContext(), 1));
                    break;
                case Typeface.NORMAL:
                default:
                    super.setTypeface(FontLoader.getTypeface(getContext(), 2));
                    break;
            }
        } else {
            // In the layout editor, the platform handles tf and style as given.
            super.setTypeface(tf, style);
        }

    }
}
