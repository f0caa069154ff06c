/*
 * Holds one interstitial ad bound to the activity given at construction. Loading starts in the
 * constructor through the inherited loadInterstitialAd, which receives both the listener and this
 * object. isLoaded reports whether interstitialAd has been set, and showAd only shows once it has
 * and the activity is non-null.
 */
package com.elbeza.idmadsdk.sdk;

import app.ads.AdManagerLoader;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class IdmInterstitialAd extends AdManagerLoader {

    public InterstitialAd interstitialAd = null;
    public final Activity activity;

    public IdmInterstitialAd(Activity activity, IdmInterstitialAdListener listener) {
        this(activity, null, listener);
    }

    public IdmInterstitialAd(Activity activity, String adDebugUnitId, IdmInterstitialAdListener listener) {
        super(IdmAdType.INTERSTITIAL, adDebugUnitId);

        this.activity = activity;
        // Unlike the other wrappers, a null listener is passed on unchanged.
        loadInterstitialAd(activity, listener, this);
    }

    public boolean isLoaded() {
        return (interstitialAd != null);
    }

    public void showAd() {
        if (!isLoaded()) {
            Log.e("ACME_SDK", "IdmInterstitialAd - Ad is not yet loaded");
            return;
        }
        if (activity == null) {
            Log.e("ACME_SDK", "IdmInterstitialAd - activity cannot be null");
            return;
        }

        interstitialAd.show(activity);
    }
}
