/*
 * Keeps a view's list of looked-up words in step with stored history. While registered on the
 * event bus, search and translation-click events are trimmed and inserted, and each finished
 * insert reloads the full history and either shows it in the view or hides the list when it is
 * empty. For full-text search events, the text and both language codes first go to a lookup that
 * returns a headword, and that headword takes the same insert path. Clicking an item either
 * reports an expired offline dictionary or starts results mode.
 */
package com.draritia.onlinedictionary.presenters;

import com.draritia.onlinedictionary.appmode.AppModeManager;
import com.draritia.onlinedictionary.core.analytics.amplitude.AnalyticsData;
import com.draritia.onlinedictionary.core.analytics.amplitude.TextSource;
import com.draritia.onlinedictionary.core.analytics.amplitude.TranslationMethod;
import com.draritia.onlinedictionary.domain.model.logic.HistoryModel;
import com.draritia.onlinedictionary.domain.usecases.EmptyCompletableObserver;
import com.draritia.onlinedictionary.domain.usecases.EmptySingleObserver;
import com.draritia.onlinedictionary.domain.usecases.history.DeleteHistoryEntryWithWordUseCase;
import com.draritia.onlinedictionary.domain.usecases.history.GetHistoryUseCase;
import com.draritia.onlinedictionary.domain.usecases.history.InsertHistoryUseCase;
import com.draritia.onlinedictionary.domain.usecases.offline.GetHeadwordForFtsIdUseCase;
import com.draritia.onlinedictionary.domain.utils.OfflineDictionaryExpirationHelper;
import com.draritia.onlinedictionary.eventbus.ClickedOnTranslationEvent;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.eventbus.LaunchSearchEvent;
import com.draritia.onlinedictionary.views.HistoryView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class HistoryPresenter extends BasePresenter<HistoryView> {

    private final InsertHistoryUseCase insertHistoryUseCase;
    private final DeleteHistoryEntryWithWordUseCase deleteHistoryEntryWithWordUseCase;
    private final GetHeadwordForFtsIdUseCase getHeadwordForFtsIdUseCase;
    private final GetHistoryUseCase        getHistoryUseCase;
    private final AppModeManager           appModeManager;
    private final EventBusManager          eventBusManager;
    private final OfflineDictionaryExpirationHelper offlineDictionaryExpirationHelper;

    @Inject
    public HistoryPresenter(final InsertHistoryUseCase insertHistoryUseCase,
                            final DeleteHistoryEntryWithWordUseCase deleteHistoryEntryWithWordUseCase,
                            final GetHeadwordForFtsIdUseCase getHeadwordForFtsIdUseCase,
                            final GetHistoryUseCase getHistoryUseCase,
                            final AppModeManager appModeManager,
                            final EventBusManager eventBusManager,
                            final OfflineDictionaryExpirationHelper offlineDictionaryExpirationHelper) {
        this.insertHistoryUseCase                = insertHistoryUseCase;
        this.deleteHistoryEntryWithWordUseCase   = deleteHistoryEntryWithWordUseCase;
        this.getHeadwordForFtsIdUseCase          = getHeadwordForFtsIdUseCase;
        this.getHistoryUseCase                   = getHistoryUseCase;
        this.appModeManager                      = appModeManager;
        this.eventBusManager                     = eventBusManager;
        this.offlineDictionaryExpirationHelper   = offlineDictionaryExpirationHelper;
    }

    @Override
    public void attach() {
        eventBusManager.register(this);
    }

    /**
     * After unregistering, no further bus events arrive, but getHistory's callback still checks
     * isViewAttached before it touches the view.
     */
    @Override
    public void detach() {
        eventBusManager.unregister(this);
    }

    /**
     * Loads the whole stored list each time rather than appending, so the view always receives the
     * complete history after any insert.
     */
    public void getHistory() {
        getHistoryUseCase.execute()
                .subscribe(new EmptySingleObserver<List<HistoryModel>>() {
                    @Override
                    public void onSuccess(List<HistoryModel> historyList) {
                        // With three stored entries, the list is shown and then refreshed with all
                        // three. With none, only hideHistoryList is called.
                        if (historyList.size() > 0) {
                            if (isViewAttached()) {
                                getView().showHistoryList();
                                getView().refreshHistoryList(historyList);
                            }
                        } else {
                            if (isViewAttached()) {
                                getView().hideHistoryList();
                            }
                        }
                    }
                });
    }

    /**
     * Whitespace is trimmed before storing, so "  haus " is saved as "haus". A null word fails
     * here at trim(). The reload only starts in onComplete, so the refreshed list already contains
     * the new entry.
     */
    public void addToHistory(final String wordToAdd) {
        InsertHistoryUseCase.Params params = new InsertHistoryUseCase.Params(wordToAdd.trim());
        insertHistoryUseCase.create(params)
                .subscribe(new EmptyCompletableObserver() {
                    @Override
                    public void onComplete() {
                        getHistory();
                    }
                });
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onLaunchSearchEvent(LaunchSearchEvent event) {
        // Full-text search events are not stored as typed; the resolved headword is stored
        // instead. All other searches store their text directly.
        if (event.isFtsSearch()) {
            addFtsHeadwordToHistory(event);
        } else {
            addToHistory(event.getTextToTranslate());
        }
    }

    /**
     * The event text goes to the lookup together with the source and target ISO codes. Only a
     * successful lookup leads to an insert, and it goes through addToHistory, so it is trimmed and
     * reloaded like any other entry.
     */
    private void addFtsHeadwordToHistory(LaunchSearchEvent event) {
        GetHeadwordForFtsIdUseCase.Params params = new GetHeadwordForFtsIdUseCase.Params(event.getTextToTranslate(), event.getSourceLanguageIsoCode(), event.getTargetLanguageIsoCode());
        getHeadwordForFtsIdUseCase.create(params)
                .subscribe(new EmptySingleObserver<String>() {
                    @Override
                    public void onSuccess(String headword) {
                        addToHistory(headword);
                    }

                });
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onClickedOnTranslationEvent(ClickedOnTranslationEvent event) {
        // Tapping a translation records it the same way as a plain search.
        addToHistory(event.getTextToTranslate());
    }

    public void onHistoryItemClicked(String textToTranslate) {
        // The expiry check comes first, so an expired active dictionary blocks results mode and
        // only posts the expiry event.
        if (offlineDictionaryExpirationHelper.isActiveDictionaryExpired()) {
            eventBusManager.postOfflineDictionaryExpired();
        } else {
            // Tags the lookup as text coming from history; the third argument is passed as null.
            AnalyticsData analyticsData = new AnalyticsData(TextSource.HISTORY, TranslationMethod.TEXT, null);
            appModeManager.startResultsMode(textToTranslate, analyticsData);
        }
    }

    /**
     * Deletes by word, not by index. Unlike addToHistory, no getHistory reload follows, so the
     * presenter does not send the view a new list after a deletion.
     */
    public void removeItemAtPosition(final String word) {
        DeleteHistoryEntryWithWordUseCase.Params params = new DeleteHistoryEntryWithWordUseCase.Params(word);
        deleteHistoryEntryWithWordUseCase.create(params)
                .subscribe(new EmptyCompletableObserver());
    }

}
