/*
 * Loads headword hints from the online use case for each searched-phrase event and passes them to
 * the view. Only one request is kept: both onSearchedPhraseChanged and detach dispose the previous
 * subscription first. A tapped hint starts a results search in the hint's own language, unless the
 * active offline dictionary has expired, in which case the expiry event is posted instead.
 */
package com.draritia.onlinedictionary.presenters.autocompletion;

import com.draritia.onlinedictionary.appmode.AppModeManager;
import com.draritia.onlinedictionary.core.analytics.amplitude.AnalyticsData;
import com.draritia.onlinedictionary.core.analytics.amplitude.TextSource;
import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.AutoCompletionHeadwordDisplayModel;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.usecases.dictionary.LoadAutocompletionHintsUseCase;
import com.draritia.onlinedictionary.domain.utils.OfflineDictionaryExpirationHelper;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.eventbus.SearchedPhraseChangedEvent;
import com.draritia.onlinedictionary.presenters.BaseToolbarPresenter;
import com.draritia.onlinedictionary.utils.Utils;
import com.draritia.onlinedictionary.views.autocompletion.AutocompletionOnlineView;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter of the online hint list. Each searched-phrase event loads headword hints for the
 * current dictionary; a newer phrase cancels the request for the older one.
 */
public class AutocompletionOnlinePresenter extends BaseToolbarPresenter<AutocompletionOnlineView> {

    private final LoadAutocompletionHintsUseCase loadAutocompletionHintsUseCase;

    /**
     * Subscription of the running hint request; disposed on every new phrase and on detach so a
     * late answer for an older phrase cannot overwrite newer hints.
     */
    private Disposable loadHintsDisposable;

    @Inject
    public AutocompletionOnlinePresenter(final AppModeManager appModeManager,
                                         final AppPreferences preferences,
                                         final LoadAutocompletionHintsUseCase loadAutocompletionHintsUseCase,
                                         final EventBusManager eventBusManager,
                                         final OfflineDictionaryExpirationHelper offlineDictionaryExpirationHelper) {
        super(appModeManager, eventBusManager, preferences, offlineDictionaryExpirationHelper);
        this.loadAutocompletionHintsUseCase = loadAutocompletionHintsUseCase;
    }

    @Override
    public Type getType() {
        return Type.AUTOCOMPLETION;
    }

    @Override
    public void detach() {
        cancelLoading();
        // Disposing before the base detach keeps a pending answer from reaching a view that is
        // going away.
        super.detach();
    }

    private void cancelLoading() {
        if (loadHintsDisposable != null) {
            loadHintsDisposable.dispose();
        }
    }

    /**
     * Online hints are loaded only outside offline mode and with a network.
     */
    @Subscribe
    @SuppressWarnings("unused")
    public void onSearchedPhraseChanged(SearchedPhraseChangedEvent event) {
        // Returns in offline mode or without a network, the case that the offline list presenter
        // loads its hints for.
        if (!isViewAttached() || preferences.isInOfflineMode() || !Utils.isNetworkAvailable(getView().getContext())) {
            return;
        }
        cancelLoading();
        // Unlike the offline list, the request is keyed by the dictionary code carried in the
        // event, not by the stored language pair.
        LoadAutocompletionHintsUseCase.Params params =
                new LoadAutocompletionHintsUseCase.Params(event.getTextToSearch(), event.getDictionary().getCode());
        loadHintsDisposable = loadAutocompletionHintsUseCase.create(params)
                .subscribe(hints -> {
                    if (isViewAttached()) {
                        getView().showAutocompletionResults(hints);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (isViewAttached()) {
                        // On failure an empty list replaces the hints of the previous phrase
                        // rather than leaving them shown.
                        getView().showAutocompletionResults(Collections.emptyList());
                    }
                });
    }

    /**
     * The chosen headword is searched in its own language, so the results come in the right
     * direction.
     */
    public void onItemSelected(List<AutoCompletionHeadwordDisplayModel> items, int position) {
        AutoCompletionHeadwordDisplayModel item = items.get(position);
        // An expired active offline dictionary blocks the search even from an online hint; the
        // expiry event is posted instead.
        if (getOfflineDictionaryExpirationHelper().isActiveDictionaryExpired()) {
            eventBusManager.postOfflineDictionaryExpired();
        } else {
            AnalyticsData analyticsData = new AnalyticsData(TextSource.TEXT, method, null);
            // The value is both the searched text and the shown phrase; false marks a headword
            // search, and the language comes from the item, not from the stored search pair.
            appModeManager.startResultsMode(item.getValue(), item.getValue(), false, item.getLanguageIsoCode(), analyticsData);
        }
    }
}
