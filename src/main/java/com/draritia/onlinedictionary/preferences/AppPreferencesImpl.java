/*
 * Keeps app settings, counters and flags in the private SharedPreferences file "preferences", and
 * forwards trainer-login, launch-counting and ads-free subscription calls to AppPreferencesLegacy.
 * Most getters read one key with a fixed default, and most setters write that key with apply(), so
 * the in-memory value changes at once while the disk write happens later. Lists and object sets
 * are stored as string sets: lists get index prefixes to keep their order, and dictionary models
 * are stored as Gson JSON strings. The constructor scans installed packages once to record a
 * preinstall campaign and source, which isPreinstalled and getCampaignUrl then read.
 */
package com.draritia.onlinedictionary.preferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.draritia.onlinedictionary.domain.model.UserRole;
import com.draritia.onlinedictionary.domain.model.logic.billing.AdsFreeSubscriptionModel;
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineDictionaryModel;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.feedback.FeedbackStatus;
import com.draritia.onlinedictionary.legacy.preferences.AppPreferencesLegacy;
import com.draritia.onlinedictionary.legacy.trainer.TrainerToken;
import com.draritia.onlinedictionary.legacy.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppPreferencesImpl implements AppPreferences {
    /**
     * Name of the private preferences file that holds every key below; all direct reads and writes
     * in this class go through it.
     */
    private static final String PREFS_FILE_NAME = "preferences";

    /**
     * These three keys hold string sets with one Gson JSON string per OfflineDictionaryModel,
     * written and read by the helper pair near the dictionary accessors.
     */
    private static final String PURCHASED_DICTIONARIES = "purchased_dictionaries";
    private static final String DOWNLOADED_DICTIONARIES = "downloaded_dictionaries";
    private static final String FREE_BUNDLE_DICTIONARIES = "free_bundle_dictionaries";

    private static final String IS_DEVICE_ROOTED = "is_device_rooted";
    private static final String IS_IN_OFFLINE_MODE = "is_in_offline_mode";
    private static final String IS_GOOGLE_STORE_INSTALLED = "is_google_store_installed";
    private static final String IS_SUBSCRIPTION_RENEWED = "is_subscription_renewed";
    private static final String SOURCE_SEARCH_LANGUAGE = "search_source_lang";
    private static final String TARGET_SEARCH_LANGUAGE = "search_target_lang";
    /**
     * Format pattern for per-language keys: %s is replaced by the source language code, so "de"
     * gives speech_recognition_variant_de.
     */
    private static final String KEY_FMT_SPEECH_RECOGNITION_VARIANT = "speech_recognition_variant_%s";
    private static final String SHOW_HISTORY = "show_history";
    private static final String KEY_GOOGLE_ANALYTICS_ENABLED = "analytics_enabled";
    /**
     * Holds the expiry compared against the current time in hasValidTrainerSessionToken; no method
     * in this class writes this key.
     */
    private static final String KEY_TRAINER_AUTH_TOKEN_EXPIRATION = "trainer_auth_token_expiration_time";
    private static final String KEY_SHOW_SPEECH_RECOGNITION_RESULTS = "show_speech_recognition_results";
    private static final String SHOULD_SHOW_NO_RESULTS_HINT = "should_show_no_results_hint";
    private static final String SHOULD_SHOW_MACHINE_TRANSLATION_HINT = "should_show_machine_translation_hint";
    private static final String LAST_INSTALLED_APP_VERSION = "last_installed_app_version";
    private static final String FEEDBACK_STATUS = "feedback_status";
    private static final String NEW_TRAINER_ACCESS_TOKEN = "new_trainer_access_token";
    private static final String NEW_TRAINER_REFRESH_TOKEN = "new_trainer_refresh_token";
    private static final String SEARCHES_COUNT_SINCE_LAST_FEEDBACK = "searches_count_since_last_feedback";
    private static final String NEXT_FEEDBACK_TIME = "next_feedback_time";
    private static final String RECENT_LANGUAGES_CODES = "recent_languages_codes";
    private static final String SHOULD_SHOW_INTERSTITIAL_AD_AFTER_SEARCH = "should_show_interstitial_ad_after_search";
    private static final String SHOULD_SHOW_INTERSTITIAL_AD_DURING_CONVERSATION = "should_show_interstitial_ad_during_conversation";

    private static final String KEY_PREINSTALLED_SOURCE = "key_preinstalled_source";
    private static final String KEY_PREINSTALLED_CAMPAIGN = "key_preinstalled_campaign";
    /**
     * Package-name prefix that marks an indicator app; the first two dot-separated segments after
     * it become the campaign and the source.
     */
    private static final String PREINSTALLED_INDICATOR_PREFIX = "com.draritia.onlinedictionary.partner.";
    private static final String DONT_SHOW_ALERT_INTERNET_DIALOG_TIME = "dont_show_alert_internet_dialog";
    private static final String DONT_SHOW_ALERT_SUBSCRIPTION_RENEWED_DIALOG
            = "dont_show_alert_subscription_renewed_dialog";
    private static final String DONT_SHOW_ALERT_OFFLINE_DICTIONARY_AVAILABILITY_DIALOG
            = "dont_show_alert_offline_dictionary_availability_dialog";
    private static final String DONT_SHOW_ALERT_USE_DICTIONARY_IN_OFFLINE_MODE =
            "dont_show_alert_use_dictionary_in_offline_mode_preference_dialog";

    /**
     * Keys for plain string sets of dictionary codes, stored and returned without any conversion.
     */
    private static final String DICTIONARIES_CODES_READY_TO_UPDATE = "dictionaries_codes_ready_to_update";
    private static final String DICTIONARIES_CODES_FOR_DOWNLOADED_ZIPS = "dictionaries_codes_for_downloaded_zips";

    private static final String IS_DOWNLOADING_OFFLINE_DICTIONARY = "is_downloading_offline_dictionary";
    private static final String ARE_TOASTS_ENABLED = "are_toasts_enabled";

    private static final String IS_AUTO_SWITCH_IN_ONLINE_MODE = "is_auto_switch_in_online_mode";
    private static final String LAST_TEXT_FROM_CLIPBOARD = "last_text_from_clipboard";
    private static final String WAS_ONBOARDING_SHOWN_BEFORE = "was_onboarding_shown_before";
    private static final String WAS_PAYWALL_SHOWN_BEFORE = "was_paywall_shown_before";
    private static final String WAS_FIRST_HINT_SHOWN_BEFORE = "was_first_hint_shown_before";
    private static final String GLOBAL_APP_LAUNCH_COUNTER = "global_app_launch_counter";
    private static final String WAS_VOICE_TRANSLATE_USED_BEFORE = "was_voice_translate_used_before";
    private static final String IS_TAP_TO_TRANSLATE_ACTIVE = "is_tap_to_translate_active";
    private static final String SEARCHES_COUNT_PER_SESSION = "searches_count_per_session";
    private static final String SEARCHES_COUNT_TODAY = "searches_count_today";
    private static final String LAST_SEARCHES_TIME = "last_searches_time";
    /**
     * Number of searches allowed in a session before shouldShowInterstitialAdAfterSearch can
     * return true; with 1, the second search of a session is the first that qualifies.
     */
    private static final int SEARCHES_COUNT_PER_SESSION_WITHOUT_INTERSTITIAL_AD = 1;
    private static final String LASTLY_USED_PRONUNCIATION_LANGUAGE = "lastly_used_pronunciation_language";
    private static final String SESSION_EXPIRATION_DIALOG_COUNTER = "session_expiration_dialog_counter";
    /**
     * Separator between the list index and the value in entries built by getStringSetFromList, for
     * example "0_de".
     */
    private static final String SET_INDEX_DELIMITER = "_";
    private static final String LAST_PREMIUM_CONTENT_REFRESH_TIME = "last_premium_content_refresh_time";
    private static final String ACCOUNT_TYPE = "account_type";
    private static final String AD_VIEW_COUNT = "ad_view_count";
    private static final String PRODUCT_ID = "product_id";
    private static final String USER_LOVE = "user_love";
    private static final String USER_ROLES = "user_roles";


    /**
     * Backing store for every key declared above, opened once in the constructor.
     */
    private final SharedPreferences sharedPreferences;
    /**
     * Receives the trainer token, launch counter and ads-free subscription calls, which this class
     * passes on as they are or wraps.
     */
    private final AppPreferencesLegacy appPreferencesLegacy;
    /**
     * Converts OfflineDictionaryModel objects to and from the JSON strings kept in the dictionary
     * string sets.
     */
    private final Gson gson;

    public AppPreferencesImpl(Context context, AppPreferencesLegacy appPreferencesLegacy, Gson gson) {
        this.appPreferencesLegacy = appPreferencesLegacy;
        // This must be assigned before updatePreinstalledMetadata runs, because that method writes
        // the campaign and source keys into it; gson is not used there, so it can be set
        // afterwards.
        sharedPreferences = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
        updatePreinstalledMetadata(context);
        this.gson = gson;
    }

    /**
     * Records a campaign and a source from any installed package named with
     * PREINSTALLED_INDICATOR_PREFIX followed by at least two dot-separated segments. For the
     * prefix followed by "spring.store.extra", the campaign becomes "spring" and the source
     * "store". Each match overwrites the earlier ones, so the last qualifying package in the
     * returned list wins. If no package matches, the values saved on an earlier run stay as they
     * were.
     */
    private void updatePreinstalledMetadata(Context context) {
        final PackageManager pm = context.getPackageManager();
        // Flag 0 requests no extra metadata; only packageName is used from each entry.
        @SuppressLint("QueryPermissionsNeeded") List<ApplicationInfo> packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.startsWith(PREINSTALLED_INDICATOR_PREFIX)) {
                String uniqueIndicator = packageInfo.packageName.replaceAll(PREINSTALLED_INDICATOR_PREFIX, "");
                // A single segment cannot supply both values, so such packages are skipped.
                if (uniqueIndicator.split("\\.").length > 1) {
                    sharedPreferences.edit().putString(KEY_PREINSTALLED_CAMPAIGN, uniqueIndicator.split("\\.")[0])
                            .apply();
                    sharedPreferences.edit().putString(KEY_PREINSTALLED_SOURCE, uniqueIndicator.split("\\.")[1])
                            .apply();
                }

            }
        }
    }

    /**
     * True only when the legacy ads-free subscription is valid and at least one purchased offline
     * dictionary is stored; either condition alone gives false.
     */
    @Override
    public boolean getIsAnySubscription() {
        return hasValidAdsFreeSubscription() && !getPurchasedOfflineDictionaries().isEmpty();
    }

    @Override
    public String getSourceSearchLanguage() {
        return sharedPreferences.getString(SOURCE_SEARCH_LANGUAGE, "de");
    }

    @Override
    public void setSourceSearchLanguage(String language) {
        sharedPreferences.edit().putString(SOURCE_SEARCH_LANGUAGE, language).apply();
    }

    /**
     * Defaults to "en" when unset, so together with the source default a first search runs from
     * "de" to "en".
     */
    @Override
    public String getTargetSearchLanguage() {
        return sharedPreferences.getString(TARGET_SEARCH_LANGUAGE, "en");
    }

    @Override
    public void setTargetSearchLanguage(String language) {
        sharedPreferences.edit().putString(TARGET_SEARCH_LANGUAGE, language).apply();
    }

    /**
     * Builds the key from the language code and returns "" when no variant was saved for that
     * language.
     */
    @Override
    public String getSpeechRecognitionVariant(String languageFrom) {
        String dynamicKeyForLanguage = String.format(KEY_FMT_SPEECH_RECOGNITION_VARIANT, languageFrom);
        return sharedPreferences.getString(dynamicKeyForLanguage, "");
    }

    /**
     * Compares the current wall-clock time with the stored expiry. When nothing is stored the
     * expiry is 0, so the result is false, and an expiry equal to the current time also counts as
     * expired.
     */
    @Override
    public boolean hasValidTrainerSessionToken() {
        long trainerTokenExpiration = sharedPreferences.getLong(KEY_TRAINER_AUTH_TOKEN_EXPIRATION, 0);
        return System.currentTimeMillis() < trainerTokenExpiration;
    }

    /**
     * Keeps the current token string but pairs it with an expiry at the epoch, Date(0), and hands
     * the result to the legacy store; it does not write KEY_TRAINER_AUTH_TOKEN_EXPIRATION itself.
     */
    @Override
    public void invalidateTrainerSessionToken() {
        TrainerToken trainerToken = new TrainerToken(getTrainerToken(), new Date(0));
        appPreferencesLegacy.setTrainerAuthToken(trainerToken);
    }

    @Override
    public String getTrainerUsername() {
        return appPreferencesLegacy.getTrainerUsername();
    }

    @Override
    public boolean isShowHistoryChecked() {
        return sharedPreferences.getBoolean(SHOW_HISTORY, true);
    }

    @Override
    public boolean shouldShowSpeechRecognitionResults() {
        return sharedPreferences.getBoolean(KEY_SHOW_SPEECH_RECOGNITION_RESULTS, true);
    }

    @Override
    public void setShowSpeechRecognitionResults(boolean enabled) {
        sharedPreferences.edit().putBoolean(KEY_SHOW_SPEECH_RECOGNITION_RESULTS, enabled).apply();
    }

    /**
     * Analytics counts as enabled until a caller stores false.
     */
    @Override
    public boolean isGoogleAnalyticsEnabled() {
        return sharedPreferences.getBoolean(KEY_GOOGLE_ANALYTICS_ENABLED, true);
    }

    @Override
    public void setGoogleAnalyticsEnabled(boolean enabled) {
        sharedPreferences.edit().putBoolean(KEY_GOOGLE_ANALYTICS_ENABLED, enabled).apply();
    }

    /**
     * These four launch methods read and advance the counter held by AppPreferencesLegacy, not
     * GLOBAL_APP_LAUNCH_COUNTER, which this class keeps itself.
     */
    @Override
    public boolean isLaunchedTimes(int times) {
        return appPreferencesLegacy.isLaunchedTimes(times);
    }

    @Override
    public long getLaunchCounter() {
        return appPreferencesLegacy.getLaunchCounter();
    }

    @Override
    public boolean isFirstLaunchHoursAgo(int hours) {
        return appPreferencesLegacy.isFirstLaunchHoursAgo(hours);
    }

    @Override
    public void incrementLaunchCounter() {
        appPreferencesLegacy.incrementLaunchCounter();
    }

    /**
     * Takes the ads-free subscription model from the legacy store and returns that model's own
     * isValid result.
     */
    @Override
    public boolean hasValidAdsFreeSubscription() {
        return appPreferencesLegacy.getAdsFreeSubscription().isValid();
    }

    /**
     * Reads the token string from the legacy TrainerToken without checking its expiry here.
     */
    @Override
    public String getTrainerToken() {
        return appPreferencesLegacy.getTrainerAuthToken().getToken();
    }

    @Override
    public void setShouldShowNoResultsHint(boolean shouldShow) {
        sharedPreferences.edit().putBoolean(SHOULD_SHOW_NO_RESULTS_HINT, shouldShow).apply();
    }

    @Override
    public boolean shouldShowNoResultsHint() {
        return sharedPreferences.getBoolean(SHOULD_SHOW_NO_RESULTS_HINT, true);
    }

    @Override
    public void setShouldShowMachineTranslationHint(boolean shouldShow) {
        sharedPreferences.edit().putBoolean(SHOULD_SHOW_MACHINE_TRANSLATION_HINT, shouldShow).apply();
    }

    @Override
    public boolean shouldShowMachineTranslationHint() {
        return sharedPreferences.getBoolean(SHOULD_SHOW_MACHINE_TRANSLATION_HINT, true);
    }

    /**
     * Only the legacy trainer token is removed; the separate new access and refresh tokens are
     * cleared by removeNewTrainerTokens.
     */
    @Override
    public void removeTrainerToken() {
        appPreferencesLegacy.removeTrainerToken();
    }

    /**
     * Returns null when no version has been saved yet, so callers can tell that nothing was
     * recorded.
     */
    @Override
    public String getLastInstalledVersionName() {
        return sharedPreferences.getString(LAST_INSTALLED_APP_VERSION, null);
    }

    @Override
    public void setLastInstalledVersionName(String appVersion) {
        sharedPreferences.edit().putString(LAST_INSTALLED_APP_VERSION, appVersion).apply();
    }

    /**
     * Defaults to the code of FeedbackStatus.ASKING when no status has been saved.
     */
    @Override
    public String getFeedbackStatus() {
        return sharedPreferences.getString(FEEDBACK_STATUS, FeedbackStatus.ASKING.getCode());
    }

    @Override
    public void setFeedbackStatus(String status) {
        sharedPreferences.edit().putString(FEEDBACK_STATUS, status).apply();
    }

    @Override
    public int getSearchesCountSinceLastFeedback() {
        return sharedPreferences.getInt(SEARCHES_COUNT_SINCE_LAST_FEEDBACK, 0);
    }

    @Override
    public void setSearchesCountSinceLastFeedback(int searchesCount) {
        sharedPreferences.edit().putInt(SEARCHES_COUNT_SINCE_LAST_FEEDBACK, searchesCount).apply();
    }

    /**
     * Returns 0 when unset, so any real current time is already later than it.
     */
    @Override
    public long getNextFeedbackTime() {
        return sharedPreferences.getLong(NEXT_FEEDBACK_TIME, 0);
    }

    @Override
    public void setNextFeedbackTime(long time) {
        sharedPreferences.edit().putLong(NEXT_FEEDBACK_TIME, time).apply();
    }

    /**
     * Rebuilds the saved order from the index-prefixed entries; an unset key gives an empty list.
     */
    @Override
    public List<String> getRecentLanguagesCodes() {
        Set<String> setOfLanguageCodes = sharedPreferences.getStringSet(RECENT_LANGUAGES_CODES,
                Collections.emptySet());
        return getListFromStringSet(setOfLanguageCodes);
    }

    /**
     * A string set keeps no order, so each code is stored with its position attached; see
     * getStringSetFromList.
     */
    @Override
    public void setRecentLanguagesCodes(List<String> languagesCodes) {
        sharedPreferences.edit().putStringSet(RECENT_LANGUAGES_CODES, getStringSetFromList(languagesCodes)).apply();
    }

    /**
     * Prefixes each element with its index and SET_INDEX_DELIMITER. For example, ["de", "en",
     * "de"] becomes {"0_de", "1_en", "2_de"}, so repeated codes are kept because their prefixes
     * differ.
     */
    private Set<String> getStringSetFromList(List<String> list) {
        Set<String> stringSet = new HashSet<>();
        for (int i = 0; i < list.size(); i++) {
            String key = i + SET_INDEX_DELIMITER + list.get(i);
            stringSet.add(key);
        }
        return stringSet;
    }

    /**
     * Sorts the entries as strings, then strips everything up to and including the first
     * delimiter. For example, {"1_en", "0_de"} sorts to "0_de", "1_en" and gives ["de", "en"]. A
     * value that itself contains "_" is kept whole, because only the first delimiter, the one
     * after the index, is cut.
     */
    private List<String> getListFromStringSet(Set<String> stringSet) {
        List<String> sortedKeysList = new ArrayList<>(stringSet);
        List<String> list = new ArrayList<>();
        Collections.sort(sortedKeysList);
        for (String key : sortedKeysList) {
            list.add(key.substring(key.indexOf(SET_INDEX_DELIMITER) + 1));
        }
        return list;
    }

    /**
     * Requires both the stored flag, which defaults to true, and more than
     * SEARCHES_COUNT_PER_SESSION_WITHOUT_INTERSTITIAL_AD searches this session: a count of 1
     * returns false and a count of 2 returns true.
     */
    @Override
    public boolean shouldShowInterstitialAdAfterSearch() {
        boolean flag = sharedPreferences.getBoolean(SHOULD_SHOW_INTERSTITIAL_AD_AFTER_SEARCH, true);
        return flag && getSearchesCountPerSession() > SEARCHES_COUNT_PER_SESSION_WITHOUT_INTERSTITIAL_AD;
    }

    @Override
    public void setShouldShowInterstitialAdAfterSearch(boolean flag) {
        sharedPreferences.edit().putBoolean(SHOULD_SHOW_INTERSTITIAL_AD_AFTER_SEARCH, flag).apply();
    }

    @Override
    public boolean shouldShowInterstitialAdDuringConversation() {
        return sharedPreferences.getBoolean(SHOULD_SHOW_INTERSTITIAL_AD_DURING_CONVERSATION, true);
    }

    @Override
    public void setShouldShowInterstitialAdDuringConversation(boolean flag) {
        sharedPreferences.edit().putBoolean(SHOULD_SHOW_INTERSTITIAL_AD_DURING_CONVERSATION, flag).apply();
    }

    /**
     * Both values must be non-empty; they default to "" and in this class are written only by
     * updatePreinstalledMetadata.
     */
    @Override
    public boolean isPreinstalled() {
        return !getPreinstalledCampaign().isEmpty() && !getPreinstalledSource().isEmpty();
    }

    @Override
    public String getPreinstalledSource() {
        return sharedPreferences.getString(KEY_PREINSTALLED_SOURCE, "");
    }

    @Override
    public String getPreinstalledCampaign() {
        return sharedPreferences.getString(KEY_PREINSTALLED_CAMPAIGN, "");
    }

    /**
     * Returns an empty string when the app is not preinstalled; otherwise it passes the source and
     * the campaign to Utils.getWebLinkWithCampaign.
     */
    @Override
    public String getCampaignUrl() {
        return isPreinstalled() ? Utils.getWebLinkWithCampaign(getPreinstalledSource(), getPreinstalledCampaign())
                : "";
    }

    /**
     * Each DontShowAlert...Time getter returns 0 when unset; the stored long values are whatever
     * the callers pass to the matching setter.
     */
    @Override
    public long getDontShowAlertInternetDialogTime() {
        return sharedPreferences.getLong(DONT_SHOW_ALERT_INTERNET_DIALOG_TIME, 0);
    }

    @Override
    public void setDontShowAlertInternetDialogTime(long time) {
        sharedPreferences.edit().putLong(DONT_SHOW_ALERT_INTERNET_DIALOG_TIME, time).apply();
    }

    @Override
    public long getDontShowAlertOfflineDictionaryAvailabilityDialogTime() {
        return sharedPreferences.getLong(DONT_SHOW_ALERT_OFFLINE_DICTIONARY_AVAILABILITY_DIALOG, 0);
    }

    @Override
    public void setDontShowAlertOfflineDictionaryAvailabilityDialogTime(long time) {
        sharedPreferences.edit().putLong(DONT_SHOW_ALERT_OFFLINE_DICTIONARY_AVAILABILITY_DIALOG, time).apply();
    }

    @Override
    public void setDontShowAlertSubscriptionRenewedDialogTime(long time) {
        sharedPreferences.edit().putLong(DONT_SHOW_ALERT_SUBSCRIPTION_RENEWED_DIALOG, time).apply();
    }

    @Override
    public long getDontShowAlertSubscriptionRenewedDialogTime() {
        return sharedPreferences.getLong(DONT_SHOW_ALERT_SUBSCRIPTION_RENEWED_DIALOG, 0);
    }

    /**
     * The value under DONT_SHOW_ALERT_USE_DICTIONARY_IN_OFFLINE_MODE is read and written as a show
     * flag: true, which is also the default when unset, means the dialog should be shown.
     */
    @Override
    public boolean shouldShowAlertUseDictionaryInOfflineModeDialog() {
        return sharedPreferences.getBoolean(DONT_SHOW_ALERT_USE_DICTIONARY_IN_OFFLINE_MODE, true);
    }

    @Override
    public void setShouldShowAlertUseDictionaryInOfflineModeDialog(boolean shouldShow) {
        sharedPreferences.edit().putBoolean(DONT_SHOW_ALERT_USE_DICTIONARY_IN_OFFLINE_MODE, shouldShow).apply();
    }

    /**
     * The value is kept by the legacy store, which is also where hasValidAdsFreeSubscription reads
     * it back.
     */
    @Override
    public void setAdsFreeSubscription(AdsFreeSubscriptionModel value) {
        appPreferencesLegacy.setAdsFreeSubscription(value);
    }

    @Override
    public boolean hasSubscriptionInfo() {
        return appPreferencesLegacy.hasSubscriptionInfo();
    }

    @Override
    public boolean isLoggedToTrainer() {
        return appPreferencesLegacy.isLoggedToTrainer();
    }

    @Override
    public boolean isInOfflineMode() {
        return sharedPreferences.getBoolean(IS_IN_OFFLINE_MODE, false);
    }

    @Override
    public void setIsInOfflineMode(boolean isInOfflineMode) {
        sharedPreferences.edit().putBoolean(IS_IN_OFFLINE_MODE, isInOfflineMode).apply();
    }

    @Override
    public boolean isDownloadingOfflineDictionary() {
        return sharedPreferences.getBoolean(IS_DOWNLOADING_OFFLINE_DICTIONARY, false);
    }

    @Override
    public void setIsDownloadingOfflineDictionary(boolean isDownloadingOfflineDictionary) {
        sharedPreferences.edit().putBoolean(IS_DOWNLOADING_OFFLINE_DICTIONARY, isDownloadingOfflineDictionary).apply();
    }

    @Override
    public boolean isDeviceRooted() {
        return sharedPreferences.getBoolean(IS_DEVICE_ROOTED, false);
    }

    @Override
    public void setIsDeviceRooted(boolean isDeviceRooted) {
        sharedPreferences.edit().putBoolean(IS_DEVICE_ROOTED, isDeviceRooted).apply();
    }

    /**
     * Decodes each stored JSON string into a new OfflineDictionaryModel, and an unset key gives an
     * empty set. The three dictionary getters share this path and differ only in their key.
     */
    @Override
    public Set<OfflineDictionaryModel> getPurchasedOfflineDictionaries() {
        Set<String> saved = sharedPreferences.getStringSet(PURCHASED_DICTIONARIES, Collections.emptySet());
        return getObjectSetFromJsonStringSet(saved, OfflineDictionaryModel.class);
    }

    /**
     * Replaces the whole stored set. Each model is encoded to JSON separately, so models with
     * identical JSON end up as one entry.
     */
    @Override
    public void setPurchasedOfflineDictionaries(Set<OfflineDictionaryModel> dictionaries) {
        sharedPreferences.edit().putStringSet(PURCHASED_DICTIONARIES,
                getJsonStringSetFromObjectSet(dictionaries, OfflineDictionaryModel.class)).apply();
    }

    @Override
    public Set<OfflineDictionaryModel> getDownloadedOfflineDictionaries() {
        Set<String> saved = sharedPreferences.getStringSet(DOWNLOADED_DICTIONARIES, Collections.emptySet());
        return getObjectSetFromJsonStringSet(saved, OfflineDictionaryModel.class);
    }

    @Override
    public void setDownloadedOfflineDictionaries(Set<OfflineDictionaryModel> dictionaries) {
        sharedPreferences.edit().putStringSet(DOWNLOADED_DICTIONARIES,
                getJsonStringSetFromObjectSet(dictionaries, OfflineDictionaryModel.class)).apply();
    }

    @Override
    public Set<OfflineDictionaryModel> getFreeBundleOfflineDictionaries() {
        Set<String> saved = sharedPreferences.getStringSet(FREE_BUNDLE_DICTIONARIES, Collections.emptySet());
        return getObjectSetFromJsonStringSet(saved, OfflineDictionaryModel.class);
    }

    @Override
    public void setFreeBundleOfflineDictionaries(Set<OfflineDictionaryModel> dictionaries) {
        sharedPreferences.edit().putStringSet(FREE_BUNDLE_DICTIONARIES,
                getJsonStringSetFromObjectSet(dictionaries, OfflineDictionaryModel.class)).apply();
    }

    /**
     * Encodes against the given class rather than each object's runtime type, so Gson writes the
     * fields it finds on OfflineDictionaryModel.
     */
    private <T> Set<String> getJsonStringSetFromObjectSet(Set<T> objectsSet, Class<T> classType) {
        Set<String> stringSet = new HashSet<>();
        for (T obj : objectsSet) {
            stringSet.add(gson.toJson(obj, classType));
        }
        return stringSet;
    }

    /**
     * Builds a new HashSet from the decoded objects; a malformed entry makes Gson throw, which
     * stops the whole read.
     */
    private <T> Set<T> getObjectSetFromJsonStringSet(Set<String> stringSet, Class<T> objectType) {
        Set<T> objectSet = new HashSet<>();
        for (String json : stringSet) {
            objectSet.add(gson.fromJson(json, objectType));
        }
        return objectSet;
    }

    @Override
    public boolean isGoogleStoreInstalled() {
        return sharedPreferences.getBoolean(IS_GOOGLE_STORE_INSTALLED, false);
    }

    @Override
    public void setIsGoogleStoreInstalled(boolean isGoogleStoreInstalled) {
        sharedPreferences.edit().putBoolean(IS_GOOGLE_STORE_INSTALLED, isGoogleStoreInstalled).apply();
    }

    /**
     * Depends on both cached flags; because the store-installed flag defaults to false, the result
     * stays false until that flag has been set to true.
     */
    @Override
    public boolean canShowOfflineMode() {
        return isGoogleStoreInstalled() && !isDeviceRooted();
    }

    @Override
    public void setIsSubscriptionRenewed(boolean isSubscriptionRenewed) {
        sharedPreferences.edit().putBoolean(IS_SUBSCRIPTION_RENEWED, isSubscriptionRenewed).apply();
    }

    @Override
    public boolean getIsSubscriptionRenewed() {
        return sharedPreferences.getBoolean(IS_SUBSCRIPTION_RENEWED, false);
    }

    /**
     * Returns the stored code set, or a new empty HashSet when the key is unset.
     */
    @Override
    public Set<String> getDictionariesCodesReadyToUpdate() {
        return sharedPreferences.getStringSet(DICTIONARIES_CODES_READY_TO_UPDATE, new HashSet<>());
    }

    @Override
    public void setDictionariesCodesReadyToUpdate(Set<String> dictionariesCodesReadyToUpdate) {
        sharedPreferences.edit().putStringSet(DICTIONARIES_CODES_READY_TO_UPDATE, dictionariesCodesReadyToUpdate)
                .apply();
    }

    @Override
    public Set<String> getDictionariesCodesForDownloadedZips() {
        return sharedPreferences.getStringSet(DICTIONARIES_CODES_FOR_DOWNLOADED_ZIPS, new HashSet<>());
    }

    @Override
    public void setDictionariesCodesForDownloadedZips(Set<String> dictionariesCodesForDownloadedZips) {
        sharedPreferences.edit().putStringSet(DICTIONARIES_CODES_FOR_DOWNLOADED_ZIPS, dictionariesCodesForDownloadedZips)
                .apply();
    }

    @Override
    public void setSearchesCountToday(int searchesCountToday) {
        sharedPreferences.edit().putInt(SEARCHES_COUNT_TODAY, searchesCountToday).apply();
    }

    @Override
    public int getSearchesCountToday() {
        return sharedPreferences.getInt(SEARCHES_COUNT_TODAY, 0);
    }

    @Override
    public void setLastSearchesTime(long lastSearchesTimeToday) {
        sharedPreferences.edit().putLong(LAST_SEARCHES_TIME, lastSearchesTimeToday).apply();
    }

    @Override
    public long getLastSearchesTime() {
        return sharedPreferences.getLong(LAST_SEARCHES_TIME, 0);
    }

    /**
     * Keeps a per-day search count tied to local midnight. It rounds the current time down to
     * today's 00:00 and compares it with the stored time: a match adds one, otherwise today's
     * midnight is saved and the count restarts at 1. For example, a stored midnight of today with
     * a count of 3 gives 4, while a time from yesterday, or the 0 present before any search, gives
     * 1.
     */
    @Override
    public void increaseOrResetSearchesCountToday() {
        final Calendar lastSearchesCalendar = Calendar.getInstance();
        lastSearchesCalendar.setTimeInMillis(getLastSearchesTime());

        final Calendar currentCalendar = Calendar.getInstance();
        // Setting the hour to 0 and clearing minutes, seconds and milliseconds turns the current
        // instant into today's local midnight.
        currentCalendar.set(Calendar.HOUR_OF_DAY, 0);
        currentCalendar.clear(Calendar.MINUTE);
        currentCalendar.clear(Calendar.SECOND);
        currentCalendar.clear(Calendar.MILLISECOND);

        // equals compares the exact instant along with the calendar settings, so only a value
        // written by the else branch for today matches.
        if (lastSearchesCalendar.equals(currentCalendar)) {
            setSearchesCountToday(getSearchesCountToday() + 1);
        } else {
            // Saving midnight rather than the current time is what lets later searches on the same
            // day pass the equality test above.
            setLastSearchesTime(currentCalendar.getTimeInMillis());
            setSearchesCountToday(1);
        }
    }

    /**
     * The session counter starts at 0, so the first increment makes it 1;
     * resetSearchesCountPerSession sets it back to 0.
     */
    @Override
    public void increaseSearchesCountPerSession() {
        int searchesCountPerSession = getSearchesCountPerSession();
        setSearchesCountPerSession(searchesCountPerSession + 1);
    }

    @Override
    public void resetSearchesCountPerSession() {
        setSearchesCountPerSession(0);
    }

    private void setSearchesCountPerSession(int searchesCountPerSession) {
        sharedPreferences.edit().putInt(SEARCHES_COUNT_PER_SESSION, searchesCountPerSession).apply();
    }

    @Override
    public int getSearchesCountPerSession() {
        return sharedPreferences.getInt(SEARCHES_COUNT_PER_SESSION, 0);
    }

    @Override
    public boolean areToastsEnabled() {
        return sharedPreferences.getBoolean(ARE_TOASTS_ENABLED, true);
    }

    @Override
    public boolean isAutoSwitchInOnlineMode() {
        return sharedPreferences.getBoolean(IS_AUTO_SWITCH_IN_ONLINE_MODE, true);
    }

    @Override
    public void setIsAutoSwitchInOnlineMode(boolean isAutoSwitchInOnlineMode) {
        sharedPreferences.edit().putBoolean(IS_AUTO_SWITCH_IN_ONLINE_MODE, isAutoSwitchInOnlineMode).apply();
    }

    @Override
    public String getLastTextFromClipboard() {
        return sharedPreferences.getString(LAST_TEXT_FROM_CLIPBOARD, "");
    }

    @Override
    public void setLastTextFromClipboard(String lastTextFromClipboard) {
        sharedPreferences.edit().putString(LAST_TEXT_FROM_CLIPBOARD, lastTextFromClipboard).apply();
    }

    /**
     * True before the first increment (0) and after exactly one increment (1); false from the
     * second counted launch on.
     */
    @Override
    public boolean isGlobalFirstAppLaunch() {
        return getGlobalAppLaunchCounter() <= 1;
    }

    @Override
    public boolean wasOnboardingShownBefore() {
        return sharedPreferences.getBoolean(WAS_ONBOARDING_SHOWN_BEFORE, false);
    }

    @Override
    public void setWasOnboardingShownBefore(boolean wasOnboardingShownBefore) {
        sharedPreferences.edit().putBoolean(WAS_ONBOARDING_SHOWN_BEFORE, wasOnboardingShownBefore).apply();
    }

    @Override
    public boolean wasPayWallShownBefore() {
        return sharedPreferences.getBoolean(WAS_PAYWALL_SHOWN_BEFORE, false);
    }

    @Override
    public void setWasPayWallShownBefore(boolean wasPayWallShownBefore) {
        sharedPreferences.edit().putBoolean(WAS_PAYWALL_SHOWN_BEFORE, wasPayWallShownBefore).apply();
    }

    @Override
    public boolean wasFirstHintShownBefore() {
        return sharedPreferences.getBoolean(WAS_FIRST_HINT_SHOWN_BEFORE, false);
    }

    @Override
    public void setWasFirstHintShownBefore(boolean wasFirstHintShownBefore) {
        sharedPreferences.edit().putBoolean(WAS_FIRST_HINT_SHOWN_BEFORE, wasFirstHintShownBefore).apply();
    }

    /**
     * Reads the long counter, which is 0 when unset, and stores that value plus one.
     */
    @Override
    public void incrementGlobalAppLaunchCounter() {
        long currentCounter = getGlobalAppLaunchCounter();
        sharedPreferences.edit().putLong(GLOBAL_APP_LAUNCH_COUNTER, currentCounter + 1).apply();
    }

    @Override
    public boolean wasVoiceTranslateUsedBefore() {
        return sharedPreferences.getBoolean(WAS_VOICE_TRANSLATE_USED_BEFORE, false);
    }

    @Override
    public void setWasVoiceTranslateUsedBefore(boolean wasVoiceTranslateUsedBefore) {
        sharedPreferences.edit().putBoolean(WAS_VOICE_TRANSLATE_USED_BEFORE, wasVoiceTranslateUsedBefore).apply();
    }

    @Override
    public long getGlobalAppLaunchCounter() {
        return sharedPreferences.getLong(GLOBAL_APP_LAUNCH_COUNTER, 0);
    }

    /**
     * Writes false instead of removing the key; isTapToServiceActive returns false either way,
     * because false is its default.
     */
    @Override
    public void clearIsTapToServiceActiveFlag() {
        sharedPreferences.edit().putBoolean(IS_TAP_TO_TRANSLATE_ACTIVE, false).apply();
    }

    @Override
    public boolean isTapToServiceActive() {
        return sharedPreferences.getBoolean(IS_TAP_TO_TRANSLATE_ACTIVE, false);
    }

    @Override
    public String getLastlyUsedPronunciationLanguage() {
        return sharedPreferences.getString(LASTLY_USED_PRONUNCIATION_LANGUAGE, "");
    }

    @Override
    public void setLastlyUsedPronunciationLanguage(String lastlyUsedPronunciationLanguage) {
        sharedPreferences.edit().putString(LASTLY_USED_PRONUNCIATION_LANGUAGE, lastlyUsedPronunciationLanguage)
                .apply();
    }

    @Override
    public int getSessionExpirationDialogCounter() {
        return sharedPreferences.getInt(SESSION_EXPIRATION_DIALOG_COUNTER, 0);
    }

    @Override
    public void setSessionExpirationDialogCounter(int sessionExpirationDialogCounter) {
        sharedPreferences.edit().putInt(SESSION_EXPIRATION_DIALOG_COUNTER, sessionExpirationDialogCounter).apply();
    }

    @Override
    public void setLastPremiumContentRefreshTime(long lastContentRefreshTime) {
        sharedPreferences.edit().putLong(LAST_PREMIUM_CONTENT_REFRESH_TIME, lastContentRefreshTime).apply();
    }

    @Override
    public long getLastPremiumContentRefreshTime() {
        return sharedPreferences.getLong(LAST_PREMIUM_CONTENT_REFRESH_TIME, 0);
    }

    @Override
    public void setUserAnalyticsAccountType(String accountType) {
        sharedPreferences.edit().putString(ACCOUNT_TYPE, accountType).apply();
    }

    /**
     * Defaults to "anonymous" when no account type has been saved.
     */
    @Override
    public String getUserAnalyticsAccountType() {
        return sharedPreferences.getString(ACCOUNT_TYPE, "anonymous");
    }

    /**
     * Adds one to the stored count, starting from 0 when the key is unset.
     */
    @Override
    public void incrementAdViewCount() {
        int currentCounter = getAdViewCount();
        sharedPreferences.edit().putInt(AD_VIEW_COUNT, currentCounter + 1).apply();
    }

    @Override
    public void resetAdViewCount() {
        sharedPreferences.edit().putInt(AD_VIEW_COUNT, 0).apply();
    }

    @Override
    public int getAdViewCount() {
        return sharedPreferences.getInt(AD_VIEW_COUNT, 0);
    }

    @Override
    public void setUserAnalyticsProductId(String productId) {
        sharedPreferences.edit().putString(PRODUCT_ID, productId).apply();
    }

    /**
     * The product and love getters return null, not "", when nothing was saved.
     */
    @Override
    public String getUserAnalyticsProductId() {
        return sharedPreferences.getString(PRODUCT_ID, null);
    }

    @Override
    public void setUserAnalyticsLove(String loveId) {
        sharedPreferences.edit().putString(USER_LOVE, loveId).apply();
    }

    @Override
    public String getUserAnalyticsLove() {
        return sharedPreferences.getString(USER_LOVE, null);
    }

    @Override
    public void setNewTrainerAccessToken(String newTrainerAccessToken) {
        sharedPreferences.edit().putString(NEW_TRAINER_ACCESS_TOKEN, newTrainerAccessToken).apply();
    }

    @Override
    public String getNewTrainerAccessToken() {
        return sharedPreferences.getString(NEW_TRAINER_ACCESS_TOKEN, null);
    }

    @Override
    public void setNewTrainerRefreshToken(String newTrainerRefreshToken) {
        sharedPreferences.edit().putString(NEW_TRAINER_REFRESH_TOKEN, newTrainerRefreshToken).apply();
    }

    @Override
    public String getNewTrainerRefreshToken() {
        return sharedPreferences.getString(NEW_TRAINER_REFRESH_TOKEN, null);
    }

    /**
     * Putting null for a string key removes it in SharedPreferences, so both token getters fall
     * back to their null defaults. The two edits are applied one after the other as separate
     * writes.
     */
    @Override
    public void removeNewTrainerTokens() {
        sharedPreferences.edit().putString(NEW_TRAINER_ACCESS_TOKEN, null).apply();
        sharedPreferences.edit().putString(NEW_TRAINER_REFRESH_TOKEN, null).apply();
    }

    /**
     * Stores only each role's id, so duplicate roles collapse and list order is lost. An empty
     * list is saved as an empty set, which getUserRoles reads back as [UNKNOWN].
     */
    @Override
    public void setUserRoles(List<UserRole> userRoles) {
        final Set<String> userRolesValues = new HashSet<>();
        for (UserRole userRole : userRoles) {
            userRolesValues.add(userRole.getId());
        }
        sharedPreferences.edit().putStringSet(USER_ROLES, userRolesValues).apply();
    }

    /**
     * With no stored ids, or an empty set, it returns an immutable one-element list holding
     * UserRole.UNKNOWN. Otherwise it maps each id through UserRole.Companion.fromId into a new
     * list whose order follows the set's iteration, not the order in which the roles were saved.
     */
    @Override
    public List<UserRole> getUserRoles() {
        Set<String> userRolesValues = sharedPreferences.getStringSet(USER_ROLES, null);
        if (userRolesValues == null || userRolesValues.isEmpty()) {
            return List.of(UserRole.UNKNOWN);
        } else {
            List<UserRole> userRoles = new ArrayList<>();
            for (String userRoleId : userRolesValues) {
                userRoles.add(UserRole.Companion.fromId(userRoleId));
            }
            return userRoles;
        }
    }
}
