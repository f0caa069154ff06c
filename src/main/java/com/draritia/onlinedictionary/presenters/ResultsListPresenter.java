/*
 * Drives the search results screen: it runs an online dictionary search, an offline or full-text
 * (FTS) search, or a machine text translation, and sends each outcome to the view, the ads
 * manager, analytics and the event bus. Requests come in as event-bus events or are replayed by
 * attach from the stored model. The model is a snapshot of state that is replaced through
 * toBuilder rather than changed in place. The search paths fall back on each other: an online
 * error can turn into an offline search, an unsupported offline pair into a text translation, and
 * a translation identical to its source into one reversed retry. setRestoredState has to run
 * before attach so that attach replays the restored search.
 */
package com.draritia.onlinedictionary.presenters;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.ads.AdsManager;
import com.draritia.onlinedictionary.ads.ListBannerInfoModel;
import com.draritia.onlinedictionary.conjugation.ConjugationUrlDataModel;
import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.core.utils.Utils;
import com.draritia.onlinedictionary.domain.DomainUtils;
import com.draritia.onlinedictionary.domain.exception.FavoriteAlreadySavedException;
import com.draritia.onlinedictionary.domain.exception.NoDictionaryResultsFoundException;
import com.draritia.onlinedictionary.domain.model.ConjugationModel;
import com.draritia.onlinedictionary.domain.model.LanguagePair;
import com.draritia.onlinedictionary.domain.model.presentation.BaseDisplayableModel;
import com.draritia.onlinedictionary.domain.model.presentation.CellType;
import com.draritia.onlinedictionary.domain.model.presentation.LanguageSectionDisplayableModel;
import com.draritia.onlinedictionary.domain.model.presentation.LargeSectionDisplayModel;
import com.draritia.onlinedictionary.domain.model.presentation.TextTranslationSourceDisplayModel;
import com.draritia.onlinedictionary.domain.model.presentation.TextTranslationTargetDisplayModel;
import com.draritia.onlinedictionary.domain.model.presentation.TranslationDisplayModel;
import com.draritia.onlinedictionary.domain.model.presentation.banner.BannerDisplayModel;
import com.draritia.onlinedictionary.domain.model.presentation.banner.BannerType;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.DictionaryProvider;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesProvider;
import com.draritia.onlinedictionary.domain.usecases.EmptyCompletableObserver;
import com.draritia.onlinedictionary.domain.usecases.EmptySingleObserver;
import com.draritia.onlinedictionary.domain.usecases.dictionary.GetOfflineDictionarySearchResultsUseCase;
import com.draritia.onlinedictionary.domain.usecases.dictionary.GetOnlineDictionarySearchResultsUseCase;
import com.draritia.onlinedictionary.domain.usecases.dictionary.GetTextTranslationResultsUseCase;
import com.draritia.onlinedictionary.domain.usecases.favorites.SaveFavoriteUseCase;
import com.draritia.onlinedictionary.domain.usecases.offline.GetHeadwordForFtsIdUseCase;
import com.draritia.onlinedictionary.eventbus.BackButtonPressedEvent;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.eventbus.LaunchSearchEvent;
import com.draritia.onlinedictionary.eventbus.LaunchTextTranslationEvent;
import com.draritia.onlinedictionary.feedback.FeedbackHelper;
import com.draritia.onlinedictionary.navigator.Navigator;
import com.draritia.onlinedictionary.presenters.persistence.ResultsListPresenterModel;
import com.draritia.onlinedictionary.support.ScreenState;
import com.draritia.onlinedictionary.support.language.Language;
import com.draritia.onlinedictionary.views.ResultsListView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiConsumer;

import j$.util.Collection$_EL;

import java.io.IOException;
import java.io.Serializable;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter for ResultsListView. Search and translation subscriptions go into one
 * CompositeDisposable, and the inner consumer classes read and replace the outer model field when
 * results or errors arrive.
 */
public class ResultsListPresenter extends BasePresenter<ResultsListView> {

    /**
     * Sent to analytics as the failure message when a dictionary search succeeds with an empty
     * list.
     */
    private final String NO_RESULTS = "no results";

    /**
     * Holds every search and translation subscription so that detach and closeResultsScreen can
     * dispose them together. Favorite saves and headword lookups are not added here, so they keep
     * running after detach.
     */
    private final CompositeDisposable dictionarySearchesAndTextTranslationCompositeDisposable = new CompositeDisposable();
    private final SaveFavoriteUseCase saveFavoriteUseCase;
    private final GetOnlineDictionarySearchResultsUseCase getOnlineDictionarySearchResultsUseCase;
    private final GetOfflineDictionarySearchResultsUseCase getOfflineDictionarySearchResultsUseCase;
    private final GetTextTranslationResultsUseCase getTextTranslationResultsUseCase;
    private final GetHeadwordForFtsIdUseCase getHeadwordForFtsIdUseCase;
    private final Navigator navigator;
    private final EventBusManager eventBusManager;
    private final AdsManager adsManager;
    private final DictionaryProvider dictionaryProvider;
    private final AppPreferences preferences;
    private final Analytics analytics;
    private final OfflineDictionariesProvider offlineDictionariesProvider;
    private FeedbackHelper feedbackHelper;

