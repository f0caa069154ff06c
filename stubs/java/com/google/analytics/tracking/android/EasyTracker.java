// Stand-in for the Google Analytics (v2/v3) EasyTracker: one default, non-sending Tracker
// (no tracking id configured).
package com.google.analytics.tracking.android;

import android.content.Context;

public class EasyTracker {
    private static final EasyTracker sInstance = new EasyTracker();
    private static final Tracker sTracker = new Tracker(null);

    public static EasyTracker getInstance() {
        return sInstance;
    }

    public static Tracker getTracker() {
        return sTracker;
    }

    public void setContext(Context context) {
    }
}
