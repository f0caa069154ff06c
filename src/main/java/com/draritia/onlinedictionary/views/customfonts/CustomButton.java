/*
 * Button subclass with no added behavior; each constructor only forwards to the matching Button
 * constructor, so it acts as a plain Button.
 */
package com.draritia.onlinedictionary.views.customfonts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Custom Button widget.
 */
public class CustomButton extends Button {

    public CustomButton(Context context) {
        super(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