    /**
     * Current screen state: search mode, phrase, language pair, analytics data, first visible list
     * position and the searching flag. Every change assigns a freshly built copy, and
     * getStateToRestore serializes this object.
     */
    private ResultsListPresenterModel model;

    @Inject
    public ResultsListPresenter(SaveFavoriteUseCase saveFavoriteUseCase,
                         GetOnlineDictionarySearchResultsUseCase getOnlineDictionarySearchResultsUseCase,
                         GetOfflineDictionarySearchResultsUseCase getOfflineDictionarySearchResultsUseCase,
                         GetTextTranslationResultsUseCase getTextTranslationResultsUseCase,
                         GetHeadwordForFtsIdUseCase getHeadwordForFtsIdUseCase,
                         Navigator navigator,
                         EventBusManager eventBusManager,
                         FeedbackHelper feedbackHelper,
                         AdsManager adsManager,
                         DictionaryProvider dictionaryProvider,
                         Analytics analytics,
                         AppPreferences preferences,
                         OfflineDictionariesProvider offlineDictionariesProvider) {
        this.saveFavoriteUseCase = saveFavoriteUseCase;
        this.getOnlineDictionarySearchResultsUseCase = getOnlineDictionarySearchResultsUseCase;
        this.getOfflineDictionarySearchResultsUseCase = getOfflineDictionarySearchResultsUseCase;
        this.getTextTranslationResultsUseCase = getTextTranslationResultsUseCase;
        this.getHeadwordForFtsIdUseCase = getHeadwordForFtsIdUseCase;
        this.navigator = navigator;
        this.eventBusManager = eventBusManager;
        this.feedbackHelper = feedbackHelper;
        this.adsManager = adsManager;
        this.dictionaryProvider = dictionaryProvider;
        this.preferences = preferences;
        this.analytics = analytics;
        this.offlineDictionariesProvider = offlineDictionariesProvider;
        // Starts with a builder-default model until a search event or setRestoredState replaces
        // it.
        model = ResultsListPresenterModel.builder().build();
    }

    @Override
    public void attach() {
        // Registration comes first so that the @Subscribe handlers receive events posted while the
        // screen is shown.
        eventBusManager.register(this);
        // Replays the last search kept in the model, for example after a state restore.
        // DICTIONARY_SEARCH goes back through performDictionarySearch, so the offline-mode
        // preference is checked again. FTS_SEARCH goes straight to the offline path with the FTS
        // flag set. NONE matches no case and starts nothing.
        switch (model.getSearchMode()) {
            case DICTIONARY_SEARCH:
                performDictionarySearch(new LaunchSearchEvent(model.getSearchedPhrase(), model
                        .getLanguagePair(), false, model.getAutocompletionEntryLanguage(), model.getAnalyticsData()));
                break;
            case FTS_SEARCH:
                performOfflineDictionarySearch(new LaunchSearchEvent(model.getSearchedPhrase(), model
                        .getLanguagePair(), true, model.getAutocompletionEntryLanguage(), model.getAnalyticsData()));
                break;
            case TEXT_TRANSLATION:
                performTextTranslation();
                break;
        }
    }

    @Override
    public void detach() {
        // In-flight searches are disposed before unregistering, so their consumers no longer touch
        // the view after this point.
        stopDictionarySearchesAndTextTranslation();
        getAdsManager().willStopDisplayingResultList();
        eventBusManager.unregister(this);
    }

    private void stopDictionarySearchesAndTextTranslation() {
        // clear disposes the current subscriptions but leaves the container usable, so later
        // searches can still be added to it.
        dictionarySearchesAndTextTranslationCompositeDisposable.clear();
    }

    @Subscribe
    public void performDictionarySearch(LaunchSearchEvent event) {
        // Events with invalid data are ignored completely, and the model is left unchanged.
        if (event.hasValidData()) {
            // The event data is copied into the model before routing, because
            // performTextTranslation and every consumer read the phrase and pair from the model,
            // not from the event.
            model = model.toBuilder()
                    .setLanguagePair(LanguagePair.create(event.getSourceLanguageIsoCode(), event
                            .getTargetLanguageIsoCode()))
                    .setSearchedPhrase(event.getTextToTranslate())
                    .setAnalyticsData(event.getAnalyticsData())
                    .setAutocompletionEntryLanguage(event.getAutocompletionEntryLanguage())
                    .build();
            if (event.isForceMachineTranslation()) {
                performTextTranslation();
            } else if (!preferences.isInOfflineMode() && !event.isFtsSearch()) {
                // Inside this branch isFtsSearch is known to be false, so the mode recorded here
                // is always DICTIONARY_SEARCH.
                prepareViewsForNewSearch(event.isFtsSearch() ? SearchMode.FTS_SEARCH : SearchMode.DICTIONARY_SEARCH);
                GetOnlineDictionarySearchResultsUseCase.Params params = new GetOnlineDictionarySearchResultsUseCase.Params
                        (model.getSearchedPhrase(), model.getLanguagePair());
                // A single BiConsumer receives both outcomes. OnlineDictionarySearchConsumer may
                // fall back to the offline search when the error allows it.
                dictionarySearchesAndTextTranslationCompositeDisposable
                        .add(getOnlineDictionarySearchResultsUseCase.create(params).subscribe(new
                                OnlineDictionarySearchConsumer()));
            } else {
                performOfflineDictionarySearch(event);
            }
        }
    }

