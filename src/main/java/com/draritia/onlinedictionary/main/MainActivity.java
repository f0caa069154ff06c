/*
 * Hosts the main screen. onCreate injects dependencies, inflates and binds the layout, then acts
 * on the launch intent's extras and may open onboarding screens. Shared text/plain intents go into
 * autocompletion mode, either when the view attaches or through onNewIntent, while other new
 * intents restart the screen. Event-bus subscriptions are live only between onResume and onPause,
 * and back presses go through the app mode manager.
 */
package com.draritia.onlinedictionary.main;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import butterknife.ButterKnife;

import com.draritia.onlinedictionary.BaseActivity;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.ads.AdsManager;
import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.core.analytics.TrackerTag;
import com.draritia.onlinedictionary.core.analytics.amplitude.AnalyticsData;
import com.draritia.onlinedictionary.core.analytics.amplitude.CameraMethod;
import com.draritia.onlinedictionary.core.analytics.amplitude.TextSource;
import com.draritia.onlinedictionary.core.analytics.amplitude.TranslationMethod;
import com.draritia.onlinedictionary.core.navigation.CrossModuleNavigator;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.eventbus.CloseScreenEvent;
import com.draritia.onlinedictionary.eventbus.OpenLanguagesScreenEvent;
import com.draritia.onlinedictionary.navbar.NavigationBarScreenType;
import com.draritia.onlinedictionary.navbar.NavigationBarViewLayout;
import com.draritia.onlinedictionary.navigator.LanguagesScreenArgs;
import com.draritia.onlinedictionary.other.ViewModifier;
import com.draritia.onlinedictionary.presentation.CanDisplaySessionExpirationDialog;
import com.draritia.onlinedictionary.speechrecognition.SpeechRecognitionDialogListener;
import com.draritia.onlinedictionary.utils.PonsClipboardManager;
import com.draritia.onlinedictionary.utils.Utils;
import com.draritia.onlinedictionary.views.main.MainView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.Subscribe;

@CanDisplaySessionExpirationDialog
public class MainActivity extends BaseActivity implements SpeechRecognitionDialogListener {

    /**
     * Each extra-driven results start posted in onCreate waits this many milliseconds on a
     * main-thread Handler.
     */
    private static final int EVENTBUS_DELAY_MILLIS = 100;
    /**
     * These are the intent extra keys read by onCreate and displayTextFromClipboard; senders must
     * use these exact strings.
     */
    public static final String EXTRA_TEXT_TO_SEARCH = "extra_text_to_search";
    public static final String EXTRA_TEXT_FOR_AUTOCOMPLETION = "extra_text_for_autocompletion";
    public static final String EXTRA_TEXT_FOR_MACHINE_TRANSLATION = "extra_text_for_machine_translation";
    public static final String SHOULD_SWITCH_MODE = "should_switch_mode";
    public static final String CAMERA_METHOD = "camera_method";
    public static final String SHOULD_SHOW_OFFLINE_DICTIONARY_AVAILABILITY_DIALOG = "should_show_offline_dictionary_availability_dialog";

    /**
     * The named binding applied to the inflated layout in onCreate; its return value, not the raw
     * layout, becomes the content view.
     */
    @Inject
    @Named("main_activity_view_modifier")
    ViewModifier viewModifier;
    @Inject
    Analytics analytics;
    @Inject
    AdsManager adsManager;
    /**
     * Used only to store the speech-recognition toggle; appPreferences below is a separately
     * injected instance, used for the paywall check.
     */
    @Inject
    AppPreferences preferences;
    @Inject
    PonsClipboardManager ponsClipboardManager;
    @Inject
    AppPreferences appPreferences;
    @Inject
    CrossModuleNavigator crossModuleNavigator;

