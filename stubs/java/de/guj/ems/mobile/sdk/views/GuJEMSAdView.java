// Stand-in for the G+J EMS SDK banner view: an empty layout; no ad is ever requested or shown.
package de.guj.ems.mobile.sdk.views;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Map;

public class GuJEMSAdView extends FrameLayout {

    public GuJEMSAdView(Context context, int layoutResId) {
        super(context);
    }

    public GuJEMSAdView(Context context, Map<String, ?> customParams, String[] keywords,
            String[] negativeKeywords, int layoutResId) {
        super(context);
    }

    public void reload() {
    }
}
