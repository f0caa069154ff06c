/*
 * Shared presenter logic for a search toolbar. It reads and writes the source and target search
 * languages in AppPreferences, routes clear, back and search actions to AppModeManager, and reacts
 * to event-bus events by updating the bound ToolbarView. attach registers on the event bus and
 * then posts a languages-changed event, and detach unregisters. Actions that start a search or
 * restart autocompletion first ask OfflineDictionaryExpirationHelper, and they post an
 * expired-dictionary event instead when the active dictionary has expired. Subclasses supply
 * getType and may override the protected display hooks.
 */
package com.draritia.onlinedictionary.presenters;

import com.draritia.onlinedictionary.appmode.AppModeManager;
import com.draritia.onlinedictionary.core.analytics.amplitude.AnalyticsData;
import com.draritia.onlinedictionary.core.analytics.amplitude.TextSource;
import com.draritia.onlinedictionary.core.analytics.amplitude.TranslationMethod;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.utils.OfflineDictionaryExpirationHelper;
import com.draritia.onlinedictionary.eventbus.BackButtonPressedEvent;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.eventbus.LanguagesChangedEvent;
import com.draritia.onlinedictionary.eventbus.LaunchSearchEvent;
import com.draritia.onlinedictionary.support.ScreenState;
import com.draritia.onlinedictionary.support.language.Language;
import com.draritia.onlinedictionary.views.toolbar.ToolbarView;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseToolbarPresenter<V extends ToolbarView> extends BasePresenter<ToolbarView> {

    public enum Type {
        STANDARD,
        AUTOCOMPLETION,
    }

    /**
     * The translation method recorded in the analytics data of each search started by
     * startNewSearch. It is public and mutable, and it is TEXT unless changed.
     */
    public TranslationMethod method = TranslationMethod.TEXT;
    protected AppModeManager appModeManager;
    protected final EventBusManager eventBusManager;
    protected AppPreferences preferences;

    private OfflineDictionaryExpirationHelper offlineDictionaryExpirationHelper;

    protected BaseToolbarPresenter(AppModeManager appModeManager, EventBusManager eventBusManager, AppPreferences preferences,
                                   OfflineDictionaryExpirationHelper offlineDictionaryExpirationHelper) {
        this.appModeManager = appModeManager;
        this.eventBusManager = eventBusManager;
        this.preferences = preferences;
        this.offlineDictionaryExpirationHelper = offlineDictionaryExpirationHelper;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected V getView() {
        return (V) super.getView();
    }

    @Override
    public void attach() {
        // Registering before posting means this instance is already a subscriber when the
        // languages event goes out.
        eventBusManager.register(this);
        eventBusManager.postLanguagesChanged();
    }

    @Override
    public void detach() {
        eventBusManager.unregister(this);
    }

    public abstract Type getType();

    public void onLanguageFlipClicked() {

        // The languages are read crosswise, so the new source is the current target and the new
        // target is the current source. Source en with target de becomes source de with target en.
        // This happens only when the reversed direction is supported; otherwise nothing is saved
        // or posted.
        final Language sourceLanguage = Language.getLanguageFromCode(preferences.getTargetSearchLanguage());
        final Language targetLanguage = Language.getLanguageFromCode(preferences.getSourceSearchLanguage());

        if (Language.isDirectionSupported(sourceLanguage, targetLanguage)) {

            preferences.setSourceSearchLanguage(sourceLanguage.getIsoCode());
            preferences.setTargetSearchLanguage(targetLanguage.getIsoCode());

            eventBusManager.postLanguagesChanged();

        }
    }

    public void onSpeechToTextClicked() {

    }

    public void onClearFieldClicked() {

        // An expired active dictionary blocks clearing. Otherwise autocompletion restarts with
        // empty text.
        if (offlineDictionaryExpirationHelper.isActiveDictionaryExpired()) {
            eventBusManager.postOfflineDictionaryExpired();
        } else {
            appModeManager.startAutocompletionMode("", false);
        }

    }

    public boolean wasFirstHintShownBefore() {
        return preferences.wasFirstHintShownBefore();
    }

    public void onBackClicked() {
        if (isViewAttached()) {
            appModeManager.handleBackButtonPressed();
        }
    }

    public void startNewSearch(final String text, final String sourceLanguageIsoCode,
                               final boolean openedFromHistory, String planeOriginalTypedText) {

        // The hint is marked as shown before the expiry check, so even a search blocked by an
        // expired dictionary records it.
        preferences.setWasFirstHintShownBefore(true);
        if (offlineDictionaryExpirationHelper.isActiveDictionaryExpired()) {
            eventBusManager.postOfflineDictionaryExpired();
        } else {
            // Start full search mode
            AnalyticsData analyticsData = new AnalyticsData(TextSource.TEXT, method, null);
            appModeManager.startResultsMode(text, sourceLanguageIsoCode, openedFromHistory,
                    planeOriginalTypedText, analyticsData);
        }
    }

    public void startNewSearch(final String text, String sourceLanguageISOCode, final String planeOriginalTypedText) {
        // Convenience form for searches that were not opened from history.
        startNewSearch(text, sourceLanguageISOCode, false, planeOriginalTypedText);
    }

    public EventBusManager getEventBusManager() {
        return eventBusManager;
    }

    public Language getSourceLanguage() {
        return Language.getLanguageFromCode(preferences.getSourceSearchLanguage());
    }

    public Language getTargetLanguage() {
        return Language.getLanguageFromCode(preferences.getTargetSearchLanguage());
    }

    public OfflineDictionaryExpirationHelper getOfflineDictionaryExpirationHelper() {
        return offlineDictionaryExpirationHelper;
    }

    public String getDisplayPhraseFormatted(String text) {
        // Only leading and trailing whitespace is removed. The text must be non-null.
        return text.trim();
    }

    @Subscribe
    public void languagesChanged(LanguagesChangedEvent event) {
        displaySelectedLanguages();
    }

    protected void displaySelectedLanguages() {
        // There is no isViewAttached guard here, so a view must be bound whenever a languages
        // event arrives.
        getView().displaySelectedLanguages();
    }

    @Subscribe
    public void searchLaunched(LaunchSearchEvent event) {
        showSearchedWord(event.getOriginalTypedText());
    }

    protected void showSearchedWord(String text) {
        if (isViewAttached()) {
            getView().displaySearchedPhrase(text);
        }
    }

    @Subscribe(priority = 1)
    public void backButtonClicked(BackButtonPressedEvent event) {
        if (event.getReturningFromState().equals(ScreenState.RESULTS_VIEW)) {
            if (isViewAttached()) {
                getView().displaySearchedPhrase("");
            }
        }
    }

    public boolean isSpeechRecognitionAvailable() {
        // Both conditions must hold: the current source language must support recognition, and the
        // app must not be in offline mode.
        return getSourceLanguage().isSpeechRecognitionAvailable() && !preferences.isInOfflineMode();
    }
}
