// Stand-in for the AdMob mediation adapter AdColonyAdapter (only used as a class literal to key network extras).
package com.jirbo.adcolony;

public class AdColonyAdapter {
}
