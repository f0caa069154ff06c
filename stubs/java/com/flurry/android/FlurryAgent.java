// Stand-in for the Flurry SDK agent: the session starts locally (the listener is told at once);
// nothing is logged, recorded or sent.
package com.flurry.android;

import android.content.Context;

public class FlurryAgent {

    public static class Builder {
        private FlurryAgentListener mListener;

        public Builder withLogEnabled(boolean enabled) {
            return this;
        }

        public Builder withCaptureUncaughtExceptions(boolean capture) {
            return this;
        }

        public Builder withContinueSessionMillis(long millis) {
            return this;
        }

        public Builder withLogLevel(int level) {
            return this;
        }

        public Builder withListener(FlurryAgentListener listener) {
            mListener = listener;
            return this;
        }

        public void build(Context context, String apiKey) {
            if (mListener != null) {
                mListener.onSessionStarted();
            }
        }
    }
}