    /**
     * Offline and FTS search. It is reached from performDictionarySearch, from attach in FTS mode,
     * and from the online consumer's error fallback.
     */
    private void performOfflineDictionarySearch(LaunchSearchEvent event) {
        if (event.hasValidData()) {
            // The model update is repeated here because attach and the online error fallback call
            // this method directly, without going through performDictionarySearch.
            model = model.toBuilder()
                    .setLanguagePair(LanguagePair.create(event.getSourceLanguageIsoCode(), event
                            .getTargetLanguageIsoCode()))
                    .setSearchedPhrase(event.getTextToTranslate())
                    .setAnalyticsData(event.getAnalyticsData())
                    .setAutocompletionEntryLanguage(event.getAutocompletionEntryLanguage())
                    .build();
            // When no dictionary supports the pair, the request turns into a machine translation
            // that uses the phrase and pair just stored.
            if (isCurrentLanguagePairUnsupportedByDictionarySearch()) {
                performTextTranslation();
            } else {
                prepareViewsForNewSearch(event.isFtsSearch() ? SearchMode.FTS_SEARCH : SearchMode.DICTIONARY_SEARCH);
                GetOfflineDictionarySearchResultsUseCase.Params params = new
                        GetOfflineDictionarySearchResultsUseCase.Params(model.getSearchedPhrase(), getLanguagePairInCorrectDirection
                        (model.getLanguagePair(), event.getAutocompletionEntryLanguage()), event.isFtsSearch());
                dictionarySearchesAndTextTranslationCompositeDisposable
                        .add(getOfflineDictionarySearchResultsUseCase.create(params).subscribe(new
                                OfflineDictionarySearchConsumer()));
            }
        }
    }

    /**
     * The comparison ignores case. A null autocompletion code makes equalsIgnoreCase return false,
     * so the pair is reversed.
     */
    private LanguagePair getLanguagePairInCorrectDirection(LanguagePair currentLanguagePair, String
            autocompletionEntryLanguageCode) {
        if (currentLanguagePair.getSourceIsoCode().equalsIgnoreCase(autocompletionEntryLanguageCode)) {
            return currentLanguagePair;
        }
        return currentLanguagePair.reverse();
    }

    private boolean isCurrentLanguagePairUnsupportedByDictionarySearch() {
        return dictionaryProvider.isUnsupportedDictionaryPair(model.getLanguagePair());
    }

    private void performTextTranslation() {
        // The event passed in is empty because the handler ignores its argument and takes the
        // phrase and pair from the model.
        performTextTranslation(new LaunchTextTranslationEvent());
    }

    /**
     * Retries the translation with the stored pair reversed; the model's own pair is not changed.
     * The consumer is flagged as reversed, so its result cannot trigger yet another retry.
     */
    private void performReversedTextTranslation() {
        prepareViewsForNewSearch(SearchMode.TEXT_TRANSLATION);
        GetTextTranslationResultsUseCase.Params params = new GetTextTranslationResultsUseCase.Params(model
                .getSearchedPhrase(), model.getLanguagePair().reverse());
        TextTranslationConsumer consumer = new TextTranslationConsumer();
        consumer.isReversed = true;
        dictionarySearchesAndTextTranslationCompositeDisposable
                .add(getTextTranslationResultsUseCase.create(params).subscribe(consumer));
    }

    @Subscribe
    public void performTextTranslation(LaunchTextTranslationEvent event) {
        prepareViewsForNewSearch(SearchMode.TEXT_TRANSLATION);
        GetTextTranslationResultsUseCase.Params params = new GetTextTranslationResultsUseCase.Params(model
                .getSearchedPhrase(), model.getLanguagePair());
        dictionarySearchesAndTextTranslationCompositeDisposable
                .add(getTextTranslationResultsUseCase.create(params).subscribe(new TextTranslationConsumer()));
    }

    /**
     * The parameter shadows the model field. A search is only posted when the target translation
     * is non-empty, and the posted word is its plain-text form.
     */
    public void launchSearchForSelectedItem(TranslationDisplayModel model) {

        if (model != null && DomainUtils.isNotNullOrEmpty(model.getTargetTranslation())) {
            String selectedWord = DomainUtils.getPlainText(model.getTargetTranslation());
            if (shouldLaunchSearchForSelectedItem(selectedWord)) {
                eventBusManager.postClickedOnTranslation(selectedWord, model.getTargetLanguageIsoCode());
            }
        }
    }

