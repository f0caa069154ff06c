/*
 * Overrides onBindView so that, after the framework fills the row, every TextView in it stops
 * being single-line and ellipsized; the three constructors only forward to SwitchPreference so the
 * row can be built from XML or from code.
 */
package com.draritia.onlinedictionary.legacy.preferences.custompreferences;

import android.content.Context;
import android.preference.SwitchPreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Switch row whose title and summary wrap over several lines instead of being cut off.
 */
public class CustomMultilineSwitchPreference extends SwitchPreference {

    public CustomMultilineSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomMultilineSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMultilineSwitchPreference(Context context) {
        super(context);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        setMultiline(view);
    }

    /**
     * Depth-first walk that tests ViewGroup before TextView; the switch widget extends TextView,
     * so it is changed as well.
     */
    private void setMultiline(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setMultiline(group.getChildAt(i));
            }
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setSingleLine(false);
            textView.setEllipsize(null);
        }
    }
}
