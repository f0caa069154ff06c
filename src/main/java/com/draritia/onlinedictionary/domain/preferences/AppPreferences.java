/*
 * Declares the app's persisted settings and counters, mostly as getter and setter pairs. They
 * cover search languages, feedback timing, offline dictionary sets, ad and launch counters,
 * subscription flags, trainer credentials and analytics values. How values are stored is left to
 * the implementation. Some values change only through operations such as increment, reset or clear
 * rather than through a setter.
 */
package com.draritia.onlinedictionary.domain.preferences;

import com.draritia.onlinedictionary.domain.model.UserRole;
import com.draritia.onlinedictionary.domain.model.logic.billing.AdsFreeSubscriptionModel;
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineDictionaryModel;

import java.util.List;
import java.util.Set;

public interface AppPreferences {

    /**
     * Recently used language codes are kept as a List, unlike the dictionary-code sets further
     * down.
     */
    List<String> getRecentLanguagesCodes();

    void setRecentLanguagesCodes(List<String> list);

    String getTargetSearchLanguage();

    void setTargetSearchLanguage(String searchLanguage);

    String getSourceSearchLanguage();

    void setSourceSearchLanguage(String searchLanguage);

    String getFeedbackStatus();

    void setFeedbackStatus(String status);

    /**
     * Times here and below are plain long values. The interface fixes no unit, so writer and
     * reader must agree on one.
     */
    long getNextFeedbackTime();

    void setNextFeedbackTime(long time);

    long getLastSearchesTime();

    void setLastSearchesTime(long time);

    int getSearchesCountSinceLastFeedback();

    void setSearchesCountSinceLastFeedback(int count);

    boolean shouldShowSpeechRecognitionResults();

    void setShowSpeechRecognitionResults(boolean enabled);

    /**
     * Dictionary codes are held as sets, so a code added twice is stored once.
     */
    Set<String> getDictionariesCodesReadyToUpdate();

    void setDictionariesCodesReadyToUpdate(Set<String> set);

    Set<String> getDictionariesCodesForDownloadedZips();

    void setDictionariesCodesForDownloadedZips(Set<String> set);

    /**
     * Three separate sets of offline dictionaries (downloaded, purchased and free bundle), each
     * read and replaced as a whole.
     */
    Set<OfflineDictionaryModel> getDownloadedOfflineDictionaries();

    void setDownloadedOfflineDictionaries(Set<OfflineDictionaryModel> models);

    Set<OfflineDictionaryModel> getPurchasedOfflineDictionaries();

    void setPurchasedOfflineDictionaries(Set<OfflineDictionaryModel> set);

    Set<OfflineDictionaryModel> getFreeBundleOfflineDictionaries();

    void setFreeBundleOfflineDictionaries(Set<OfflineDictionaryModel> set);

    /**
     * Read-only here: no matching setter is declared.
     */
    boolean areToastsEnabled();

    boolean isTapToServiceActive();

    /**
     * The tap-to-service flag can be cleared through this interface but not set.
     */
    void clearIsTapToServiceActiveFlag();

    boolean isDeviceRooted();

    void setIsDeviceRooted(boolean isDeviceRooted);

    boolean shouldShowNoResultsHint();

    void setShouldShowNoResultsHint(boolean toShow);

    boolean isGoogleStoreInstalled();

    void setIsGoogleStoreInstalled(boolean isGoogleStoreInstalled);

    /**
     * Ad views have no setter; they change only through incrementAdViewCount and resetAdViewCount.
     */
    int getAdViewCount();

    /**
     * Updates the daily search count in a single call, while setSearchesCountToday overwrites it
     * directly.
     */
    void increaseOrResetSearchesCountToday();

    int getSearchesCountToday();

    void setSearchesCountToday(int count);

    void incrementAdViewCount();

    void resetAdViewCount();

    boolean shouldShowMachineTranslationHint();

    void setShouldShowMachineTranslationHint(boolean toShow);

    void incrementLaunchCounter();

    long getLaunchCounter();

    /**
     * Takes a launch count, whereas isFirstLaunchHoursAgo takes a number of hours.
     */
    boolean isLaunchedTimes(int times);

    boolean isFirstLaunchHoursAgo(int hours);

    /**
     * The global launch counter is kept apart from the plain launch counter above, and each has
     * its own increment and getter.
     */
    boolean isGlobalFirstAppLaunch();

    void incrementGlobalAppLaunchCounter();

