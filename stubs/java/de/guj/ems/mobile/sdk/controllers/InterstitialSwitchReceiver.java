// Stand-in for the G+J EMS SDK interstitial receiver: shows no interstitial and goes straight on
// to the "target" activity intent, when the broadcast carries one.
package de.guj.ems.mobile.sdk.controllers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InterstitialSwitchReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent target = intent.getParcelableExtra("target");
        if (target != null) {
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(target);
        }
    }
}
