// Stand-in for the G+J EMS SDK list-row ad view: an empty layout; no ad is ever requested.
package de.guj.ems.mobile.sdk.views;

import android.content.Context;

public class GuJEMSListAdView extends GuJEMSAdView {

    public GuJEMSListAdView(Context context, int layoutResId) {
        super(context, layoutResId);
    }
}