    private boolean shouldLaunchSearchForSelectedItem(String selectedWord) {
        // Online, any selection starts a search. Offline, only a single word does: "make up"
        // counts as 2 words and is blocked. The split uses one space, so a double space adds an
        // empty token to the count.
        return !preferences.isInOfflineMode() || getWordsCount(selectedWord) <= 1;
    }

    private int getWordsCount(String selectedWord) {
        return Utils.Companion.getTextWithoutBrackets(selectedWord.trim()).split(" ").length;
    }

    public void saveEntryAsFavorite(TranslationDisplayModel model) {
        // FTS results take their headword from an asynchronous lookup; every other mode uses the
        // searched phrase as the headword. Analytics is sent right away, before the save finishes.
        switch (this.model.getSearchMode()) {
            case FTS_SEARCH:
                saveFtsEntryAsFavorite(model);
                analytics.sendAddToFavourite();
                break;
            default:
                saveEntryAsFavorite(model, this.model.getSearchedPhrase());
                analytics.sendAddToFavourite();
                break;
        }
    }

    private void saveFtsEntryAsFavorite(TranslationDisplayModel translationDisplayModel) {
        // This lookup is not added to the composite disposable, so it is not disposed on detach.
        // Only onSuccess is overridden, and it chains into the actual save.
        getHeadwordForFtsIdUseCase.create(new GetHeadwordForFtsIdUseCase.Params(model.getSearchedPhrase(),
                model.getLanguagePair().getSourceTwoLetterIsoCode(), model.getLanguagePair().getTargetTwoLetterIsoCode()))
                .subscribe(new EmptySingleObserver<String>() {
                    @Override
                    public void onSuccess(String headword) {
                        saveEntryAsFavorite(translationDisplayModel, headword);
                    }
                });
    }

    /**
     * The parameter shadows the model field. SaveAsFavoriteObserver reports the outcome once the
     * view is attached.
     */
    private void saveEntryAsFavorite(TranslationDisplayModel model, String headword) {
        saveFavoriteUseCase.create(new SaveFavoriteUseCase.Params(model, headword))
                .subscribe(new SaveAsFavoriteObserver());
    }

    public void zoomItem(TranslationDisplayModel model) {
        navigator.launchZoomScreen(model);
    }

    public void exportItemToTrainer(TranslationDisplayModel model) {
        analytics.sendExportToTrainerSelected();
        eventBusManager.postExportToTrainer(model);
    }

    /**
     * Analytics is sent even when the view is detached. The text is converted to plain text before
     * it is copied.
     */
    public void copyDictionaryResult(String textToCopy) {
        analytics.sendCopyTranslationTapped();
        if (isViewAttached()) {
            getView().copyIntoClipboard(DomainUtils.getPlainText(textToCopy), true);
        }
    }

    public void shareDictionaryResult(String text) {
        analytics.sendShareTranslationTapped();
        if (isViewAttached()) {
            getView().shareText(DomainUtils.getPlainText(text));
        }
    }

    /**
     * Text translation output is copied as it is, without plain-text conversion, and the toast can
     * be suppressed.
     */
    public void copyTextTranslationResult(String textToCopy, boolean displayCopiedToast) {
        if (isViewAttached()) {
            getView().copyIntoClipboard(textToCopy, displayCopiedToast);
        }
    }

    public void shareTextTranslationResult(String text) {
        if (isViewAttached()) {
            getView().shareText(text);
        }
    }

    public void setRestoredState(Serializable presenterModel) {
        // Anything that is not a ResultsListPresenterModel, including null, is ignored, and the
        // current model is kept.
        if (presenterModel instanceof ResultsListPresenterModel) {
            model = ((ResultsListPresenterModel) presenterModel);
        }
    }

    public Serializable getStateToRestore() {
        // The list position is read from the view only when it is attached and no search is
        // running; otherwise 0 is saved. The method returns a copy, and the model field stays
        // unchanged.
        final int listPosition = shouldSaveCurrentListPosition() ? getView().getCurrentListPosition() : 0;
        return model.toBuilder().setFirstVisibleListItemPosition(listPosition).build();
    }

    @Subscribe
    public void closeResultsScreen(BackButtonPressedEvent event) {
        // Only a back press that leaves RESULTS_VIEW is handled. The steps are: tell the ads
        // manager, stop searches, reset the model to its default so a later attach or state save
        // does not reuse the closed search, then clear the view.
        if (isClosingResultsScreen(event)) {
            getAdsManager().willStopDisplayingResultList();
            getAdsManager().displayAdInBottomBanner();
            stopDictionarySearchesAndTextTranslation();
            model = ResultsListPresenterModel.builder().build();
            if (isViewAttached()) {
                getView().clearList();
                getAdsManager().detachTopBanner();
            }
        }
    }

    public void checkIfExportIsAvailable(TranslationDisplayModel model) {
        // This only ever disables the export option; nothing here enables it again.
        if (isViewAttached() && !isExportSupported(model)) {
            getView().disableExportOption();
        }
    }

