/*
 * Wraps one app-open ad: loadAd stores a listener and hands this object to the inherited
 * loadAppOpenAd, and showAd displays the ad held in appOpenAd. The public fields carry the loaded
 * ad, the listener and loading and showing state. showAd reads appOpenAd and isShowingAd and sets
 * isShowingAd, which nothing in this class clears.
 */
package com.elbeza.idmadsdk.sdk;

import app.ads.AdManagerLoader;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class IdmAppOpenAd extends AdManagerLoader {
    public AppOpenAd appOpenAd = null;
    public IdmAppOpenAdListener listener = null;
    public boolean isLoadingAd = false;
    public boolean isShowingAd = false;
    public long loadTime = 0L;
    public IdmAppOpenAd() {
        // App-open ads are always built with a null debug unit id.
        super(IdmAdType.APP_OPEN, null);
    }

    public void loadAd(Context context, IdmAppOpenAdListener listener) {
        // A null listener is replaced by the base listener, which only logs.
        this.listener = listener == null ? new IdmAppOpenAdListener() : listener;
        loadAppOpenAd(context, this);
    }

    public void showAd(Activity activity) {
        // Refuses a second show while isShowingAd is set.
        if (isShowingAd) {
            IdmSdk.get().log("IdmAppOpenAd.showAd - The app-open ad is already showing.");
            return;
        }

        // Even with no loaded ad, onShowAdComplete still fires, so the caller's completion path
        // runs when nothing was shown.
        if (appOpenAd == null) {
            IdmSdk.get().log("IdmAppOpenAd.showAd - The app-open ad is not ready yet.");
            // The listener is still null here if loadAd was never called.
            if (listener != null) {
                listener.onShowAdComplete();
            }
            return;
        }

        isShowingAd = true;
        appOpenAd.show(activity);
    }

}
