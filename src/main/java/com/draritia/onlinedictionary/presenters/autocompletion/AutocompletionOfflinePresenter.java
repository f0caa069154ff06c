/*
 * Loads and pages the offline hint lists whenever the searched phrase changes while the app is in
 * offline mode or has no network. onSearchedPhraseChanged cancels the previous load, replaces the
 * four section lists and subscribes to the use case. Each emitted section is appended to its list
 * by onSectionLoaded, its first page is marked as shown, and showResults rebuilds the whole model
 * from all four lists. Completion or failure ends in onLoadingFinished, which hides the progress
 * and shows the empty or no-results state. A tapped item either reveals the next page of its
 * backing list or starts a results search, unless the active offline dictionary has expired.
 */
package com.draritia.onlinedictionary.presenters.autocompletion;

import com.draritia.onlinedictionary.appmode.AppModeManager;
import com.draritia.onlinedictionary.core.analytics.amplitude.AnalyticsData;
import com.draritia.onlinedictionary.core.analytics.amplitude.TextSource;
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineAutoCompletionSection;
import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.AutoCompletionDisplayModel;
import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.AutoCompletionFtsDisplayModel;
import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.AutoCompletionHeadwordDisplayModel;
import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.AutoCompletionLoadMoreDisplayModel;
import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.AutocompletionModelState;
import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.AutocompletionModelType;
import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.OfflineAutoCompletionResultDisplayModel;
import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.OfflineAutoCompletionSectionDataDisplayModel;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.usecases.dictionary.LoadOfflineAutocompletionHintsUseCase;
import com.draritia.onlinedictionary.domain.utils.OfflineDictionaryExpirationHelper;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.eventbus.SearchedPhraseChangedEvent;
import com.draritia.onlinedictionary.presenters.BaseToolbarPresenter;
import com.draritia.onlinedictionary.utils.Utils;
import com.draritia.onlinedictionary.views.autocompletion.AutocompletionOfflineView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter of the offline hint lists: headwords and full-text matches, each for the source and
 * the target language. Every list shows a few items first; a load-more row reveals the rest.
 */
public class AutocompletionOfflinePresenter extends BaseToolbarPresenter<AutocompletionOfflineView> {

    /**
     * Items revealed at first and by each load-more tap.
     */
    private static final int ITEMS_PER_PAGE = 5;

    /**
     * appPreferences is the instance this class reads the offline mode and the language pair from;
     * the constructor's preferences argument goes only to the base presenter.
     */
    private final LoadOfflineAutocompletionHintsUseCase loadOfflineAutocompletionHintsUseCase;
    private final AppPreferences appPreferences;

    /**
     * Subscription of the running hint load; it is disposed before each new search and on detach,
     * so sections of an older phrase never reach the new lists.
     */
    private Disposable loadHintsDisposable;

    /**
     * Accumulated hints per section, replaced by new empty lists on every search; an item's state
     * decides whether it is shown or waits behind the load-more row.
     */
    private List<AutoCompletionDisplayModel> sourceHeadwords = new ArrayList<>();
    private List<AutoCompletionDisplayModel> targetHeadwords = new ArrayList<>();
    private List<AutoCompletionDisplayModel> sourceFts = new ArrayList<>();
    private List<AutoCompletionDisplayModel> targetFts = new ArrayList<>();

    @Inject
    public AutocompletionOfflinePresenter(final AppModeManager appModeManager,
                                          final AppPreferences preferences,
                                          final LoadOfflineAutocompletionHintsUseCase loadOfflineAutocompletionHintsUseCase,
                                          final AppPreferences appPreferences,
                                          final EventBusManager eventBusManager,
                                          final OfflineDictionaryExpirationHelper offlineDictionaryExpirationHelper) {
        super(appModeManager, eventBusManager, preferences, offlineDictionaryExpirationHelper);
        this.loadOfflineAutocompletionHintsUseCase = loadOfflineAutocompletionHintsUseCase;
        this.appPreferences = appPreferences;
    }

    @Override
    public Type getType() {
        return Type.AUTOCOMPLETION;
    }

    @Override
    public void detach() {
        // Disposing before the base detach stops pending sections and completion callbacks for a
        // view that is going away.
        cancelLoading();
        super.detach();
    }

    private void cancelLoading() {
        if (loadHintsDisposable != null) {
            loadHintsDisposable.dispose();
        }
    }

    /**
     * The list titles follow the language pair, so they are refreshed with it.
     */
    @Override
    protected void displaySelectedLanguages() {
        super.displaySelectedLanguages();
        updateListsTitles();
    }