    private boolean isExportSupported(TranslationDisplayModel model) {
        Language sourceLanguage = Language.getLanguageFromCode(model.getSourceLanguageIsoCode());
        Language targetLanguage = Language.getLanguageFromCode(model.getTargetLanguageIsoCode());
        // Export needs support for both languages. If either one is unsupported, the option is
        // disabled.
        return Language.isExportToTrainerSupported(sourceLanguage)
                && Language.isExportToTrainerSupported(targetLanguage);
    }

    private boolean shouldSaveCurrentListPosition() {
        // While a search is running, the list shown is the progress state rather than results, so
        // its position is not worth keeping.
        return isViewAttached() && !model.isSearching();
    }

    /**
     * Runs before each request is subscribed. It records the searching flag and the mode, which
     * attach uses to replay and saveEntryAsFavorite uses to choose the headword source. The model
     * is updated even when the view is detached.
     */
    private void prepareViewsForNewSearch(SearchMode searchMode) {
        if (isViewAttached()) {
            getView().launchProgressAndResetViewToDefault();
        }
        model = model.toBuilder().setSearching(true).setSearchMode(searchMode).build();
    }

    private boolean isClosingResultsScreen(BackButtonPressedEvent event) {
        return event.getReturningFromState() == ScreenState.RESULTS_VIEW;
    }

    private void searchingFinished() {
        // The saved position is used once by showResults before this runs and then reset. A
        // restored scroll position therefore applies only to the first results shown after the
        // restore.
        model = model.toBuilder()
                .setFirstVisibleListItemPosition(0)
                .setSearching(false)
                .build();
    }

    private void showFeedbackDialog() {
        // Runs after each successful search or translation, using the searched phrase. The error
        // paths never start it.
        feedbackHelper.startFeedbackProcess(model.getSearchedPhrase());
    }

    public void stopFeedbackProcess() {
        feedbackHelper.stopFeedbackProcess();
    }

    public AdsManager getAdsManager() {
        return adsManager;
    }

    /**
     * Counts only translation rows. Section headers, banners and other cells are excluded from the
     * number sent with the results event.
     */
    private int getDictionarySearchResultsNumberForAnalytics(List<BaseDisplayableModel> searchResults) {
        int numberOfResults = 0;
        for (BaseDisplayableModel model : searchResults) {
            if (model instanceof TranslationDisplayModel) {
                numberOfResults++;
            }
        }
        return numberOfResults;
    }

    /**
     * Counts only text translation target rows, so the source row and banners are not included.
     */
    private int getTextTranslationResultsNumberForAnalytics(List<BaseDisplayableModel> searchResults) {
        int numberOfResults = 0;
        for (BaseDisplayableModel model : searchResults) {
            if (model instanceof TextTranslationTargetDisplayModel) {
                numberOfResults++;
            }
        }
        return numberOfResults;
    }

    public void hideZoomIfTranslationIsEmpty(TranslationDisplayModel model) {
        // A null or empty target translation hides the zoom option, and only when the view is
        // attached.
        if ((model.getTargetTranslation() == null || model.getTargetTranslation().isEmpty()) && isViewAttached()) {
            getView().hideZoomOption();
        }
    }

    /**
     * Records each banner's type together with its position in the list. For example, [banner,
     * section, banner] produces entries at indexes 0 and 2.
     */
    private List<ListBannerInfoModel> getBannersInfoFromResults(List<BaseDisplayableModel> searchResults) {
        List<ListBannerInfoModel> bannersInfo = new ArrayList<>();
        for (int index = 0; index < searchResults.size(); index++) {
            if (searchResults.get(index) instanceof BannerDisplayModel) {
                BannerType type = ((BannerDisplayModel) searchResults.get(index)).getType();
                bannersInfo.add(new ListBannerInfoModel(type, index));
            }
        }
        return bannersInfo;
    }

    /**
     * Both the analytics event and the navigation happen only while the view is attached.
     */
    public void onConjugationTableClicked(ConjugationModel model) {
        if (isViewAttached()) {
            analytics.sendConjugationTableButtonClickedEvent();
            getView().showConjugationTableScreen(new ConjugationUrlDataModel(model.getHeadword(), model.getLanguage(),
                    model.getRomId()));
        }
    }

    /**
     * Handles the online dictionary result: success goes to the shared results handler, and an
     * error may fall back to an offline search.
     */
    private class OnlineDictionarySearchConsumer implements BiConsumer<List<BaseDisplayableModel>, Throwable> {

        @Override
        public void accept(List<BaseDisplayableModel> baseDisplayableModels, Throwable throwable) {
            if (throwable != null) {
                onError(throwable);
            } else {
                onSuccess(baseDisplayableModels);
            }
        }

        private void onSuccess(List<BaseDisplayableModel> baseDisplayableModels) {
            onDictionaryResultsReceived(baseDisplayableModels);
            // A successful online result sets the auto-switch state to online.
            showAutoSwitchInfo(true);
        }