    long getGlobalAppLaunchCounter();

    List<UserRole> getUserRoles();

    void setUserRoles(List<UserRole> list);

    boolean wasPayWallShownBefore();

    void setWasPayWallShownBefore(boolean wasShown);

    long getLastPremiumContentRefreshTime();

    void setLastPremiumContentRefreshTime(long time);

    boolean isDownloadingOfflineDictionary();

    void setIsDownloadingOfflineDictionary(boolean isDownloading);

    boolean isAutoSwitchInOnlineMode();

    void setIsAutoSwitchInOnlineMode(boolean isAutoSwitch);

    boolean shouldShowInterstitialAdDuringConversation();

    boolean shouldShowInterstitialAdAfterSearch();

    void setShouldShowInterstitialAdDuringConversation(boolean shouldShow);

    void setShouldShowInterstitialAdAfterSearch(boolean shouldShow);

    /**
     * Per-session search count, changed only through reset and increase calls, with no direct
     * setter.
     */
    void resetSearchesCountPerSession();

    void increaseSearchesCountPerSession();

    int getSearchesCountPerSession();

    boolean getIsSubscriptionRenewed();

    void setIsSubscriptionRenewed(boolean isRenewed);

    long getDontShowAlertSubscriptionRenewedDialogTime();

    void setDontShowAlertSubscriptionRenewedDialogTime(long time);

    long getDontShowAlertOfflineDictionaryAvailabilityDialogTime();

    void setDontShowAlertOfflineDictionaryAvailabilityDialogTime(long time);

    boolean isGoogleAnalyticsEnabled();

    void setGoogleAnalyticsEnabled(boolean enabled);

    boolean shouldShowAlertUseDictionaryInOfflineModeDialog();

    void setShouldShowAlertUseDictionaryInOfflineModeDialog(boolean shouldShow);

    /**
     * The older trainer token and username are read-only here and removed by removeTrainerToken.
     * The new access and refresh tokens have setters and are removed by removeNewTrainerTokens.
     */
    void invalidateTrainerSessionToken();

    boolean hasValidTrainerSessionToken();

    void removeTrainerToken();

    void removeNewTrainerTokens();

    String getTrainerToken();

    boolean isLoggedToTrainer();

    String getTrainerUsername();

    String getNewTrainerRefreshToken();

    String getNewTrainerAccessToken();

    String getLastTextFromClipboard();

    void setLastTextFromClipboard(String text);

    void setLastlyUsedPronunciationLanguage(String language);

    String getLastlyUsedPronunciationLanguage();

    void setNewTrainerRefreshToken(String refreshToken);

    void setNewTrainerAccessToken(String accessToken);

    String getPreinstalledSource();

    String getPreinstalledCampaign();

    boolean isPreinstalled();

    void setUserAnalyticsProductId(String productId);

    String getUserAnalyticsProductId();

    void setUserAnalyticsLove(String productId);

    String getUserAnalyticsLove();

    void setUserAnalyticsAccountType(String accountType);

    String getUserAnalyticsAccountType();

    String getCampaignUrl();

    /**
     * Takes a whole subscription model, while hasValidAdsFreeSubscription answers with only a
     * boolean.
     */
    void setAdsFreeSubscription(AdsFreeSubscriptionModel model);

    boolean hasValidAdsFreeSubscription();

    void setDontShowAlertInternetDialogTime(long time);

    long getDontShowAlertInternetDialogTime();

    /**
     * The variant is looked up per language key, and no setter is declared for it.
     */
    String getSpeechRecognitionVariant(String languageKey);

    boolean wasVoiceTranslateUsedBefore();

    void setWasVoiceTranslateUsedBefore(boolean used);

    void setWasFirstHintShownBefore(boolean was);

    boolean wasFirstHintShownBefore();

    boolean hasSubscriptionInfo();

    void setLastInstalledVersionName(String version);

    String getLastInstalledVersionName();

    void setWasOnboardingShownBefore(boolean was);

    boolean wasOnboardingShownBefore();

    /**
     * Several subscription states are exposed only as read-only checks: any subscription,
     * subscription info and renewal status.
     */
    boolean getIsAnySubscription();

    boolean isInOfflineMode();

    void setIsInOfflineMode(boolean isInOffline);

    boolean canShowOfflineMode();

    boolean isShowHistoryChecked();

    int getSessionExpirationDialogCounter();

    void setSessionExpirationDialogCounter(int counter);

}