    public void updateListsTitles() {
        // Called both from the language refresh and from outside, so it checks the view itself.
        if (isViewAttached()) {
            getView().showListTitles(getSourceLanguage().getNameResId(), getTargetLanguage().getNameResId());
        }
    }

    /**
     * Offline hints are loaded in offline mode or without a network. Each section arrives on its
     * own and is shown as soon as it is there.
     */
    @Subscribe
    @SuppressWarnings("unused")
    public void onSearchedPhraseChanged(SearchedPhraseChangedEvent event) {
        // Returns unless the view is attached and the app is either in offline mode or without a
        // network; online with a network is left to the online list.
        if (!isViewAttached() || (!appPreferences.isInOfflineMode() && Utils.isNetworkAvailable(getView().getContext()))) {
            return;
        }
        cancelLoading();
        // Fresh lists, not cleared ones, so the item states of the previous search cannot leak
        // into the new one.
        sourceHeadwords = new ArrayList<>();
        targetHeadwords = new ArrayList<>();
        sourceFts = new ArrayList<>();
        targetFts = new ArrayList<>();
        // The lists are hidden until the first section arrives; showResults then hides the
        // progress again.
        getView().hideView();
        getView().showProgress();
        // The two language codes of the search pair are joined with no separator and passed to the
        // use case as one string.
        String languages = appPreferences.getSourceSearchLanguage() + appPreferences.getTargetSearchLanguage();
        LoadOfflineAutocompletionHintsUseCase.Params params =
                new LoadOfflineAutocompletionHintsUseCase.Params(event.getTextToSearch(), languages);
        // The stream emits one section at a time and then completes; both error and completion end
        // in onLoadingFinished with the phrase of this event.
        loadHintsDisposable = loadOfflineAutocompletionHintsUseCase.create(params)
                .subscribe(this::onSectionLoaded, throwable -> {
                    // A failed load is treated like a finished one, so the progress still
                    // disappears and an empty result still shows the no-results state.
                    throwable.printStackTrace();
                    onLoadingFinished(event.getTextToSearch());
                }, () -> onLoadingFinished(event.getTextToSearch()));
    }

    private void onSectionLoaded(OfflineAutoCompletionSectionDataDisplayModel section) {
        // A section arrives once per search tier; each tier adds to the hints found before it.
        List<AutoCompletionDisplayModel> items = new ArrayList<>();
        // The section kind picks which of the four lists the new data is appended to.
        if (section.getSection() == OfflineAutoCompletionSection.HEADWORD_SOURCE) {
            items = sourceHeadwords;
        } else if (section.getSection() == OfflineAutoCompletionSection.HEADWORD_TARGET) {
            items = targetHeadwords;
        } else if (section.getSection() == OfflineAutoCompletionSection.FTS_SOURCE) {
            items = sourceFts;
        } else if (section.getSection() == OfflineAutoCompletionSection.FTS_TARGET) {
            items = targetFts;
        }
        items.addAll(section.getData());
        // Marks the first five items of the accumulated list as shown. With 3 hints from one tier
        // and 4 more from the next, the list holds 7, items 0 to 4 show and 2 wait behind
        // load-more.
        showFirstPage(items);
        // Every section re-renders all four lists, so earlier sections stay visible while later
        // ones arrive.
        showResults();
    }

    /**
     * Too short a phrase gives no hints at all and simply hides the lists; a phrase that matches
     * nothing shows the no-results note.
     */
    private void onLoadingFinished(String phrase) {
        if (!isViewAttached()) {
            return;
        }
        getView().hideProgress();
        // The empty state is decided only once all sections are in; any single hint in any list
        // keeps the lists visible.
        if (sourceHeadwords.isEmpty() && targetHeadwords.isEmpty() && sourceFts.isEmpty() && targetFts.isEmpty()) {
            getView().hideView();
            // Trimming means a phrase like " a " counts as one character and only hides the lists,
            // while "ab" with no hits shows the no-results note.
            if (phrase != null && phrase.trim().length() > 1) {
                getView().showNoResultsInfo();
            }
        }
    }

    private void showResults() {
        if (!isViewAttached()) {
            return;
        }
        getView().hideProgress();
        // The view gets, per list, only the shown items plus an optional load-more row, not the
        // backing lists themselves.
        OfflineAutoCompletionResultDisplayModel model = OfflineAutoCompletionResultDisplayModel.builder()
                .setSourceHeadwordResults(getDisplayedItems(sourceHeadwords))
                .setTargetHeadwordResults(getDisplayedItems(targetHeadwords))
                .setSourceFtsResults(getDisplayedItems(sourceFts))
                .setTargetFtsResults(getDisplayedItems(targetFts))
                .build();
        getView().showAutocompletionResults(model);
    }

