// Stand-in for Google Mobile Ads (InterstitialAd): a loaded interstitial. The stand-in loads no
// ads, so no instance is ever handed out.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd {
    public abstract String getAdUnitId();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
