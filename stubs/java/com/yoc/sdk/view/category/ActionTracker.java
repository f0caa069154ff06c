// Stand-in for the YOC SDK ad request callbacks (implemented by the app's activities).
package com.yoc.sdk.view.category;

import com.yoc.sdk.YocAdManager;

public interface ActionTracker {
    void onAdLoadingFailed(YocAdManager manager, String message, boolean flag);

    void onAdLoadingFinished(YocAdManager manager, String message);

    void onAdLoadingStarted(YocAdManager manager);

    void onAdRequestStarted(YocAdManager manager);

    void onAdResponseReceived(YocAdManager manager, String message);
}
