// Stand-in for the Flurry SDK session callback.
package com.flurry.android;

public interface FlurryAgentListener {
    void onSessionStarted();
}
