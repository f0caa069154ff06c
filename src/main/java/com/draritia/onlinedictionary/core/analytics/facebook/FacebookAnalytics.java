/*
 * Declares the three Facebook app events the app reports: completed registration, a search and its
 * outcome, and an offline dictionary purchase.
 */
package com.draritia.onlinedictionary.core.analytics.facebook;

public interface FacebookAnalytics {

    void logRegistrationCompleted();

    void logSearchedEvent(String searchString, boolean isDictionary, boolean successful);
    void logOfflineDictionaryPurchased(String offlineDictionaryId, float priceAmount, String currencyCode);
}
