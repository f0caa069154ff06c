/*
 * Applies the online or offline app theme to a context and reads color attributes from the current
 * theme.
 */
package com.draritia.onlinedictionary.utils;

import android.content.Context;
import android.util.TypedValue;

import com.draritia.onlinedictionary.R;

public class PonsThemeManager {

    public static int getThemedColor(Context context, int attr) {
        TypedValue tv = new TypedValue();
        context.getTheme().resolveAttribute(attr, tv, true);
        // References are followed, so the value is the final color; an unresolved attribute leaves
        // data at 0.
        return tv.data;
    }

    public static void setActivityTheme(Context context, boolean isInOfflineMode) {
        if (!isInOfflineMode) {
            context.setTheme(R.style.MainTheme);
        } else {
            context.setTheme(R.style.OfflineTheme);
        }
    }
}
