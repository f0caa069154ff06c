/*
 * TextView subclass with no added behavior; its constructors only forward to TextView, and
 * CustomAcronymMeaningTextView extends it to add span tooltips.
 */
package com.draritia.onlinedictionary.views.customfonts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Custom TextView widget.
 */
public class CustomTextView extends TextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
