// Stand-in for the Samsung IAP v3 bind callback (0 = bound, anything else = failed).
package com.sec.android.iap.lib.listener;

public interface OnIapBindListener {
    void onBindIapFinished(int result);
}
