/*
 * An autocomplete text field whose style requests are mapped to FontLoader typefaces.
 */
package com.draritia.onlinedictionary.legacy.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.draritia.onlinedictionary.legacy.utils.FontLoader;

public class RobotoAutoCompleteTextView extends AutoCompleteTextView {

    public RobotoAutoCompleteTextView(Context context) {
        super(context);
    }

    public RobotoAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Outside the layout editor, tf is ignored and the style alone picks the typeface. BOLD gives
     * index 0, ITALIC gives index 1, and NORMAL or any other value gives index 2, so BOLD_ITALIC
     * falls to the default branch.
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
            // In the layout editor, the requested typeface and style are applied unchanged.
            super.setTypeface(tf, style);
        }
    }
}