    private void showFirstPage(List<AutoCompletionDisplayModel> items) {
        // Stops at the list size, so a list shorter than a page is shown whole and an empty one is
        // left as it is.
        for (int i = 0; i < items.size() && i < ITEMS_PER_PAGE; i++) {
            items.get(i).setState(AutocompletionModelState.SHOWING);
        }
    }

    /**
     * The shown items, followed by a load-more row while hidden ones remain.
     */
    private List<AutoCompletionDisplayModel> getDisplayedItems(List<AutoCompletionDisplayModel> items) {
        List<AutoCompletionDisplayModel> displayed = new ArrayList<>();
        // Every item that is not in the shown state counts as hidden.
        int hidden = 0;
        for (AutoCompletionDisplayModel item : items) {
            if (item.getState() == AutocompletionModelState.SHOWING) {
                displayed.add(item);
            } else {
                hidden++;
            }
        }
        if (hidden > 0) {
            // The row announces at most one page. With 12 items and 5 shown it offers 5; after one
            // tap 10 show and it offers 2; after the next tap no row is added.
            displayed.add(new AutoCompletionLoadMoreDisplayModel(Math.min(hidden, ITEMS_PER_PAGE)));
        }
        return displayed;
    }

    private void showNextPage(List<AutoCompletionDisplayModel> items) {
        int revealed = 0;
        for (AutoCompletionDisplayModel item : items) {
            // Reveals hidden items in list order and stops after five, so each tap reveals at most
            // one page.
            if (revealed < ITEMS_PER_PAGE && item.getState() == AutocompletionModelState.HIDDEN) {
                item.setState(AutocompletionModelState.SHOWING);
                revealed++;
            }
        }
        // Re-renders all lists so the new items appear and the load-more count drops.
        showResults();
    }

    public void onHeadwordItemSelected(List<AutoCompletionDisplayModel> items, int position, boolean isSourceLanguage) {
        // position indexes the displayed list the view passed in, which may end in the load-more
        // row.
        AutoCompletionDisplayModel item = items.get(position);
        if (item.getType() == AutocompletionModelType.LOAD_MORE) {
            // The page is revealed in the backing list of the chosen side, not in the displayed
            // copy passed in.
            showNextPage(isSourceLanguage ? sourceHeadwords : targetHeadwords);
        } else if (getOfflineDictionaryExpirationHelper().isActiveDictionaryExpired()) {
            eventBusManager.postOfflineDictionaryExpired();
        } else {
            AutoCompletionHeadwordDisplayModel headword = (AutoCompletionHeadwordDisplayModel) item;
            AnalyticsData analyticsData = new AnalyticsData(TextSource.TEXT, method, null);
            // A headword's value is both the searched text and the shown phrase; false marks a
            // headword search, in the language of the list side that was tapped.
            appModeManager.startResultsMode(headword.getValue(), headword.getValue(), false,
                    getLanguageIsoCode(isSourceLanguage), analyticsData);
        }
    }

    /**
     * A full-text hit is searched by its entry id; the typed query is what the toolbar shows.
     */
    public void onFtsItemSelected(List<AutoCompletionDisplayModel> items, int position, boolean isSourceLanguage) {
        AutoCompletionDisplayModel item = items.get(position);
        if (item.getType() == AutocompletionModelType.LOAD_MORE) {
            // As for headwords, the load-more row pages the backing full-text list of the chosen
            // side.
            showNextPage(isSourceLanguage ? sourceFts : targetFts);
        } else if (getOfflineDictionaryExpirationHelper().isActiveDictionaryExpired()) {
            eventBusManager.postOfflineDictionaryExpired();
        } else {
            AutoCompletionFtsDisplayModel fts = (AutoCompletionFtsDisplayModel) item;
            AnalyticsData analyticsData = new AnalyticsData(TextSource.TEXT, method, null);
            // true marks a full-text search, so the entry id is searched while the typed query is
            // shown.
            appModeManager.startResultsMode(fts.getId(), fts.getSearchQuery(), true,
                    getLanguageIsoCode(isSourceLanguage), analyticsData);
        }
    }

    private String getLanguageIsoCode(boolean isSourceLanguage) {
        // The source list maps to the source search language and the target list to the target
        // one.
        return isSourceLanguage ? appPreferences.getSourceSearchLanguage() : appPreferences.getTargetSearchLanguage();
    }
}