        private void onError(Throwable throwable) {
            // Falls back to the offline search, with the FTS flag off and the model's current
            // data, unless the error means "no results" or no offline dictionary is ready. That
            // path may itself switch to text translation for an unsupported pair.
            if (shouldLaunchOfflineSearch(throwable)) {
                performOfflineDictionarySearch(new LaunchSearchEvent(model.getSearchedPhrase(), model.getLanguagePair(),
                        false, model.getAutocompletionEntryLanguage(), model.getAnalyticsData()));
            } else {
                completeDictionarySearchWithError(throwable);
            }
        }

        private boolean shouldLaunchOfflineSearch(Throwable throwable) {
            // A "no results" error is final because searching offline would not help. Every other
            // error falls back if an offline dictionary for the current languages is ready.
            return !(throwable instanceof NoDictionaryResultsFoundException) && offlineDictionariesProvider
                    .isDictionaryForCurrentLanguagesReadyToUse();
        }
    }

    /**
     * Shared success path for online and offline dictionary results. View updates and their
     * analytics run only when the view is attached. The steps after the if block (content URL,
     * finishing the search, result event, search log, feedback) run either way, including for an
     * empty list.
     */
    private void onDictionaryResultsReceived(List<BaseDisplayableModel> baseDisplayableModels) {
        if (isViewAttached()) {
            if (baseDisplayableModels.isEmpty()) {
                getView().showNoResultsFoundMessage();
                sendTranslationFailed(null, NO_RESULTS);
            } else {
                sendTranslationComplete();
                getAdsManager().willDisplayResultsListWithBanners(getBannersInfoFromResults(baseDisplayableModels));
                getView().showResults(baseDisplayableModels, model.getFirstVisibleListItemPosition());
                getView().sendDictionaryResultsEvent(getDictionarySearchResultsNumberForAnalytics
                        (baseDisplayableModels));
            }
        }
        // Any exception while setting the content URL is caught, so the bookkeeping below still
        // runs.
        try {
            setContentUrlIfNotReversedOrderFoundResult(baseDisplayableModels);
        } catch (Exception e) {
            e.printStackTrace();
        }
        searchingFinished();
        // The flag reports whether the list holds a text translation target row, not whether it is
        // non-empty.
        emitSearchResultReceivedEvent(containsTextTranslation(baseDisplayableModels));
        logSearchedEvent(true, true);
        showFeedbackDialog();
    }

    /**
     * Sets the content URL only when the first language section has exactly the model's source and
     * target codes, which means the results were not found in the reversed direction.
     */
    private void setContentUrlIfNotReversedOrderFoundResult(List<BaseDisplayableModel> baseDisplayableModels) {
        LanguageSectionDisplayableModel languageSectionDisplayableModel = null;
        BaseDisplayableModel displayableModel = getLanguageSectionOfBaseDisplayableModel(baseDisplayableModels);
        if (displayableModel instanceof LanguageSectionDisplayableModel) {
            languageSectionDisplayableModel = (LanguageSectionDisplayableModel) displayableModel;
        }

        if (languageSectionDisplayableModel != null && model.getLanguagePair() != null &&
                languageSectionDisplayableModel.getSourceLanguage().equals(model.getLanguagePair().getSourceIsoCode()) &&
                languageSectionDisplayableModel.getTargetLanguage().equals(model.getLanguagePair().getTargetIsoCode()))
            setContentUrlIfPhraseFound(baseDisplayableModels);
    }

    private static BaseDisplayableModel getLanguageSectionOfBaseDisplayableModel(List<BaseDisplayableModel> baseDisplayableModels) {
        // Returns the first language section in the list, or null when there is none.
        return Collection$_EL.stream(baseDisplayableModels)
                .filter(model -> model instanceof LanguageSectionDisplayableModel).findFirst().orElse(null);
    }

    /**
     * Headwords are compared exactly and with case. Each matching large section calls
     * setContentUrlForSearch again with the same values.
     */
    private void setContentUrlIfPhraseFound(List<BaseDisplayableModel> baseDisplayableModels) {
        String searchedPhrase = model.getSearchedPhrase();
        String languagePair = model.getLanguagePair().getFullPair();
        for (BaseDisplayableModel responseModel : baseDisplayableModels) {
            if (responseModel instanceof LargeSectionDisplayModel &&
                    ((LargeSectionDisplayModel) responseModel).getHeadword().equals(searchedPhrase)) {
                adsManager.setContentUrlForSearch(languagePair, searchedPhrase);
            }
        }
    }

    private void sendTranslationFailed(@Nullable String errorCode, @Nullable String message) {
        analytics.sendTranslationFailed(model.getLanguagePair().getSourceTwoLetterIsoCode(), model.getLanguagePair()
                .getTargetTwoLetterIsoCode(), errorCode, message, model.getAnalyticsData());
    }

    private void sendTranslationComplete() {
        // The full source code is passed only when it is four characters long. For a two-letter
        // code such as "en", null is passed instead.
        String fullSourceLanguage = model.getLanguagePair() != null && model.getLanguagePair().getSourceIsoCode()
                .length() == 4 ? model.getLanguagePair().getSourceIsoCode() : null;
        analytics.sendTranslationCompleted(model.getLanguagePair().getSourceTwoLetterIsoCode(), model.getLanguagePair()
                .getTargetTwoLetterIsoCode(), fullSourceLanguage, model.getAnalyticsData());
    }

