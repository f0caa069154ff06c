// Stand-in for the YOC SDK ad manager: requests no ads; every request (creation, refresh) is
// reported to the ActionTracker as failed, and the ad container stays empty.
package com.yoc.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yoc.sdk.adview.YocAdViewContainer;
import com.yoc.sdk.util.AdSize;
import com.yoc.sdk.view.category.ActionTracker;
import com.yoc.sdk.view.category.AdActionTracker;

public class YocAdManager {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Activity mActivity;
    private final ActionTracker mTracker;
    private AdActionTracker mAdActionTracker;
    private YocAdViewContainer mContainer;

    public YocAdManager(Activity activity, String tag, AdSize size) {
        this(activity, tag, size, null);
    }

    public YocAdManager(Activity activity, String tag, AdSize size, ActionTracker tracker) {
        mActivity = activity;
        mTracker = tracker;
        refresh();
    }

    public void refresh() {
        if (mTracker != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mTracker.onAdLoadingFailed(YocAdManager.this, "no ad available", false);
                }
            });
        }
    }

    public YocAdViewContainer getYocAdViewContainer() {
        if (mContainer == null) {
            mContainer = new YocAdViewContainer(mActivity);
        }
        return mContainer;
    }

    public void setAdActionTracker(AdActionTracker tracker) {
        mAdActionTracker = tracker;
    }

    public void pause() {
    }

    public void stop() {
        // drops a failure report not yet delivered
        mHandler.removeCallbacksAndMessages(null);
    }
}
