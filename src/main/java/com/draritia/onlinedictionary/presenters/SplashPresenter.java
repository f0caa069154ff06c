/*
 * Drives the splash screen: it prepares stored launch state, waits for consent management, then
 * runs background start-up work before picking the next screen. attach() clears the OCR cache,
 * updates counters and flags in AppPreferences, and starts consent initialisation. When consent
 * init either succeeds or fails, onFinishedInitConsentManagement shows the consent banner for as
 * long as one is needed. After that it loads history and refreshes premium state, then exports
 * trainer data. Errors from both of those steps are dropped, so goToNextScreen still runs.
 * goToNextScreen uses stored flags and the launch source to open onboarding, the paywall over the
 * main screen, or only the main screen.
 */
package com.draritia.onlinedictionary.presenters;

import com.onetrust.otpublishers.headless.Public.OTCallback;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;
import com.draritia.onlinedictionary.core.consentmanagement.ConsentManagement;
import com.draritia.onlinedictionary.domain.model.logic.HistoryModel;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.usecases.EmptyCompletableObserver;
import com.draritia.onlinedictionary.domain.usecases.EmptySingleObserver;
import com.draritia.onlinedictionary.domain.usecases.history.GetHistoryUseCase;
import com.draritia.onlinedictionary.domain.usecases.main.RefreshPremiumContentStateUseCase;
import com.draritia.onlinedictionary.domain.usecases.trainer.ExportOfflineTrainerDataUseCase;
import com.draritia.onlinedictionary.ocr.OcrCacheManager;
import com.draritia.onlinedictionary.utils.IapUtils;
import com.draritia.onlinedictionary.utils.ServiceUtils;
import com.draritia.onlinedictionary.utils.Utils;
import com.draritia.onlinedictionary.views.SplashView;
import com.scottyab.rootbeer.RootBeer;

import io.reactivex.Completable;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the splash screen
 */
public class SplashPresenter extends BasePresenter<SplashView> {

    private final AppPreferences appPreferences;
    private final RefreshPremiumContentStateUseCase refreshPremiumContentStateUseCase;
    private final ExportOfflineTrainerDataUseCase exportOfflineTrainerDataUseCase;
    private final GetHistoryUseCase getHistoryUseCase;
    private final OcrCacheManager ocrCacheManager;
    private final ConsentManagement consentManagement;

    @Inject
    public SplashPresenter(final AppPreferences appPreferences,
                           final RefreshPremiumContentStateUseCase refreshPremiumContentStateUseCase,
                           final ExportOfflineTrainerDataUseCase exportOfflineTrainerDataUseCase,
                           final GetHistoryUseCase getHistoryUseCase,
                           final OcrCacheManager ocrCacheManager,
                           final ConsentManagement consentManagement) {
        this.appPreferences = appPreferences;
        this.refreshPremiumContentStateUseCase = refreshPremiumContentStateUseCase;
        this.exportOfflineTrainerDataUseCase = exportOfflineTrainerDataUseCase;
        this.getHistoryUseCase = getHistoryUseCase;
        this.ocrCacheManager = ocrCacheManager;
        this.consentManagement = consentManagement;
    }

    @Override
    public void attach() {
        clearOcrCache();
        initAppPreferencesSettings();
        // Success and failure take the same path, so the splash screen goes on even when consent
        // initialisation fails.
        consentManagement.init(new OTCallback() {
            @Override
            public void onSuccess(OTResponse otResponse) {
                onFinishedInitConsentManagement();
            }

            @Override
            public void onFailure(OTResponse otResponse) {
                onFinishedInitConsentManagement();
            }
        });
    }

    /**
     * Runs again as the banner's own callback, so the banner is shown repeatedly until
     * shouldShowBanner turns false or the view is detached. Only after that does start-up work
     * begin.
     */
    private void onFinishedInitConsentManagement() {
        if (consentManagement.shouldShowBanner() && isViewAttached()) {
            consentManagement.showBanner(getView().getActivity(), this::onFinishedInitConsentManagement);
        } else {
            // Runs on its own and does not hold up the chain below.
            getHistory();
            // andThen starts the trainer export only once the premium refresh has completed.
            // Because both steps turn errors into completion, goToNextScreen runs after every
            // outcome. No disposable is kept and detach() is empty, so the chain can finish after
            // the view is gone; goToNextScreen checks for that itself.
            refreshPremiumContentStateIgnoringErrors()
                    .andThen(exportOfflineTrainerDataIgnoringErrors())
                    .doOnComplete(this::goToNextScreen)
                    .subscribe(new EmptyCompletableObserver());
        }
    }

    @Override
    public void detach() {
    }

    private void clearOcrCache() {
        ocrCacheManager.removeCache();
    }

