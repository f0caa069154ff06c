// Stand-in for the AdMob mediation adapter TapjoyAdapter (used as a class literal to key network
// extras) and its extras builder.
package com.google.ads.mediation.tapjoy;

import android.os.Bundle;

public class TapjoyAdapter {

    public static class TapjoyExtrasBundleBuilder {
        private boolean mDebug;

        public TapjoyExtrasBundleBuilder setDebug(boolean debug) {
            mDebug = debug;
            return this;
        }

        public Bundle build() {
            Bundle extras = new Bundle();
            extras.putBoolean("debug", mDebug);
            return extras;
        }
    }
}
