package com.draritia.onlinedictionary.core.analytics.firebase;

import com.draritia.onlinedictionary.core.analytics.TrackerTag;
import com.draritia.onlinedictionary.core.analytics.VoiceTranslateTrackingArgs;

/**
 * FirebaseAnalyticsTrackerImpl drops every event while analytics consent is off.
 */
public interface FirebaseAnalyticsTracker {

    /**
     * A NOT_TRACKED tag produces no event; any other tag is sent as screen_name with its
     * trackedName.
     */
    void logPageViewEvent(TrackerTag trackerTag);

    /**
     * Firebase event triggered when user chooses Online mode
     * or Offline mode on the Main Screen.
     *
     * {@param online} {@code true} for Online mode, {@code false} for Offline mode
     */
    void logMainScreenModeEvent(boolean online);

    /**
     * Firebase event triggered when user changes source language
     * or translation language.
     *
     */
    void logLanguageSelectedEvent(String languageCode);

    /**
     * Firebase event triggered when user clicks the "Machine Translation"
     * button to get translation by machine translation service.
     */
    void logMachineTranslationButtonClickedEvent();

    /**
     * Firebase event triggered when the conjugation table button is clicked; it has no parameters.
     */
    void logConjugationTableButtonClickedEvent();

    /** Firebase event triggered after successful login. */
    void logLoginSuccessEvent();

    /**
     * Firebase event after a successful registration, logged as "signUp".
     */
    void logRegisterSuccessEvent();

    /** Firebase event triggered when user invokes Optical Character Recognition. */
    void logOcrInvokedEvent();

    /**
     * Firebase event triggered when user taps one of the results
     * of Optical Character Recognition.
     */
    void logDictionarySearchFromOcrEvent();

    /**
     * Firebase event triggered when user taps "machine_translation" button
     * on dictionary search result opened from OCR screen.
     */
    void logMachineTranslationAfterDictionarySearchFromOcrEvent();

    /**
     * Firebase event with number of OCR result phrases when
     * OCR screen appears.
     */
    void logOcrResultsNumberEvent(int number);

    /**
     * Firebase event with number of dictionary results for typed
     * or selected suggested phrase.
     */
    void eventDictionaryResultsNumber(int number);

    /**
     * Firebase event with number of text translation results.
     */
    void eventTextTranslationResultsNumber(int number);


    /**
     * Clicking buy and completing a purchase are separate events; both carry only the
     * dictionaryId.
     */
    void eventOfflineDictionaryBuyClicked(String dictionaryId);

    void eventOfflineDictionaryPurchased(String dictionaryId);

    /**
     * Both voice-translate events carry the same two language codes; only the event name differs.
     */
    void logVoiceTranslateInitialLanguagesEvent(VoiceTranslateTrackingArgs args);

    void logVoiceTranslateResultEvent(VoiceTranslateTrackingArgs args);

}
