// Stand-in for the AdMob mediation adapter MillennialAdapter (only used as a class literal to key network extras).
package com.google.ads.mediation.millennial;

public class MillennialAdapter {
}
