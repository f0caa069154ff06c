// Stand-in for the AdMob mediation adapter FlurryAdapter (only used as a class literal to key network extras).
package com.google.ads.mediation.flurry;

public class FlurryAdapter {
}
