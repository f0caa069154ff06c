/*
 * Main screen activity. onCreate injects dependencies, inflates activity_main, passes it through
 * viewDecorator, sets the result as content, binds mainView and starts banner ads. From onResume
 * to onPause it is registered with ActivityEvent, so the @Subscribe handlers can react to back
 * presses and navigation requests. Each of the three child screens is started for a result, and
 * returning from any of them resets the presenter, reloads the banner and refreshes events. Shared
 * plain text arrives on attach or through onNewIntent and is forwarded to ActivityEvent, after
 * which the intent is replaced so the same text is not handled again.
 */
package com.draritia.onlinedictionary.mainscreen;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draritia.onlinedictionary.AppComponentHolder;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.ads.BannerAds;
import com.draritia.onlinedictionary.catalog.CatalogActivity;
import com.draritia.onlinedictionary.decoration.ViewDecorator;
import com.draritia.onlinedictionary.domain.startup.AppStartupController;
import com.draritia.onlinedictionary.events.main.BackPressEvent;
import com.draritia.onlinedictionary.events.main.CatalogRequestEvent;
import com.draritia.onlinedictionary.events.main.LanguagesRequestEvent;
import com.draritia.onlinedictionary.events.main.SettingsRequestEvent;
import com.draritia.onlinedictionary.languagescreen.LanguagesActivity;
import com.draritia.onlinedictionary.settings.SettingsActivity;
import com.draritia.onlinedictionary.speechrecognition.SpeechRecognitionListener;
import com.draritia.onlinedictionary.support.ActivityEvent;
import com.draritia.onlinedictionary.support.session.SessionManager;
import com.draritia.onlinedictionary.views.MainView;

