/*
 * Shows icons as text glyphs: the view swaps in the FontLoader typeface with index 3, so an icon
 * is set as a string or string resource and is colored and sized like text.
 */
package com.draritia.onlinedictionary.legacy.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.draritia.onlinedictionary.legacy.utils.FontLoader;

public class FontIconView extends TextView {
    private static final String TAG = "FontIconView";

    public FontIconView(Context context) {
        this(context, null);
    }

    public FontIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor, keeps the default typeface and skips FontLoader.
        if (!isInEditMode()) {
            this.setTypeface(getIconTypeface());
        }
    }

    public Typeface getIconTypeface() {
        return FontLoader.getTypeface(getContext(), 3);
    }

    public void setIcon(String icon) {
        this.setText(icon);
    }

    public void setIcon(int id) {
        // Resolves the string resource, then goes through setIcon(String).
        String icon = getResources().getString(id);
        this.setIcon(icon);
    }

    public void setIconColor(int color) {
        this.setTextColor(color);
    }

    public void setIconSize(int unit, float size) {
        this.setTextSize(unit, size);
    }
}
