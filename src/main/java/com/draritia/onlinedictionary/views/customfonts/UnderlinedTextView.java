/*
 * Underlines the whole text the view holds when constructed, by replacing it with a
 * SpannableString that carries one UnderlineSpan from start to end.
 */
package com.draritia.onlinedictionary.views.customfonts;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class UnderlinedTextView extends TextView {

    public UnderlinedTextView(Context context) {
        super(context);

        init();
    }

    public UnderlinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public UnderlinedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    private void init() {
        if (getText() != null) {
            // Built from toString(), so any spans in the initial text are dropped; text set later
            // through setText is not underlined, since init runs only in constructors.
            SpannableString span = new SpannableString(getText().toString());
            span.setSpan(new UnderlineSpan(), 0, span.length(), 0);
            setText(span);
        }
    }
}
