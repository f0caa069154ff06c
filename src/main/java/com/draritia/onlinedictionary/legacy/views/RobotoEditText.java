/*
 * An editable text field whose style requests are mapped to FontLoader typefaces by index.
 */
package com.draritia.onlinedictionary.legacy.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.draritia.onlinedictionary.legacy.utils.FontLoader;

/**
 * Custom EditText implementation, which applies Roboto fonts
 * to be visually represented.
 */
public class RobotoEditText extends EditText {

    public RobotoEditText(Context context) {
        super(context);
    }

    public RobotoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * There is no layout-editor check, so FontLoader is called there too. tf is dropped, and BOLD
     * maps to 0, ITALIC to 1, and everything else, such as BOLD_ITALIC, to 2.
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
