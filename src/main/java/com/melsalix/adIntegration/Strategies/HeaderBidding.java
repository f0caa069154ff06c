package com.melsalix.adIntegration.Strategies;

/**
 * Header bidding hook; by default it does nothing.
 */
public class HeaderBidding {

    /**
     * Mediation calls this on the UI thread once its background setup has ended.
     */
    public void initHeaderBidding() {

    }
}
