/*
 * Draws a preference category with its own layout and an upper-cased title. Every constructor
 * swaps in that layout before any view is created, and binding writes the title into the layout's
 * title TextView.
 */
package com.draritia.onlinedictionary.legacy.preferences.custompreferences;

import android.content.Context;
import android.preference.PreferenceCategory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.draritia.onlinedictionary.R;

public class CustomColorPreferenceCategory extends PreferenceCategory {

    public CustomColorPreferenceCategory(Context context) {
        super(context);
        setLayout();
    }

    public CustomColorPreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayout();
    }

    public CustomColorPreferenceCategory(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        setLayout();

    }

    private void setLayout() {
        setLayoutResource(R.layout.preference_category_layout);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        // The layout must contain this id and the category must have a title, since both are
        // dereferenced; toUpperCase uses the default locale.
        TextView titleView =
            (TextView) view.findViewById(R.id.preference_category_title_text_view);
        titleView.setText(getTitle().toString().toUpperCase());

    }

}
