// Stand-in for the AdMob mediation adapter ApplovinAdapter (only used as a class literal to key network extras).
package com.applovin.mediation;

public class ApplovinAdapter {
}