    /**
     * Several checks below call getView().getContext() without checking isViewAttached, so
     * attach() needs a view to be set when it runs.
     */
    private void initAppPreferencesSettings() {
        appPreferences.incrementGlobalAppLaunchCounter();
        appPreferences.incrementLaunchCounter();
        // The per-session search count and both interstitial flags are reset on every launch.
        appPreferences.resetSearchesCountPerSession();
        appPreferences.setShouldShowInterstitialAdAfterSearch(true);
        appPreferences.setShouldShowInterstitialAdDuringConversation(true);

        checkIfGoogleStoreIsInstalled();
        checkIfDeviceIsRooted();
        checkIfOfflineDictionaryDownloadServiceIsRunning();
        checkIfTapToTranslateServiceIsRunning();

        setInitialAutoSwitchMode();

        clearClipboardCacheIfStartedFromTapToTranslate();
    }

    private void clearClipboardCacheIfStartedFromTapToTranslate() {
        if (isViewAttached() && getView().isStartedFromTapToTranslateOrSelectedTextContextMenu()) {
            appPreferences.setLastTextFromClipboard("");
        }
    }

    private void setInitialAutoSwitchMode() {
        // Auto-switch online mode starts as the opposite of offline mode: an app in offline mode
        // gets false.
        appPreferences.setIsAutoSwitchInOnlineMode(!appPreferences.isInOfflineMode());
    }

    private void checkIfGoogleStoreIsInstalled() {
        appPreferences.setIsGoogleStoreInstalled(IapUtils.isGoogleStoreAppInstalled(getView().getContext()));
    }

    private void checkIfDeviceIsRooted() {
        final RootBeer rootBeer = new RootBeer(getView().getContext());
        appPreferences.setIsDeviceRooted(rootBeer.isRootedWithoutBusyBoxCheck());
    }

    private void checkIfOfflineDictionaryDownloadServiceIsRunning() {
        // A stored "downloading" flag is kept only if the download service is really running;
        // otherwise it is reset to false.
        if (appPreferences.isDownloadingOfflineDictionary()) {
            boolean isServiceRunning = ServiceUtils.isOfflineDictionaryDownloadServiceRunning(getView().getContext());
            if (!isServiceRunning) {
                appPreferences.setIsDownloadingOfflineDictionary(false);
            }
        }
    }

    private void checkIfTapToTranslateServiceIsRunning() {
        // The tap-to-translate active flag is cleared whenever the service is not running,
        // whatever its stored value was.
        boolean isServiceRunning = ServiceUtils.isTapToTranslateServiceRunning(getView().getContext());
        if (!isServiceRunning) {
            appPreferences.clearIsTapToServiceActiveFlag();
        }
    }

    private Completable refreshPremiumContentStateIgnoringErrors() {
        final RefreshPremiumContentStateUseCase.Params params =
                new RefreshPremiumContentStateUseCase.Params(true);
        // onErrorComplete turns any failure into normal completion, so the chain that follows
        // keeps going.
        return refreshPremiumContentStateUseCase.create(params)
                .onErrorComplete();
    }

    private Completable exportOfflineTrainerDataIgnoringErrors() {
        return exportOfflineTrainerDataUseCase.execute()
                .onErrorComplete();
    }

    private void getHistory() {
        getHistoryUseCase.execute()
                .subscribe(new EmptySingleObserver<List<HistoryModel>>() {
                    @Override
                    public void onSuccess(List<HistoryModel> historyItems) {
                        // A non-empty history marks the first hint as already shown. An empty list
                        // leaves the flag unchanged and does not set it to false.
                        if (historyItems.size() > 0) {
                            appPreferences.setWasFirstHintShownBefore(true);
                        }
                    }
                });
    }

    public void goToNextScreen() {
        // Needed because this runs at the end of an async chain that may finish after the view has
        // been detached.
        if (!isViewAttached()) {
            return;
        }

        // Onboarding comes first, unless the app was opened through tap-to-translate or the
        // selected-text menu. isAppUpdate is true when this is not the global first launch; for
        // example, a second launch that has not yet seen onboarding passes true.
        if (!appPreferences.wasOnboardingShownBefore() &&
                !getView().isStartedFromTapToTranslateOrSelectedTextContextMenu()) {
            final boolean isAppUpdate = !appPreferences.isGlobalFirstAppLaunch();
            getView().launchOnboardingScreen(isAppUpdate);
        } else if (!appPreferences.wasPayWallShownBefore() && Utils.isNetworkAvailable(getView().getContext())) {
            getView().launchMainScreen();
            getView().launchPayWallScreen();
        } else if (!appPreferences.wasOnboardingShownBefore() &&
                !getView().isStartedFromTapToTranslateOrSelectedTextContextMenu()) {
            final boolean isAppUpdate = !appPreferences.isGlobalFirstAppLaunch();
            getView().launchOnboardingScreen(isAppUpdate);
        } else {
            // Reached when neither onboarding nor the paywall applies, for example when the
            // paywall was shown before or there is no network.
            getView().launchMainScreen();
        }
    }
}
