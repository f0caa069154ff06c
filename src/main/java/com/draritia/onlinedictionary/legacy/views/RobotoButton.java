/*
 * A button whose style requests are mapped to FontLoader typefaces by index.
 */
package com.draritia.onlinedictionary.legacy.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.draritia.onlinedictionary.legacy.utils.FontLoader;

/**
 * Custom button implementation, which uses Roboto fonts
 * to be visually represented.
 */
public class RobotoButton extends Button {

    public RobotoButton(Context context) {
        super(context);
    }

    public RobotoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * tf is always discarded, even in the layout editor, and the style alone decides. BOLD gives
     * index 0, ITALIC gives index 1, and NORMAL or any other value gives index 2, so BOLD_ITALIC
     * renders with index 2.
     */
    @Override
    public void setTypeface(Typeface tf, int style) {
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
    }
}
