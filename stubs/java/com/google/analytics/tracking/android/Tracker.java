// Stand-in for the Google Analytics (v2/v3) Tracker: keeps its tracking id, sends nothing.
package com.google.analytics.tracking.android;

public class Tracker {
    private final String mTrackingId;

    Tracker(String trackingId) {
        mTrackingId = trackingId;
    }

    public String getTrackingId() {
        return mTrackingId;
    }

    public void sendView(String appScreen) {
    }

    public void sendEvent(String category, String action, String label, Long value) {
    }
}