    /**
     * True when at least one text translation target row is present; an empty list gives false.
     */
    private boolean containsTextTranslation(List<BaseDisplayableModel> baseDisplayableModels) {
        return Collection$_EL.stream(baseDisplayableModels)
                .anyMatch(model -> model instanceof TextTranslationTargetDisplayModel);
    }

    /**
     * Shared error path. The view shows "no results" and a top banner, then an error-specific
     * message. UnknownHostException is checked before IOException because it is a subclass of it
     * and would otherwise get the generic connection toast.
     */
    private void completeDictionarySearchWithError(Throwable throwable) {
        if (isViewAttached()) {
            getView().showNoResultsFoundMessage();
            getAdsManager().displayTopBanner(BannerType.TOP_DICTIONARY_RESULTS);

            if (throwable instanceof UnknownHostException) {
                onInternetNotAvailable();
            } else if (throwable instanceof IOException) {
                getView().showToast(R.string.connection_error);
            } else if (throwable instanceof NoDictionaryResultsFoundException) {
                getView().showHintAfterNoDictionaryResultsFound();
            }
        }
        searchingFinished();
        // getMessage may return null, and that null is passed to analytics as the message.
        sendTranslationFailed(null, throwable.getMessage());
        logSearchedEvent(true, false);
    }

    /**
     * Shows a toast only when the result's mode differs from the stored auto-switch flag, then
     * stores the new mode. For example, with the flag stored as online, an offline result shows
     * the offline toast and saves false; a second offline result shows nothing. Nothing happens
     * while the view is detached.
     */
    private void showAutoSwitchInfo(boolean isOnline) {
        if (isViewAttached()) {
            boolean autoSwitchInOnlineMode = preferences.isAutoSwitchInOnlineMode();
            if (!autoSwitchInOnlineMode && isOnline) {
                getView().showToast(R.string.online_mode_information);
            }
            if (autoSwitchInOnlineMode && !isOnline) {
                getView().showToast(R.string.offline_mode_information);
            }
            if (autoSwitchInOnlineMode != isOnline) {
                preferences.setIsAutoSwitchInOnlineMode(isOnline);
            }
        }
    }

    /**
     * Handles the offline dictionary result. An empty list posts a fallback to offline
     * autocomplete instead of showing "no results", and that branch leaves the searching flag as
     * prepareViewsForNewSearch set it.
     */
    private class OfflineDictionarySearchConsumer implements BiConsumer<List<BaseDisplayableModel>,
            Throwable> {

        @Override
        public void accept(List<BaseDisplayableModel> baseDisplayableModels, Throwable throwable) {
            if (throwable != null) {
                completeDictionarySearchWithError(throwable);
            } else {
                if (baseDisplayableModels.isEmpty()) {
                    eventBusManager.postFallbackToOfflineAutocomplete();
                } else {
                    onDictionaryResultsReceived(baseDisplayableModels);
                }
                // Runs for both empty and non-empty results, marking the auto-switch state as
                // offline.
                showAutoSwitchInfo(false);
            }
        }

    }

    /**
     * Handles text translation results. isReversed is set only by performReversedTextTranslation,
     * which limits the retry to one per request.
     */
    private class TextTranslationConsumer implements BiConsumer<List<BaseDisplayableModel>, Throwable> {
        public boolean isReversed = false;

        @Override
        public void accept(List<BaseDisplayableModel> baseDisplayableModels, Throwable throwable) {
            if (throwable != null) {
                onError(throwable);
            } else {
                onSuccess(baseDisplayableModels);
            }
        }

        // A translation identical to the source text suggests the language direction was wrong
        private boolean shouldRetryReverse(List<BaseDisplayableModel> baseDisplayableModels) {
            String sourceText = getSourceText(baseDisplayableModels);
            String translationText = getTranslationText(baseDisplayableModels);

            // Source "Haus" with translation "Haus" on a consumer that is not reversed gives true.
            // A null source, or a consumer already reversed, gives false.
            return !isReversed && sourceText != null && sourceText.equals(translationText);
        }

        /**
         * Returns the first target cell's text, or null when there is none. The cast relies on the
         * cell type matching the class.
         */
        private String getTranslationText(List<BaseDisplayableModel> baseDisplayableModels) {
            for (BaseDisplayableModel baseDisplayableModel : baseDisplayableModels) {
                if (baseDisplayableModel.getCellType() == CellType.TEXT_TRANSLATION_TARGET) {
                    return ((TextTranslationTargetDisplayModel) baseDisplayableModel).getTranslation();
                }
            }

            return null;
        }

        private String getSourceText(List<BaseDisplayableModel> baseDisplayableModels) {
            for (BaseDisplayableModel baseDisplayableModel : baseDisplayableModels) {
                if (baseDisplayableModel.getCellType() == CellType.TEXT_TRANSLATION_SOURCE) {
                    return ((TextTranslationSourceDisplayModel) baseDisplayableModel).getTranslation();
                }
            }

            return null;
        }

