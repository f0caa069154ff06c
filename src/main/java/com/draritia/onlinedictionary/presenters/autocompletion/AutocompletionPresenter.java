package com.draritia.onlinedictionary.presenters.autocompletion;

import com.draritia.onlinedictionary.appmode.AppModeManager;
import com.draritia.onlinedictionary.core.analytics.amplitude.TranslationMethod;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesProvider;
import com.draritia.onlinedictionary.domain.utils.OfflineDictionaryExpirationHelper;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.eventbus.FallbackToOfflineAutocompleteEvent;
import com.draritia.onlinedictionary.eventbus.SearchFieldSelectedEvent;
import com.draritia.onlinedictionary.presenters.BaseToolbarPresenter;
import com.draritia.onlinedictionary.views.autocompletion.AutocompletionView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter of the search field in autocompletion mode. It decides whether the online or the
 * offline hint list is shown and passes every typed phrase on as a searched-phrase event, which
 * the two list presenters load their hints from.
 */
public class AutocompletionPresenter extends BaseToolbarPresenter<AutocompletionView> {

    /**
     * The text recognised by speech input; compared with the typed text to tell when the query
     * stopped being a voice query.
     */
    public String voiceText = "";

    private final OfflineDictionariesProvider offlineDictionariesProvider;
    private final AppPreferences appPreferences;

    private boolean offlineAutocompletionActive = false;
    private Boolean isShowingOfflineAutocompletion = null;

    @Inject
    public AutocompletionPresenter(final AppModeManager appModeManager,
                                   final AppPreferences preferences,
                                   final OfflineDictionaryExpirationHelper offlineDictionaryExpirationHelper,
                                   final OfflineDictionariesProvider offlineDictionariesProvider,
                                   final EventBusManager eventBusManager,
                                   final AppPreferences appPreferences) {
        super(appModeManager, eventBusManager, preferences, offlineDictionaryExpirationHelper);
        this.offlineDictionariesProvider = offlineDictionariesProvider;
        this.appPreferences = appPreferences;
    }

    @Override
    public Type getType() {
        return Type.AUTOCOMPLETION;
    }

    public boolean isKeyboardVisible() {
        return appModeManager.isKeyboardVisible();
    }

    /**
     * Searches the typed phrase in the source language of the current pair.
     */
    public void startNewSearch(final String text, final String originalTypedText) {
        startNewSearch(getDisplayPhraseFormatted(text), originalTypedText, appPreferences.getSourceSearchLanguage());
    }

    /**
     * Called when the autocompletion view appears. offlineAutocompletionActive asks the offline
     * list for its full-text results only.
     */
    public void showHints(boolean isConnected, boolean offlineAutocompletionActive, String text) {
        this.offlineAutocompletionActive = offlineAutocompletionActive;
        isShowingOfflineAutocompletion = null;
        onTextTyped(isConnected, text);
    }

    /**
     * Hints are asked for only while autocompletion is the active mode. Expired offline
     * dictionaries block them.
     */
    public void onTextTyped(boolean isConnected, String text) {
        if (!isViewAttached()) {
            return;
        }
        showProperAutocompletion(isConnected);
        getView().setDisplayedPhrase(text);
        if (!appModeManager.isInAutocompletionMode()) {
            return;
        }
        if (getOfflineDictionaryExpirationHelper().isActiveDictionaryExpired()) {
            getView().clearList();
            eventBusManager.postOfflineDictionaryExpired();
        } else {
            eventBusManager.postSearchedPhraseChanged(text);
        }
    }

    private void showProperAutocompletion(boolean isConnected) {
        boolean offline = shouldUseOfflineAutocompletion(isConnected);
        if (isShowingOfflineAutocompletion != null && isShowingOfflineAutocompletion == offline) {
            return;
        }
        isShowingOfflineAutocompletion = offline;
        if (offline) {
            getView().showOfflineAutocomplete(offlineAutocompletionActive);
        } else {
            getView().showOnlineAutocomplete();
        }
        showAutoSwitchInfoIfNecessary(!offline);
    }

    /**
     * Offline hints need offline mode or a missing connection, and a dictionary for the current
     * languages that is ready to use.
     */
    private boolean shouldUseOfflineAutocompletion(boolean isConnected) {
        return (appPreferences.isInOfflineMode() || !isConnected)
                && offlineDictionariesProvider.isDictionaryForCurrentLanguagesReadyToUse();
    }

    /**
     * Only automatic switches are reported, once per switch; a chosen offline mode is not.
     */
    private void showAutoSwitchInfoIfNecessary(boolean online) {
        if (appPreferences.isInOfflineMode()) {
            return;
        }
        if (appPreferences.isAutoSwitchInOnlineMode() != online) {
            appPreferences.setIsAutoSwitchInOnlineMode(online);
            getView().showAutoSwitchInfo(online);
        }
    }

    /**
     * Sticky, so a text shared while the screen was not yet listening is still shown.
     */
    @Subscribe(sticky = true)
    @SuppressWarnings("unused")
    public void onSearchFieldSelected(SearchFieldSelectedEvent event) {
        if (event.isFromSpeechRecognition()) {
            method = TranslationMethod.VOICE;
            voiceText = event.getCurrentText();
        } else {
            method = TranslationMethod.TEXT;
            voiceText = "";
        }
        if (isViewAttached()) {
            getView().displaySearchedPhrase(event.getCurrentText());
        }
    }

    /**
     * An offline search without results falls back to the full-text hints for the same phrase.
     */
    @Subscribe
    @SuppressWarnings("unused")
    public void onFallbackToOfflineAutocomplete(FallbackToOfflineAutocompleteEvent event) {
        if (isViewAttached()) {
            getView().show(true);
        }
    }
}
