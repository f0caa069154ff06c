package com.draritia.onlinedictionary.presenters.main;

import android.app.Activity;
import android.content.Context;

import com.draritia.onlinedictionary.ads.AdsManager;
import com.draritia.onlinedictionary.appmode.AppModeManager;
import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.core.analytics.TrackerTag;
import com.draritia.onlinedictionary.domain.DomainUtils;
import com.draritia.onlinedictionary.domain.model.presentation.TranslationDisplayModel;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesProvider;
import com.draritia.onlinedictionary.domain.usecases.EmptyCompletableObserver;
import com.draritia.onlinedictionary.domain.usecases.trainer.ExportOfflineTrainerDataUseCase;
import com.draritia.onlinedictionary.domain.usecases.trainer.SaveTrainerExportInDatabaseUseCase;
import com.draritia.onlinedictionary.eventbus.AppIsBackFromBackgroundEvent;
import com.draritia.onlinedictionary.eventbus.BackButtonPressedEvent;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.eventbus.ExportToTrainerEvent;
import com.draritia.onlinedictionary.eventbus.FallbackToOfflineAutocompleteEvent;
import com.draritia.onlinedictionary.eventbus.LaunchFullScreenAdEvent;
import com.draritia.onlinedictionary.eventbus.LaunchSearchEvent;
import com.draritia.onlinedictionary.eventbus.LaunchTextTranslationEvent;
import com.draritia.onlinedictionary.eventbus.SearchFieldSelectedEvent;
import com.draritia.onlinedictionary.eventbus.ShowOverlayHintEvent;
import com.draritia.onlinedictionary.eventbus.SpeechRecognitionReceivedEvent;
import com.draritia.onlinedictionary.navigator.Navigator;
import com.draritia.onlinedictionary.navigator.TrainerNavigator;
import com.draritia.onlinedictionary.presenters.BasePresenter;
import com.draritia.onlinedictionary.support.ScreenState;
import com.draritia.onlinedictionary.views.main.MainView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter of the main screen. While attached it listens on the event bus and switches the view
 * between main tabs, autocompletion and results; it also hands on speech proposals, overlay hints,
 * full screen ads and trainer exports.
 */
public class MainPresenter extends BasePresenter<MainView> {

    private final AdsManager adsManager;
    private final Navigator navigator;
    private final AppModeManager appModeManager;
    private final EventBusManager eventBusManager;
    private final Analytics analytics;
    private final AppPreferences preferences;
    private final OfflineDictionariesProvider offlineDictionariesProvider;
    private final SaveTrainerExportInDatabaseUseCase saveTrainerExportInDatabaseUseCase;
    private final ExportOfflineTrainerDataUseCase exportOfflineTrainerDataUseCase;
    private final TrainerNavigator trainerNavigator;

    @Inject
    public MainPresenter(final AdsManager adsManager,
                         final Navigator navigator,
                         final AppModeManager appModeManager,
                         final EventBusManager eventBusManager,
                         final Analytics analytics,
                         final AppPreferences preferences,
                         final OfflineDictionariesProvider offlineDictionariesProvider,
                         final SaveTrainerExportInDatabaseUseCase saveTrainerExportInDatabaseUseCase,
                         final ExportOfflineTrainerDataUseCase exportOfflineTrainerDataUseCase,
                         final TrainerNavigator trainerNavigator) {
        this.adsManager = adsManager;
        this.navigator = navigator;
        this.appModeManager = appModeManager;
        this.eventBusManager = eventBusManager;
        this.analytics = analytics;
        this.preferences = preferences;
        this.offlineDictionariesProvider = offlineDictionariesProvider;
        this.saveTrainerExportInDatabaseUseCase = saveTrainerExportInDatabaseUseCase;
        this.exportOfflineTrainerDataUseCase = exportOfflineTrainerDataUseCase;
        this.trainerNavigator = trainerNavigator;
    }

    /**
     * Registers first, so a sticky search field event is delivered at once, then brings the view
     * into the mode the app mode manager holds (a new screen may be opened with autocompletion or
     * results already active).
     */
    @Override
    public void attach() {
        eventBusManager.register(this);
        restoreScreenMode();
        showSubscriptionRenewedDialogIfNecessary();
    }

    @Override
    public void detach() {
        eventBusManager.unregister(this);
    }

    private void restoreScreenMode() {
        if (!isViewAttached()) {
            return;
        }
        if (appModeManager.isInResultsMode()) {
            getView().showResultsView();
        } else {
            getView().showMainTabsView();
        }
        if (appModeManager.isInAutocompletionMode()) {
            showAutocompletion();
        } else {
            getView().hideAutocompletion();
        }
    }

    private void showSubscriptionRenewedDialogIfNecessary() {
        // The flag is set when a dictionary subscription was renewed; the dialog itself keeps its
        // own snooze time.
        if (isViewAttached() && preferences.getIsSubscriptionRenewed()) {
            preferences.setIsSubscriptionRenewed(false);
            getView().showSubscriptionRenewedDialog();
        }
    }

    private void showAutocompletion() {
        // Main tabs stay behind the hints only when no results are shown.
        getView().closeOverlayHint();
        getView().showAutocompletionMode(getActivity(), !appModeManager.isInResultsMode());
    }