        /**
         * View work happens only when the view is attached and the list is non-empty. For
         * unsupported pairs, a list made only of banners shows "no results" and is trimmed to its
         * first element before being displayed. The bookkeeping at the end runs even when detached
         * or empty.
         */
        private void onSuccess(List<BaseDisplayableModel> baseDisplayableModels) {
            if (isViewAttached() && !baseDisplayableModels.isEmpty()) {
                if (isCurrentLanguagePairUnsupportedByDictionarySearch()) {
                    if (areAllResultsInListAdBanners(baseDisplayableModels)) {
                        getView().showNoResultsFoundMessage();
                        removeAllModelsExceptFirstAdBanner(baseDisplayableModels);
                    } else if (preferences.shouldShowMachineTranslationHint()) {
                        getView().showMachineTranslationHint();
                    }
                }

                // The early return skips finishing the search and the analytics, leaving both to
                // the reversed request's consumer.
                if (shouldRetryReverse(baseDisplayableModels)) {
                    performReversedTextTranslation();
                    return;
                }

                getAdsManager().willDisplayResultsListWithBanners(getBannersInfoFromResults(baseDisplayableModels));
                getView().showResults(baseDisplayableModels, model.getFirstVisibleListItemPosition());
                getView().sendTextTranslationResultsEvent(getTextTranslationResultsNumberForAnalytics
                        (baseDisplayableModels));
                emitSearchResultReceivedEvent(true);
            }
            searchingFinished();
            sendTranslationComplete();
            logSearchedEvent(false, true);
            showFeedbackDialog();
        }

        /**
         * Keeps only element 0. The caller only gets here with a non-empty list, and this changes
         * the same list instance that is then passed to showResults.
         */
        private void removeAllModelsExceptFirstAdBanner(List<BaseDisplayableModel> baseDisplayableModels) {
            BaseDisplayableModel topAdBanner = baseDisplayableModels.get(0);
            baseDisplayableModels.clear();
            baseDisplayableModels.add(topAdBanner);
        }

        /**
         * Returns false at the first non-banner. An empty list would give true, but the caller
         * excludes that case.
         */
        private boolean areAllResultsInListAdBanners(List<BaseDisplayableModel> baseDisplayableModels) {
            for (BaseDisplayableModel baseDisplayableModel : baseDisplayableModels) {
                if (!(baseDisplayableModel instanceof BannerDisplayModel)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Like the dictionary error path, but it shows the text translation top banner and, for
         * IOException, a dialog instead of a toast. Errors never trigger a reversed retry.
         */
        private void onError(Throwable throwable) {
            if (isViewAttached()) {
                getView().showNoResultsFoundMessage();
                getAdsManager().displayTopBanner(BannerType.TOP_TEXT_TRANSLATION);

                if (throwable instanceof UnknownHostException) {
                    onInternetNotAvailable();
                } else if (throwable instanceof IOException) {
                    getView().showAlertInternetDialog();
                }
            }
            searchingFinished();
            sendTranslationFailed(null, throwable.getMessage());
            logSearchedEvent(false, false);
        }

    }

    /**
     * Reports the result of a favorite save. The toast and the event post happen only while the
     * view is attached.
     */
    private class SaveAsFavoriteObserver extends EmptyCompletableObserver {
        @Override
        public void onComplete() {
            if (isViewAttached()) {
                getView().showToast(R.string.favorite_saved);
                // The save-to-favorites event is posted only after a successful save.
                eventBusManager.postSaveToFavorites();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (isViewAttached()) {
                // An entry that is already saved gets its own message; every other failure shows
                // the generic error toast.
                if (e instanceof FavoriteAlreadySavedException) {
                    getView().showToast(R.string.favorite_already_saved);
                } else {
                    getView().showToast(R.string.error);
                }
            }
        }
    }

    private void emitSearchResultReceivedEvent(boolean hasResults) {
        eventBusManager.postSearchResultsReceived(hasResults);
    }

    /**
     * Logged with the phrase currently in the model, so it reflects whatever search last updated
     * the model.
     */
    private void logSearchedEvent(boolean isDictionaryResult, boolean resultFound) {
        analytics.sendSearchedEvent(model.getSearchedPhrase(), isDictionaryResult, resultFound);
    }

    private void onInternetNotAvailable() {
        // Calls getView without checking attachment; both callers check isViewAttached first.
        getView().showNoInternetDialog();
    }

    /**
     * Forwards to the view without checking that it is attached.
     */
    public void onPronunciationClicked(TranslationDisplayModel model) {
        getView().onPronunciationClicked(model);
    }

    /**
     * Stored in the model by prepareViewsForNewSearch. NONE matches no case in attach, so nothing
     * is replayed for it.
     */
    public enum SearchMode {
        DICTIONARY_SEARCH,
        TEXT_TRANSLATION,
        FTS_SEARCH,
        NONE
    }
}
