// Stand-in for the AdMob mediation adapter InMobiAdapter (only used as a class literal to key network extras).
package com.google.ads.mediation.inmobi;

public class InMobiAdapter {
}