    // Bound by MainActivity$$ViewBinder
    MainView mainView;
    NavigationBarViewLayout navigationBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the view modifier and the base-class managers used
        // below are null until it runs.
        getApplicationComponent().inject(this);
        setContentView(viewModifier.modify(getLayoutInflater().inflate(R.layout.activity_main, null)));
        // Needs the content view set just above. It fills mainView and navigationBar, which every
        // later step uses.
        ButterKnife.bind(this);
        setupNavigationBar();
        // The camera method is null if the extra is absent. This same analytics data is attached
        // to both delayed results starts below.
        final CameraMethod cameraMethod = (CameraMethod) getIntent().getSerializableExtra(CAMERA_METHOD);
        final AnalyticsData analyticsData = new AnalyticsData(TextSource.TEXT, TranslationMethod.CAMERA, cameraMethod);
        if (getIntent().getBooleanExtra(SHOULD_SWITCH_MODE, false)) {
            appModeManager.switchAppModeIfNecessary(MainActivity.this, mainView.getDisplayedPhrase());
        }
        if (getIntent().getBooleanExtra(SHOULD_SHOW_OFFLINE_DICTIONARY_AVAILABILITY_DIALOG, false)) {
            mainView.setShouldShowOfflineDictionaryAvailabilityDialog(true);
        }
        if (getIntent().getStringExtra(EXTRA_TEXT_TO_SEARCH) != null) {
            // The lambda rereads the extra when it runs, 100 ms later, so it sees whichever intent
            // is set at that moment.
            new Handler().postDelayed(() -> appModeManager.startResultsMode(getIntent().getStringExtra(EXTRA_TEXT_TO_SEARCH), analyticsData), EVENTBUS_DELAY_MILLIS);
        }
        if (getIntent().getStringExtra(EXTRA_TEXT_FOR_MACHINE_TRANSLATION) != null) {
            // This check is independent of the search extra. If both extras are present, both
            // starts run, search first in posting order.
            new Handler().postDelayed(() -> appModeManager.startMachineTranslationResultsMode(getIntent().getStringExtra(EXTRA_TEXT_FOR_MACHINE_TRANSLATION), analyticsData), EVENTBUS_DELAY_MILLIS);
        }
        // Onboarding only runs when the paywall was never shown and a network is available. The
        // search screen opens first, then the paywall.
        if (!appPreferences.wasPayWallShownBefore() && Utils.isNetworkAvailable(MainActivity.this)) {
            crossModuleNavigator.navigateToSearchScreen(MainActivity.this);
            crossModuleNavigator.navigateToPaywallScreen(false, TrackerTag.ONBOARDING);
        }
    }

    private void setupNavigationBar() {
        navigationBar.setActiveScreenType(NavigationBarScreenType.ONLINE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including returns from other screens.
        mainView.sendPageEvent();
        displayTextFromClipboard();
    }

    private void displayTextFromClipboard() {
        // The autocompletion extra is consumed once and passed with true. Removing it makes later
        // starts fall back to the filtered clipboard text, passed with false.
        if (getIntent().getStringExtra(EXTRA_TEXT_FOR_AUTOCOMPLETION) != null) {
            mainView.displayTextFromClipboard(getIntent().getStringExtra(EXTRA_TEXT_FOR_AUTOCOMPLETION), true);
            getIntent().removeExtra(EXTRA_TEXT_FOR_AUTOCOMPLETION);
        } else {
            final String textFromClipboard = ponsClipboardManager.getFilteredText();
            mainView.displayTextFromClipboard(textFromClipboard, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        adsManager.setActivity(MainActivity.this);
        adsManager.preloadInterstitialForResultScreen();
        // Paired with the unregister in onPause, so the @Subscribe methods receive events only
        // while the activity is resumed.
        eventBusManager.register(MainActivity.this);
        mainView.onResumeView();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Checks the current intent for shared text on the io scheduler and handles it on the main
        // thread. The navigator item only starts the chain; if the intent is not a share, nothing
        // happens.
        Observable.just(getNavigator())
                .filter(navigator -> appWasLaunchedFromShareIntent(getIntent()))
                .map(navigator -> getIntent())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleActionSendIntent);
    }

    @Override
    protected void onPause() {
        eventBusManager.unregister(MainActivity.this);
        super.onPause();
        // Zero resource IDs turn off the enter and exit animations.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mainView.stopFeedbackProcess();
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so the default back action does not run here; closing goes through
        // callBackPress.
        appModeManager.handleBackButtonPressed();
    }

    @Subscribe
    public void callBackPress(CloseScreenEvent event) {
        // When the dialog listener fires, this runs the platform back action and then
        // finishAffinity, which also finishes activities below this one in the task that share its
        // affinity.
        dialogManager.showExitApplicationDialog(MainActivity.this, (dialog, which) -> {
            super.onBackPressed();
            MainActivity.this.finishAffinity();
        });
    }

    @Subscribe
    public void openLanguagesScreen(OpenLanguagesScreenEvent event) {
        LanguagesScreenArgs args = new LanguagesScreenArgs(event.isSourceLanguage(), mainView.getDisplayedPhrase(), false);
        getNavigator().launchLanguagesScreen(MainActivity.this, args);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A share replaces nothing: the current screen stays and only switches to autocompletion.
        if (appWasLaunchedFromShareIntent(intent)) {
            handleActionSendIntent(intent);
        } else {
            // Another screen opened the main screen (a tab, a search from the camera): it starts anew
            // with that intent, as a new main screen would, and shows the current settings and lists.
            finish();
            startActivity(intent);
        }
    }

    private void handleActionSendIntent(Intent intent) {
        appModeManager.setInAutocompletionMode(true);
        // Autocompletion mode is turned on before posting, and the post is sticky, so a subscriber
        // that registers later still receives the shared text.
        eventBusManager.postStickySearchFieldSelected(intent.getStringExtra(Intent.EXTRA_TEXT));
        // The replacement intent has no EXTRA_TEXT, so the share check fails on later reads and
        // the same text is not handled again.
        setIntent(new Intent(""));
    }

    private boolean appWasLaunchedFromShareIntent(Intent intent) {
        // All four conditions must hold. For example, a share typed text/html, or one without
        // EXTRA_TEXT, is not treated as a share.
        return intent != null
                && Intent.ACTION_SEND.equals(intent.getAction())
                && "text/plain".equals(intent.getType())
                && intent.hasExtra(Intent.EXTRA_TEXT);
    }


    @Override
    public void onItemClick(String itemText) {
        final AnalyticsData analyticsData = new AnalyticsData(TextSource.TEXT, TranslationMethod.VOICE, null);
        appModeManager.startResultsMode(itemText, analyticsData);
        // Looks up the dialog by the tag it was shown with, and dismisses it after results mode
        // starts.
        final DialogFragment speechRecognitionDialog = (DialogFragment) getFragmentManager().findFragmentByTag("speech_recognition_dialog_tag");
        speechRecognitionDialog.dismiss();
    }

    @Override
    public void onShowSpeechRecognitionChanged(boolean show) {
        preferences.setShowSpeechRecognitionResults(show);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs before onStart, so the phrase passed here is still the one shown before
        // the stop.
        appModeManager.handleAppModeOnActivityRestart(MainActivity.this, getDisplayedPhrase());
    }

    public String getDisplayedPhrase() {
        return mainView.getDisplayedPhrase();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 101 with RESULT_OK is handled. A cancelled result or a null text does
        // nothing.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            String recognizedText = intent.getStringExtra(Intent.EXTRA_TEXT);
            if (recognizedText != null) {
                // Announces the phrase, switches the view to results, then starts results mode
                // tagged HISTORY with TEXT.
                eventBusManager.postSearchedPhraseChanged(recognizedText);
                mainView.changeToResultsMode(recognizedText, true);
                final AnalyticsData analyticsData = new AnalyticsData(TextSource.HISTORY, TranslationMethod.TEXT, null);
                appModeManager.startResultsMode(recognizedText, analyticsData);
            }
        }
    }
}
