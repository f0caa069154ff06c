/*
 * Shared base for the app's activities: it injects its dependencies, applies a theme from the
 * offline-mode preference, and connects lifecycle callbacks to the trainer navigator, the app mode
 * manager and the event bus. Between onStart and onStop it listens to layout passes of the content
 * view and reports keyboard visibility. It sends activity results for dictionary selection, speech
 * recognition and trainer login to the matching collaborators. On each resume it checks user
 * consent, and initialises the consent component first when no banner is available yet.
 */
package com.draritia.onlinedictionary;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;

import com.onetrust.otpublishers.headless.Public.OTCallback;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;
import com.draritia.onlinedictionary.appmode.AppModeManager;
import com.draritia.onlinedictionary.core.consentmanagement.ConsentManagement;
import com.draritia.onlinedictionary.core.navigation.CrossModuleNavigator;
import com.draritia.onlinedictionary.di.components.ApplicationComponent;
import com.draritia.onlinedictionary.dialog.DialogManager;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.eventbus.AppModeChangedEvent;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.navigator.Navigator;
import com.draritia.onlinedictionary.navigator.TrainerNavigator;
import com.draritia.onlinedictionary.presentation.PonsToastNotificationManager;
import com.draritia.onlinedictionary.presentation.utils.PresentationUtils;
import com.draritia.onlinedictionary.utils.PonsThemeManager;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AppCompatActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    @Inject
    protected Navigator navigator;
    @Inject
    protected CrossModuleNavigator crossModuleNavigatorNavigator;
    @Inject
    protected EventBusManager eventBusManager;
    @Inject
    protected DialogManager dialogManager;
    @Inject
    protected AppModeManager appModeManager;
    @Inject
    protected PonsToastNotificationManager ponsToastNotificationManager;
    @Inject
    AppPreferences preferences;
    @Inject
    TrainerNavigator trainerNavigator;
    @Inject
    ConsentManagement consentManagement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the next line, which reads preferences; swapping the two
        // would dereference a null field.
        getApplicationComponent().inject(this);
        // The theme is applied on every creation, so a recreated activity picks up a changed
        // offline-mode preference.
        PonsThemeManager.setActivityTheme(this, preferences.isInOfflineMode());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attached here and detached in onStop, so the trainer navigator holds this activity only
        // while it is started.
        trainerNavigator.attachActivity(this);
        addKeyboardStateListener();
    }

    private void addKeyboardStateListener() {
        View contentView = this.findViewById(android.R.id.content);
        // The content view can be absent if no layout has been set; keyboard tracking is then
        // skipped for this start.
        if (contentView != null) {
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    protected void onStop() {
        // Reverses onStart: the listener is removed from the same content view it was added to, so
        // repeated start/stop cycles don't pile up listeners.
        removeKeyboardStateListener();
        trainerNavigator.detachActivity(this);

        super.onStop();
    }

    private void removeKeyboardStateListener() {
        View contentView = this.findViewById(android.R.id.content);
        if (contentView != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    public ApplicationComponent getApplicationComponent() {
        return ((ResultsApplication) getApplication()).getApplicationComponent();
    }

    protected Navigator getNavigator() {
        return navigator;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The three checks below are independent rather than exclusive; each tests only its own
        // request code.
        if (isDictionarySelectorResult(requestCode, resultCode)) {
            eventBusManager.postLanguagesChanged();
        }

        // The speech check also requires non-null data, because the result list is read from its
        // extras.
        if (isSpeechRecognitionResult(requestCode, resultCode, data)) {
            onSpeechRecognitionResultsReceived(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS));
        }

        // Unlike the other two branches, this one runs for any result code; success or failure is
        // passed on as a flag, with data possibly null.
        if (isTrainerLoginResult(requestCode)) {
            boolean isResultOk = resultCode == RESULT_OK;

            trainerNavigator.onTrainerLoginFinishedAfterExportAttempt(isResultOk, data);
        }

        // The superclass receives every result, whether or not a branch above handled it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private boolean isDictionarySelectorResult(int requestCode, int resultCode) {
        return (resultCode == RESULT_OK && requestCode == 100);
    }

    private boolean isSpeechRecognitionResult(int requestCode, int resultCode, Intent data) {
        return resultCode == RESULT_OK && requestCode == 1002 && data != null;
    }

    private boolean isTrainerLoginResult(int requestCode) {
        return requestCode == 1003;
    }

    private void onSpeechRecognitionResultsReceived(List<String> results) {
        // A null or empty list is ignored.
        if (results == null || results.isEmpty()) {
            return;
        }

        // Several candidates with the preference on are posted for the user to choose from;
        // otherwise the first is used, e.g. ["house","mouse"] with the preference off starts
        // autocompletion with "house".
        if (results.size() > 1 && preferences.shouldShowSpeechRecognitionResults()) {
            eventBusManager.postSpeechRecognitionReceived(results);
        } else {
            appModeManager.startAutocompletionMode(results.get(0), true);
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        trainerNavigator.onResumeFragments();
    }

    @Override
    public void onGlobalLayout() {
        // Runs on every layout pass of the content view, which also happens when the soft keyboard
        // opens or closes, so the mode manager's keyboard flag stays current.
        appModeManager.setKeyboardVisible(PresentationUtils.isKeyboardVisible(this));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only when a stopped activity starts again, so this event marks a return
        // rather than a first launch.
        eventBusManager.postAppIsBackFromBackground();
    }

    @Override
    protected void onResume() {
        super.onResume();

        checkUserConsent();
    }

    @Subscribe
    public void onAppModeChanged(AppModeChangedEvent event) {
        // Recreating runs onCreate again, which re-injects and reapplies the theme.
        recreate();
    }

    protected void checkUserConsent() {
        // If the banner isn't available yet, init runs first and the banner check is retried from
        // its success callback; on failure nothing is shown.
        if (consentManagement.isBannerAvailable()) {
            showUserConsentBannerIfNeeded();
        } else {
            consentManagement.init(new OTCallback() {
                @Override
                public void onSuccess(OTResponse otResponse) {
                    showUserConsentBannerIfNeeded();
                }

                @Override
                public void onFailure(OTResponse otResponse) {
                }
            });
        }
    }

    private void showUserConsentBannerIfNeeded() {
        // Availability is checked again here because the init callback also reaches this method.
        if (consentManagement.isBannerAvailable() && consentManagement.shouldShowBanner()) {
            consentManagement.showBanner(BaseActivity.this, () -> {
            });
        }
    }
}
