/*
 * Reports events to Facebook through an AppEventsLogger that each instance creates from the
 * Context it is given. Every method first asks ConsentManagement whether analytics are enabled; if
 * not, it builds and logs nothing. Consent is checked on each call, so a change in consent takes
 * effect on the next event. Parameters are stored under the SDK's standard AppEventsConstants
 * keys.
 */
package com.draritia.onlinedictionary.core.analytics.facebook;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.draritia.onlinedictionary.core.consentmanagement.ConsentManagement;

import java.math.BigDecimal;
import java.util.Currency;

public class FacebookAnalyticsImpl implements FacebookAnalytics {

    private final static String REGISTRATION_METHOD = "android";
    private final static String DICTIONARY_CONTENT_TYPE = "dictionary";
    private final static String TRANSLATION_CONTENT_TYPE = "translation";

    private final AppEventsLogger logger;
    private final ConsentManagement consentManagement;

    public FacebookAnalyticsImpl(Context context, ConsentManagement consentManagement) {
        logger = AppEventsLogger.newLogger(context);
        this.consentManagement = consentManagement;
    }

    @Override
    public void logRegistrationCompleted() {
        if (consentManagement.analyticsEnabled()) {
            Bundle params = new Bundle();
            params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, REGISTRATION_METHOD);

            logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params);
        }
    }

    @Override
    public void logSearchedEvent(String searchString, boolean isDictionary, boolean successful) {
        if (consentManagement.analyticsEnabled()) {
            // A dictionary search is tagged "dictionary"; any other search is tagged
            // "translation".
            String contentType = isDictionary ? DICTIONARY_CONTENT_TYPE : TRANSLATION_CONTENT_TYPE;
            Bundle params = new Bundle();
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
            params.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, searchString);
            // The success flag is sent as an int: 1 for true, 0 for false.
            params.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, successful ? 1 : 0);

            logger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, params);
        }
    }

    @Override
    public void logOfflineDictionaryPurchased(String offlineDictionaryId, float priceAmount, String currencyCode) {
        if (consentManagement.analyticsEnabled()) {
            Bundle params = new Bundle();
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, offlineDictionaryId);

            // The float price is widened to double for BigDecimal.valueOf. Currency.getInstance
            // throws if currencyCode is null or is not a known ISO 4217 code, and in that case no
            // purchase is logged.
            logger.logPurchase(BigDecimal.valueOf(priceAmount), Currency.getInstance(currencyCode), params);
        }
    }
}
