/*
 * Holds the string constants used as analytics event names, bundle keys and bundle values.
 * Constants prefixed KEY_ name bundle parameters, those prefixed VALUE_ are values put under a
 * key, and the rest are event names. FirebaseAnalyticsTrackerImpl pairs them up. For example,
 * choosing online mode sends the event "startPageDidAppear" with the parameter mode = "online".
 * Editing any string changes what the analytics service records for that event or parameter.
 */
package com.draritia.onlinedictionary.core.analytics;

public class AnalyticEvents {

    /**
     * Bundle keys shared by several events: the screen name goes with SCREEN_VIEW, and the two
     * language codes go with both conversation-language events.
     */
    public static final String KEY_SCREEN_NAME = "screen_name";
    public static final String KEY_INTERLOCUTOR_LANGUAGE_CODE = "interlocutorLanguageCode";
    public static final String KEY_MY_LANGUAGE_CODE = "myLanguageCode";


    /**
     * Sent with KEY_SCREEN_NAME for every tracked page view.
     */
    public static final String SCREEN_VIEW = "pons_screen_view";

    public static final String MAIN_SCREEN_MODE = "startPageDidAppear";
    public static final String MAIN_SCREEN_MODE_ONLINE = "startPageDidAppearOnline";
    public static final String MAIN_SCREEN_MODE_OFFLINE = "startPageDidAppearOffline";
    public static final String KEY_MAIN_SCREEN_MODE = "mode";
    public static final String VALUE_ONLINE_MODE = "online";
    public static final String VALUE_OFFLINE_MODE = "offline";

    public static final String LANGUAGE_SELECTED = "languageSelected";
    public static final String KEY_LANGUAGE_CODE = "code";

    public static final String MACHINE_TRANSLATION_BUTTON_CLICKED = "thirdPartyTranslationButtonClicked";
    public static final String CONJUGATION_TABLE_BUTTON_CLICKED = "conjugationTableButtonClicked";

    public static final String LOGIN = "login";
    public static final String REGISTER = "signUp";

    public static final String OCR_INVOKED = "ocrInvoked";
    public static final String OCR_DICTIONARY_SEARCH = "ocrDictionarySearch";
    public static final String OCR_MACHINE_TRANSLATION = "ocrMachineTranslation";

    public static final String INITIAL_CONVERSATION_LANGUAGES = "initialConversationLanguages";
    public static final String CONVERSATION_TRANSLATION_RESULTS_LANGUAGES = "conversationTranslationResultsLanguages";

    public static final String OCR_RESULTS = "ocrResults";
    /**
     * One key shared by OCR_RESULTS, DICTIONARY_RESULTS and MACHINE_TRANSLATION_RESULTS, so the
     * event name is what tells the counts apart.
     */
    public static final String KEY_RESULTS_NUMBER = "number";
    public static final String DICTIONARY_RESULTS = "dictionaryResults";
    public static final String MACHINE_TRANSLATION_RESULTS = "thirdPartyResults";

    public static final String BUY_DICTIONARY_CLICKED = "buyDictionaryClicked";
    public static final String DICTIONARY_PURCHASED = "dictionaryPurchased";
    /**
     * Shared by BUY_DICTIONARY_CLICKED and DICTIONARY_PURCHASED to carry which offline dictionary
     * was involved.
     */
    public static final String KEY_DICTIONARY_ID = "dictionaryId";

}
