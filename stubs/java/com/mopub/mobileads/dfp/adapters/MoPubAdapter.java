// Stand-in for the AdMob mediation adapter MoPubAdapter (only used as a class literal to key network extras).
package com.mopub.mobileads.dfp.adapters;

public class MoPubAdapter {
}