    private Activity getActivity() {
        Context context = getView().getContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Offers the offline dictionary for the current languages when one exists and is not ready to
     * use; otherwise only the missing connection is reported.
     */
    public void checkAvailableLanguageAndShowDialog() {
        if (!isViewAttached()) {
            return;
        }
        getView().setShouldShowOfflineDictionaryAvailabilityDialog(false);
        if (offlineDictionariesProvider.isThereOfflineDictionaryForCurrentLanguages()
                && !offlineDictionariesProvider.isDictionaryForCurrentLanguagesReadyToUse()) {
            getView().showAlertOfflineDictionaryAvailabilityDialog();
        } else {
            getView().showAlertInternetAndDictionaryDialog();
        }
    }

    public void onNewTranslationClick() {
        analytics.sendNewTranslationTapped();
        appModeManager.startAutocompletionMode("", false);
    }

    public void onPronunciationClicked(TranslationDisplayModel translationDisplayModel) {
        if (isViewAttached()) {
            getView().showPronunciationDialog(translationDisplayModel);
        }
    }

    /**
     * Text handed over explicitly is always shown. Clipboard text is shown once: only when it
     * differs from the clipboard text seen last, which is then remembered.
     */
    public boolean shouldDisplayTextFromClipboard(String text, boolean isAutomaticTranslationEnabled) {
        if (DomainUtils.isNullOrEmpty(text)) {
            return false;
        }
        if (isAutomaticTranslationEnabled || !text.equals(preferences.getLastTextFromClipboard())) {
            preferences.setLastTextFromClipboard(text);
            return true;
        }
        return false;
    }

    public void sendPageEvent() {
        if (isViewAttached() && getView().isToolbarInResultsMode()) {
            analytics.sendPageImpression(TrackerTag.RESULTS);
        } else {
            analytics.sendPageImpression(TrackerTag.MAIN_VIEW);
        }
    }

    @Subscribe(sticky = true)
    @SuppressWarnings("unused")
    public void onSearchFieldSelected(SearchFieldSelectedEvent event) {
        // A shared text arrives as a sticky event; it is consumed here once the screen shows it.
        eventBusManager.removeStickySearchFieldSelected();
        appModeManager.setInAutocompletionMode(true);
        if (isViewAttached()) {
            showAutocompletion();
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onLaunchSearchEvent(LaunchSearchEvent event) {
        showResults(event.getOriginalTypedText());
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onLaunchTextTranslationEvent(LaunchTextTranslationEvent event) {
        appModeManager.setInAutocompletionMode(false);
        appModeManager.setInResultsMode(true);
        showResults(isViewAttached() ? getView().getDisplayedPhrase() : "");
    }

    /**
     * The toolbar is replaced by its results version only once; later searches keep it and just
     * show the results again.
     */
    private void showResults(String phrase) {
        if (!isViewAttached()) {
            return;
        }
        getView().hideAutocompletion();
        getView().hideKeyboard();
        getView().closeOverlayHint();
        if (getView().isToolbarInResultsMode()) {
            getView().showResultsView();
            getView().expandToolbar();
        } else {
            getView().changeToResultsMode(phrase == null ? "" : phrase, appModeManager.isInTabletLandscapeMode());
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onBackButtonPressed(BackButtonPressedEvent event) {
        if (!isViewAttached()) {
            return;
        }
        if (event.getReturningFromState() == ScreenState.AUTOCOMPLETION) {
            // Leaving the hints returns to whatever was below them.
            getView().hideAutocompletion();
            getView().hideKeyboard();
            if (appModeManager.isInResultsMode()) {
                getView().showResultsView();
            } else {
                getView().showMainTabsView();
            }
        } else if (event.getReturningFromState() == ScreenState.RESULTS_VIEW) {
            getView().closeOverlayHint();
            getView().changeToMainScreenMode();
            sendPageEvent();
        }
    }

    /**
     * Priority 1 makes the screen switch to autocompletion before the autocompletion presenter
     * narrows its lists to the full-text results.
     */
    @Subscribe(priority = 1)
    @SuppressWarnings("unused")
    public void onFallbackToOfflineAutocomplete(FallbackToOfflineAutocompleteEvent event) {
        appModeManager.setInAutocompletionMode(true);
        if (isViewAttached()) {
            showAutocompletion();
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onSpeechRecognitionReceived(SpeechRecognitionReceivedEvent event) {
        if (isViewAttached()) {
            getView().showProposalsFromSpeechRecognition(event.getProposals());
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onShowOverlayHint(ShowOverlayHintEvent event) {
        if (isViewAttached()) {
            getView().showOverlayHint(event.getMode());
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onLaunchFullScreenAd(LaunchFullScreenAdEvent event) {
        adsManager.showInterstitialForResultsScreen();
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onExportToTrainer(ExportToTrainerEvent event) {
        trainerNavigator.onExportToTrainerClicked(event.getModel());
    }

    /**
     * Exports queued while there was no connection are sent again; the result is ignored.
     */
    @Subscribe
    @SuppressWarnings("unused")
    public void onAppBackFromBackground(AppIsBackFromBackgroundEvent event) {
        exportOfflineTrainerDataUseCase.execute()
                .subscribe(new EmptyCompletableObserver());
    }
}
