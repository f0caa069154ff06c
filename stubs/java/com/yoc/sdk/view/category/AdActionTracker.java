// Stand-in for the YOC SDK ad interaction callbacks (never called: no ad is ever shown).
package com.yoc.sdk.view.category;

import com.yoc.sdk.mraid.EnhancedMraidProperties;

public interface AdActionTracker {
    void onInterstitialClosed();

    void onAdResized(int width, int height, int offsetX, int offsetY,
            EnhancedMraidProperties.CloseButtonPosition closeButtonPosition);

    void onResizedAdClosed();

    void onLandingPageOpened(boolean inExternalBrowser);

    void onLandingPageClosed();
}