import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainActivity extends AppComponentHolder implements SpeechRecognitionListener {

    /**
     * Public because MainViewLayout shows the speech dialog under this tag, and onSpeechRecognized
     * later finds it by the same tag.
     */
    public static final String SPEECH_RECOGNITION_DIALOG_TAG = "speech_recognition_dialog_tag";
    private static final java.lang.String IS_SOURCE_LANGUAGE_EXTRA = "IS_SOURCE_LANGUAGE_EXTRA";
    /**
     * onActivityResult treats all three codes the same way, so they only separate these screens'
     * results from other results.
     */
    private static final int SETTINGS_SCREEN_REQUEST_CODE = 1500;
    private static final int CATALOG_SCREEN_REQUEST_CODE = 1501;
    private static final int LANGUAGES_SCREEN_REQUEST_CODE = 1502;
    @BindView(R.id.layout_main)
    MainView mainView;

    /**
     * These fields are filled by getAppComponent().inject(this) in onCreate and stay null before
     * that call.
     */
    AppStartupController searchDomain;
    ViewDecorator viewDecorator;
    SessionManager tracker;
    BannerAds bannerAds;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the viewDecorator and bannerAds calls below, because those
        // fields are null until it runs.
        getAppComponent().inject(this);
        final View inflate = getLayoutInflater().inflate(R.layout.activity_main, null);
        final View decoratedView = viewDecorator.decorate(inflate);

        setContentView(decoratedView);
        // Binding runs after setContentView so that layout_main can be found in the decorated
        // hierarchy.
        ButterKnife.bind(this);
        de.a.a.b_2.a(this, getString(R.string.app_identifier));

        bannerAds.init(this);

        bannerAds.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with unregister in onPause, which limits the @Subscribe handlers to the resumed
        // period.
        getActivityEvent().register(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Handles text shared to the app via ACTION_SEND when it was started with it
        Observable.a(getActivityEvent())
                .b(this::isSendIntent)
                .d(this::getCurrentIntent)
                .b(Schedulers.c())
                .a(AndroidSchedulers.mainThread())
                .b(this::handleSharedText);
    }

    /**
     * Ignores the event and checks the activity's current intent, so the result depends only on
     * what getIntent returns at that moment.
     */
    private Boolean isSendIntent(ActivityEvent activityEvent) {
        return isSharedTextIntent(getIntent());
    }

    /**
     * Ignores its argument; after handleSharedText has replaced the intent, this returns the
     * empty-action intent instead.
     */
    private Intent getCurrentIntent(ActivityEvent activityEvent) {
        return getIntent();
    }

    @Override
    protected void onPause() {
        getActivityEvent().unregister(this);
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        de.a.a.b_2.a();
        tracker.startSession();
        tracker.resumeSession();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Results are cleared every time the activity stops.
        mainView.clearResults();
        tracker.stopSession();
        de.a.a.b_2.b();
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour does not run here; it runs only when a BackPressEvent reaches
        // callBackPress.
        getActivityEvent().backPressed();
    }

    @Subscribe
    public void callBackPress(BackPressEvent event) {
        // Calls the superclass directly, because calling this.onBackPressed would send the event
        // through ActivityEvent again.
        super.onBackPressed();
    }

    @Subscribe
    public void openSettingsScreen(SettingsRequestEvent settingsRequestEvent) {
        // Each navigation handler reports the move to the tracker as internal before starting the
        // screen for a result.
        tracker.onInternalNavigation();
        final Intent settingsIntent = new Intent(this, SettingsActivity.class);
        startActivityForResult(settingsIntent, SETTINGS_SCREEN_REQUEST_CODE);
    }

    @Subscribe
    public void openLanguagesScreen(LanguagesRequestEvent languageRequestEvent) {
        tracker.onInternalNavigation();
        final Intent languagesIntent = new Intent(this, LanguagesActivity.class);
        // Passes the event's isSourceLanguage flag to LanguagesActivity under
        // IS_SOURCE_LANGUAGE_EXTRA.
        languagesIntent.putExtra(IS_SOURCE_LANGUAGE_EXTRA, languageRequestEvent.isSourceLanguage());
        startActivityForResult(languagesIntent, LANGUAGES_SCREEN_REQUEST_CODE);
    }

    @Subscribe
    public void openCatalogScreen(CatalogRequestEvent catalogRequestEvent) {
        tracker.onInternalNavigation();
        final Intent catalogIntent = new Intent(this, CatalogActivity.class);
        startActivityForResult(catalogIntent, CATALOG_SCREEN_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is not checked, so a cancelled return also resets the presenter, reloads
        // the banner and refreshes events; any other request code only reaches super.
        if (requestCode == SETTINGS_SCREEN_REQUEST_CODE ||
                requestCode == CATALOG_SCREEN_REQUEST_CODE ||
                requestCode == LANGUAGES_SCREEN_REQUEST_CODE) {
            mainView.resetPresenter();
            bannerAds.reload();
            getActivityEvent().refresh();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Handles a share that arrives while the activity already exists; a share at first start
        // goes through onAttachedToWindow instead.
        if (isSharedTextIntent(intent)) {
            handleSharedText(intent);
        }
    }

    final void handleSharedText(Intent intent) {
        // Callers reach this only after isSharedTextIntent has confirmed that EXTRA_TEXT is
        // present.
        final String operatedText = intent.getStringExtra(Intent.EXTRA_TEXT);
        getActivityEvent().onTextShared(operatedText);
        // The replacement intent has an empty action, so isSharedTextIntent returns false from
        // then on and the text is not forwarded a second time.
        setIntent(new Intent(""));
    }

    private boolean isSharedTextIntent(Intent intent) {
        // All four checks must pass: the intent is non-null, its action is ACTION_SEND, its type
        // is exactly text/plain and it has EXTRA_TEXT, so a text/html share is rejected.
        return intent != null && Intent.ACTION_SEND.equals(intent.getAction()) && "text/plain".equals(intent.getType()) && intent.hasExtra(Intent.EXTRA_TEXT);
    }

    @Override
    public void onSpeechRecognized(String text) {
        getActivityEvent().onSpeechRecognized(text);

        // MainViewLayout.showSpeechPossibilities shows this dialog under
        // SPEECH_RECOGNITION_DIALOG_TAG, and it is dismissed after the text has been passed on.
        final DialogFragment speechRecognitionDialog = (DialogFragment) getFragmentManager().findFragmentByTag(SPEECH_RECOGNITION_DIALOG_TAG);
        speechRecognitionDialog.dismiss();
    }

    /**
     * Forwards the flag to ActivityEvent; the activity keeps no copy of it.
     */
    public void setSpeechEnabled(boolean isEnabled) {
        getActivityEvent().setSpeechEnabled(isEnabled);
    }
}
