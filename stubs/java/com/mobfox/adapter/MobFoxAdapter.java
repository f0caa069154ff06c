// Stand-in for the AdMob mediation adapter MobFoxAdapter (only used as a class literal to key network extras).
package com.mobfox.adapter;

public class MobFoxAdapter {
}
