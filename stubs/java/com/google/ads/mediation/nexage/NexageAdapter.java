// Stand-in for the AdMob mediation adapter NexageAdapter (only used as a class literal to key network extras).
package com.google.ads.mediation.nexage;

public class NexageAdapter {
}
