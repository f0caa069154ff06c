/*
 * Adds standard-toolbar behaviour on top of BaseToolbarPresenter and keeps the toolbar's search
 * text in step with EventBus events. Selecting the search field either reports an expired offline
 * dictionary or starts autocompletion. The @Subscribe handlers show a clicked translation and
 * start a search for it, show a changed search phrase, or clear the phrase after a text
 * translation.
 */
package com.draritia.onlinedictionary.presenters;

import com.draritia.onlinedictionary.appmode.AppModeManager;
import com.draritia.onlinedictionary.domain.DomainUtils;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.utils.OfflineDictionaryExpirationHelper;
import com.draritia.onlinedictionary.eventbus.ClickedOnTranslationEvent;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.eventbus.LaunchTextTranslationEvent;
import com.draritia.onlinedictionary.eventbus.SearchResultsReceivedEvent;
import com.draritia.onlinedictionary.eventbus.SearchedPhraseChangedEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ToolbarPresenter extends BaseToolbarPresenter {

    @Inject
    public ToolbarPresenter(
            final AppModeManager appModeManager,
            final AppPreferences preferences,
            final OfflineDictionaryExpirationHelper offlineDictionaryExpirationHelper,
            final EventBusManager eventBusManager) {

        super(appModeManager, eventBusManager, preferences, offlineDictionaryExpirationHelper);
    }

    @Override
    public Type getType() {
        return Type.STANDARD;
    }

    /**
     * Autocompletion starts only when the active offline dictionary has not expired; otherwise an
     * expiry event is posted instead.
     */
    public void onSearchFieldSelected(final String searchText) {
        if (getOfflineDictionaryExpirationHelper().isActiveDictionaryExpired()) {
            eventBusManager.postOfflineDictionaryExpired();
        } else {
            appModeManager.startAutocompletionMode(searchText, false);
        }
    }

    @Subscribe
    public void onTranslationClicked(final ClickedOnTranslationEvent event) {
        // Null events and empty text are ignored. The text is trimmed, so " hello " is both shown
        // and searched as "hello", in the event's target language.
        if (isViewAttached() && event != null && DomainUtils.isNotNullOrEmpty(event.getTextToTranslate())) {
            String phrase = event.getTextToTranslate().trim();
            getView().displaySearchedPhrase(phrase);
            startNewSearch(phrase, phrase, event.getTargetLanguage());
        }
    }

    @Subscribe
    public void onTextTranslationLaunched(final LaunchTextTranslationEvent event) {
        clearSearchPhrase();
    }

    @Subscribe
    public void searchedPhraseChanged(SearchedPhraseChangedEvent event) {
        // Runs even when no view is attached; only the phrase display below is guarded.
        displaySelectedLanguages();
        if (isViewAttached()) {
            getView().displaySearchedPhrase(event.getTextToSearch());
        }
    }

    @Subscribe
    public void onSearchEventReceived(final SearchResultsReceivedEvent event) {
        // Only results that carry a text translation clear the phrase; other results leave the
        // displayed phrase as it is.
        if (event.hasTextTranslation) {
            clearSearchPhrase();
        }
    }

    private void clearSearchPhrase() {
        if (isViewAttached()) {
            getView().displaySearchedPhrase("");
        }
    }
}
