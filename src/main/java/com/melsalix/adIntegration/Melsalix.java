package com.melsalix.adIntegration;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.melsalix.adIntegration.Strategies.HeaderBidding;
import com.melsalix.adIntegration.Strategies.Mediation;

/**
 * The ad integration's shared state: the activity ads are shown in, the request builder that the
 * mediation setup fills with network extras, and the strategies. The mediation setup starts with
 * the instance and waits in the background until an activity is set.
 */
public class Melsalix {

    private static Melsalix sInstance;

    public boolean debug = false;
    public PublisherAdRequest.Builder publisherAdRequestBuilder = new PublisherAdRequest.Builder();
    public HeaderBidding HeaderBidding = new HeaderBidding();
    public Mediation Mediation;
    private volatile Context mContext;

    public static synchronized Melsalix getInstance() {
        if (sInstance == null) {
            sInstance = new Melsalix();
            // Created after the instance is stored, since Mediation looks it up when built. Not on
            // the serial executor, which the wait for an activity would block.
            sInstance.Mediation = new Mediation();
            sInstance.Mediation.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        return sInstance;
    }

    /**
     * Keeps the context when it is an activity, which the ad networks need.
     *
     * @return false when the context was not taken and the earlier one stays
     */
    public boolean setContext(Context context) {
        if (context instanceof Activity) {
            mContext = context;
            return true;
        }
        return false;
    }

    public Context getContext() {
        return mContext;
    }

    public void log(String message) {
        Log.d("Ads/Melsalix", message);
    }
}
