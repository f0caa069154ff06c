/*
 * Sends app events to Firebase Analytics. Every public method ends in the private logEvent(String,
 * Bundle). That method checks ConsentManagement.analyticsEnabled() on each call and drops the
 * event when it returns false. Events without parameters go through logEvent(String), which passes
 * a null bundle. Event names and keys come from AnalyticEvents. Bundles are built before the
 * consent check, so they are still created for events that end up dropped.
 */
package com.draritia.onlinedictionary.core.analytics.firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.draritia.onlinedictionary.core.analytics.AnalyticEvents;
import com.draritia.onlinedictionary.core.analytics.TrackerTag;
import com.draritia.onlinedictionary.core.analytics.VoiceTranslateTrackingArgs;
import com.draritia.onlinedictionary.core.consentmanagement.ConsentManagement;

/**
 * Implementation of {@link FirebaseAnalyticsTracker}.
 */
public class FirebaseAnalyticsTrackerImpl implements FirebaseAnalyticsTracker {

    private FirebaseAnalytics analytics; // Singleton instance
    private final ConsentManagement consentManagement;

    public FirebaseAnalyticsTrackerImpl(Context context, ConsentManagement consentManagement) {
        analytics = FirebaseAnalytics.getInstance(context);
        this.consentManagement = consentManagement;
    }

    /**
     * The only consent gate in this class: every event passes through here, so adding a method
     * that calls analytics.logEvent directly would skip the consent check.
     */
    private void logEvent(String event, Bundle bundle) {
        if (consentManagement.analyticsEnabled()) {
            analytics.logEvent(event, bundle);
        }
    }

    /**
     * A null bundle means the event is sent with no parameters.
     */
    private void logEvent(String event) {
        logEvent(event, null);
    }

    @Override
    public void logPageViewEvent(TrackerTag trackerTag) {
        // Tags equal to NOT_TRACKED are skipped before any bundle is built. Any other tag sends
        // "pons_screen_view" with screen_name set to the tag's tracked name.
        if (trackerTag != TrackerTag.NOT_TRACKED) {
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticEvents.KEY_SCREEN_NAME, trackerTag.getTrackedName());

            logEvent(AnalyticEvents.SCREEN_VIEW, bundle);
        }
    }
    
    @Override
    public void logMainScreenModeEvent(boolean online) {
        // true maps to "online" and false to "offline". Both are sent under the single event name
        // MAIN_SCREEN_MODE, not the separate online and offline event names.
        String mode = online ? AnalyticEvents.VALUE_ONLINE_MODE : AnalyticEvents.VALUE_OFFLINE_MODE;

        Bundle bundle = new Bundle();
        bundle.putString(AnalyticEvents.KEY_MAIN_SCREEN_MODE, mode);

        logEvent(AnalyticEvents.MAIN_SCREEN_MODE, bundle);
    }

    @Override
    public void logLanguageSelectedEvent(String languageCode) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticEvents.KEY_LANGUAGE_CODE, languageCode);

        logEvent(AnalyticEvents.LANGUAGE_SELECTED, bundle);
    }


    @Override
    public void logMachineTranslationButtonClickedEvent() {
        logEvent(AnalyticEvents.MACHINE_TRANSLATION_BUTTON_CLICKED);
    }

    @Override
    public void logLoginSuccessEvent() {
        logEvent(AnalyticEvents.LOGIN);
    }

    @Override
    public void logRegisterSuccessEvent() {
        logEvent(AnalyticEvents.REGISTER);
    }

    @Override
    public void logOcrInvokedEvent() {
        logEvent(AnalyticEvents.OCR_INVOKED);
    }

    @Override
    public void logDictionarySearchFromOcrEvent() {
        logEvent(AnalyticEvents.OCR_DICTIONARY_SEARCH);
    }

    @Override
    public void logMachineTranslationAfterDictionarySearchFromOcrEvent() {
        logEvent(AnalyticEvents.OCR_MACHINE_TRANSLATION);
    }

    /**
     * For example, three OCR phrases send "ocrResults" with number = 3. The dictionary and
     * translation counts below reuse the same "number" key under other event names.
     */
    @Override
    public void logOcrResultsNumberEvent(int number) {
        Bundle bundle = new Bundle();
        bundle.putInt(AnalyticEvents.KEY_RESULTS_NUMBER, number);

        logEvent(AnalyticEvents.OCR_RESULTS, bundle);
    }

    @Override
    public void eventDictionaryResultsNumber(int number) {
        Bundle bundle = new Bundle();
        bundle.putInt(AnalyticEvents.KEY_RESULTS_NUMBER, number);

        logEvent(AnalyticEvents.DICTIONARY_RESULTS, bundle);
    }

    @Override
    public void eventTextTranslationResultsNumber(int number) {
        Bundle bundle = new Bundle();
        bundle.putInt(AnalyticEvents.KEY_RESULTS_NUMBER, number);

        logEvent(AnalyticEvents.MACHINE_TRANSLATION_RESULTS, bundle);
    }


    /**
     * The click and the purchase carry the dictionary id under the same key and differ only in
     * event name.
     */
    @Override
    public void eventOfflineDictionaryBuyClicked(String dictionaryId) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticEvents.KEY_DICTIONARY_ID, dictionaryId);

        logEvent(AnalyticEvents.BUY_DICTIONARY_CLICKED, bundle);
    }

    @Override
    public void eventOfflineDictionaryPurchased(String dictionaryId) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticEvents.KEY_DICTIONARY_ID, dictionaryId);

        logEvent(AnalyticEvents.DICTIONARY_PURCHASED, bundle);
    }

    @Override
    public void logConjugationTableButtonClickedEvent() {
        logEvent(AnalyticEvents.CONJUGATION_TABLE_BUTTON_CLICKED);
    }

    /**
     * Both voice-translate events use the same language bundle and differ only in event name.
     */
    @Override
    public void logVoiceTranslateInitialLanguagesEvent(VoiceTranslateTrackingArgs args) {
        logEvent(AnalyticEvents.INITIAL_CONVERSATION_LANGUAGES, buildVoiceTranslateLanguageInfoArgs(args));
    }

    @Override
    public void logVoiceTranslateResultEvent(VoiceTranslateTrackingArgs args) {
        logEvent(AnalyticEvents.CONVERSATION_TRANSLATION_RESULTS_LANGUAGES, buildVoiceTranslateLanguageInfoArgs(args));
    }

    /**
     * args must not be null, because its getters are called directly. The user's language code and
     * the other speaker's language code go under two separate keys.
     */
    private Bundle buildVoiceTranslateLanguageInfoArgs(VoiceTranslateTrackingArgs args) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticEvents.KEY_MY_LANGUAGE_CODE, args.getMyLanguageCode());
        bundle.putString(AnalyticEvents.KEY_INTERLOCUTOR_LANGUAGE_CODE, args.getInterlocutorLanguageCode());

        return bundle;
    }
}
