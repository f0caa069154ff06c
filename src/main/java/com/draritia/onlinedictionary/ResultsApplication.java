/*
 * Application object that builds the dependency graph at process start and then installs app-wide
 * hooks: an RxJava error handler, user consent, a notification channel, the local database,
 * analytics user properties and app-open ads. Activity lifecycle callbacks keep two references
 * current, the most recently created activity and the resumed one. The first lets a foreground
 * return skip the premium-content refresh while the splash screen is newest. The second is where
 * the session-expired and offline-dictionary-expired dialogs appear, shown on activity resume or
 * on event-bus events.
 */
package com.draritia.onlinedictionary;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.draritia.onlinedictionary.ads.AdsManager;
import com.draritia.onlinedictionary.auth.login.LoginActivity;
import com.draritia.onlinedictionary.core.analytics.amplitude.AmplitudeUserInfo;
import com.draritia.onlinedictionary.core.consentmanagement.ConsentManagement;
import com.draritia.onlinedictionary.core.di.CoreComponent;
import com.draritia.onlinedictionary.core.di.CoreComponentProvider;
import com.draritia.onlinedictionary.core.di.DaggerCoreComponent;
import com.draritia.onlinedictionary.data.utils.CouchbaseAccessObject;
import com.draritia.onlinedictionary.data.utils.LogUtils;
import com.draritia.onlinedictionary.di.components.ApplicationComponent;
import com.draritia.onlinedictionary.di.components.DaggerApplicationComponent;
import com.draritia.onlinedictionary.di.modules.ApplicationModule;
import com.draritia.onlinedictionary.dialog.DialogManager;
import com.draritia.onlinedictionary.dialog.DismissAwareDialogListener;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.usecases.EmptyCompletableObserver;
import com.draritia.onlinedictionary.domain.usecases.main.RefreshPremiumContentStateUseCase;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.eventbus.OfflineDictionaryExpiredEvent;
import com.draritia.onlinedictionary.eventbus.SessionExpiredEvent;
import com.draritia.onlinedictionary.legacy.LegacyModuleInjector;
import com.draritia.onlinedictionary.legacy.impressum.ImpressumActivity;
import com.draritia.onlinedictionary.legacy.preferences.AbstractPreferenceFragment;
import com.draritia.onlinedictionary.legacy.tracking.LegacyActivity;
import com.draritia.onlinedictionary.more.di.MoreScreenComponentKt;
import com.draritia.onlinedictionary.permissions.PermissionsHelper;
import com.draritia.onlinedictionary.presentation.CanDisplaySessionExpirationDialog;
import com.draritia.onlinedictionary.splash.SplashActivity;
import com.draritia.onlinedictionary.utils.EmptyActivityLifecycleCallbacks;
import com.draritia.onlinedictionary.utils.PonsNotificationManager;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ResultsApplication extends Application implements LegacyModuleInjector, CoreComponentProvider {

    private static final String TAG = "ResultsApplication";

    /**
     * Assigned in onCreate, so it is null before then; getApplicationComponent callers must run
     * after Application.onCreate.
     */
    private ApplicationComponent applicationComponent;
    /**
     * Created on demand by provideCoreComponent and then reused.
     */
    private CoreComponent coreComponent;

    @Inject
    AppPreferences appPreferences;
    @Inject
    DialogManager dialogManager;
    @Inject
    AdsManager adsManager;
    @Inject
    RefreshPremiumContentStateUseCase refreshPremiumContentStateUseCase;
    @Inject
    EventBusManager eventBusManager;
    @Inject
    ConsentManagement consentManagement;
    @Inject
    PonsNotificationManager ponsNotificationManager;

    /**
     * Holds the newest created activity; cleared only when that same activity is destroyed.
     */
    private Activity lastCreatedActivity;
    private Activity resumedActivity;
    /**
     * Set before the session dialog is shown and reset when it closes, so two of these dialogs are
     * never stacked.
     */
    private boolean showingSessionExpiredDialog = false;

    @Override
    public CoreComponent provideCoreComponent() {
        // The first call builds the component; later calls return the same instance.
        if (coreComponent == null) {
            coreComponent = DaggerCoreComponent.builder()
                    .application(this)
                    .build();
        }
        return coreComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // The injector must exist before the inject call below, and every later step uses the
        // injected fields.
        initializeInjector();

        getApplicationComponent().inject(this);

        // Registration lets onSessionExpired and onOfflineDictionaryExpired receive events from
        // here on.
        eventBusManager.register(this);

        setupRxJavaGlobalErrorHandler();

        setupUserConsent();

        setupNotificationsChannel();

        setupCouchbaseDatabase();

        // The lifecycle callbacks registered here and below see only activities created after this
        // point.
        trackLastCreatedActivity();

        registerPremiumContentUpdatesOnEveryReturnFromBackground();

        trackExpiredSessionOnActivityResume();

        setAnalyticsUserProperties();

        MoreScreenComponentKt.initKoin(this);
        adsManager.setupAppOpenAd(this);
    }

    private void setupRxJavaGlobalErrorHandler() {
        RxJavaPlugins.setErrorHandler(e -> {
            // Undeliverable errors are logged and reported to Crashlytics, and the app carries on.
            if (e instanceof UndeliverableException) {
                LogUtils.logE("RxJavaPlugins", "Received undeliverable error", e);
                FirebaseCrashlytics.getInstance().recordException(e);
            } else {
                // Any other error goes to the current thread's uncaught-exception handler; if none
                // is set, the error is dropped.
                Thread.UncaughtExceptionHandler currentHandler = Thread.currentThread().getUncaughtExceptionHandler();
                if (currentHandler != null) {
                    currentHandler.uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    private void setupUserConsent() {
        consentManagement.applyUserConsent();
    }

    private void setupCouchbaseDatabase() {
        CouchbaseAccessObject.init(this);
    }

    private void setupNotificationsChannel() {
        ponsNotificationManager.setupNotificationChannel();
    }

    private void initializeInjector() {
        // provideCoreComponent is called here, so the core component is built first and the same
        // instance is reused by later callers.
        this.applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .coreComponent(provideCoreComponent())
                .build();
    }

    private void trackLastCreatedActivity() {
        registerActivityLifecycleCallbacks(new EmptyActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Overwritten on every creation, so it always refers to the newest activity.
                lastCreatedActivity = activity;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Clearing only on a match means destroying an older activity leaves the newest
                // reference in place.
                if (activity == lastCreatedActivity) {
                    lastCreatedActivity = null;
                }
            }
        });
    }

    private void registerPremiumContentUpdatesOnEveryReturnFromBackground() {
        // ProcessLifecycleOwner dispatches onStart when the process moves to the foreground, which
        // includes the first launch as well as later returns from background.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner owner) {
                // The refresh is skipped while the splash screen is the newest activity; with no
                // tracked activity (null) the check passes, so the refresh runs.
                if (!(lastCreatedActivity instanceof SplashActivity)) {
                    LogUtils.logD(TAG, "on returned from background");

                    RefreshPremiumContentStateUseCase.Params params = new RefreshPremiumContentStateUseCase.Params(false);
                    // The completable's outcome is ignored; the empty observer only triggers the
                    // subscription.
                    refreshPremiumContentStateUseCase
                            .create(params)
                            .subscribe(new EmptyCompletableObserver());
                }
            }
        });
    }

    private void trackExpiredSessionOnActivityResume() {
        registerActivityLifecycleCallbacks(new EmptyActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // Stored before the expiry check, so event-bus events arriving later also target
                // this activity.
                resumedActivity = activity;
                if (userSessionExpired()) {
                    showSessionExpiredDialog(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Clearing only on a match stops a late pause of an older activity from erasing a
                // newer resumed one.
                if (activity == resumedActivity) {
                    resumedActivity = null;
                }
            }
        });
    }

    private boolean userSessionExpired() {
        // Example: token "abc" with no valid trainer session counts as expired; a null or empty
        // token never does, whatever the validity.
        return hasSessionToken() && !appPreferences.hasValidTrainerSessionToken();
    }

    private boolean hasSessionToken() {
        return appPreferences.getTrainerToken() != null && !appPreferences.getTrainerToken().isEmpty();
    }

    @Subscribe
    public void onSessionExpired(SessionExpiredEvent event) {
        // Events that arrive while no activity is resumed are dropped, not queued.
        if (resumedActivity != null) {
            showSessionExpiredDialog(resumedActivity);
        }
    }

    @Subscribe
    public void onOfflineDictionaryExpired(OfflineDictionaryExpiredEvent event) {
        if (resumedActivity != null) {
            showOfflineDictionaryExpiredDialog(resumedActivity);
        }
    }

    private void showSessionExpiredDialog(Activity activity) {
        if (!canDisplaySessionExpiredDialog(activity)) {
            return;
        }

        // Raised before the dialog opens, so a resume or event in the meantime can't open a second
        // one.
        showingSessionExpiredDialog = true;
        dialogManager.showSessionExpiredDialog(activity, new DismissAwareDialogListener() {
            @Override
            public void onButtonClick(boolean actionPositive) {
                if (actionPositive) {
                    // Only the positive button leads to login; closing the dialog in any way
                    // clears the flag below.
                    goToLoginScreen(activity);
                }
            }

            @Override
            public void onDialogClosed() {
                showingSessionExpiredDialog = false;
            }
        });
    }

    private void showOfflineDictionaryExpiredDialog(Activity activity) {
        dialogManager.showOfflineDictionaryExpiredDialog(activity);
    }

    private boolean canDisplaySessionExpiredDialog(Activity activity) {
        // All three must hold: no session dialog already showing, the activity's class carrying
        // the annotation (isAnnotationPresent sees only runtime-retained annotations), and a
        // stored counter of 0 or 1.
        return !showingSessionExpiredDialog
                && activity.getClass().isAnnotationPresent(CanDisplaySessionExpirationDialog.class)
                && appPreferences.getSessionExpirationDialogCounter() < 2;

    }

    private void goToLoginScreen(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    public ApplicationComponent getApplicationComponent() {
        return this.applicationComponent;
    }

    public static ResultsApplication get(Context context) {
        // Casts the application context, so it throws ClassCastException if that context is not a
        // ResultsApplication.
        return (ResultsApplication) context.getApplicationContext();
    }

    @Override
    public void inject(LegacyActivity baseActivity) {
        // The legacy injection methods only delegate to the application component and need it to
        // be built already.
        applicationComponent.inject(baseActivity);
    }

    @Override
    public void inject(ImpressumActivity impressumActivity) {
        applicationComponent.inject(impressumActivity);
    }

    @Override
    public void inject(AbstractPreferenceFragment abstractPreferenceFragment) {
        applicationComponent.inject(abstractPreferenceFragment);
    }

    private void setAnalyticsUserProperties() {
        // The trainer username becomes the analytics user id, and may be null.
        String trainerUsername = appPreferences.getTrainerUsername();

        AmplitudeUserInfo.INSTANCE.setProductId(appPreferences.getUserAnalyticsProductId());
        AmplitudeUserInfo.INSTANCE.setLove(appPreferences.getUserAnalyticsLove());
        AmplitudeUserInfo.INSTANCE.setTotalAdViewCount(String.valueOf(appPreferences.getAdViewCount()));
        AmplitudeUserInfo.INSTANCE.setUserId(trainerUsername);

        // Only the microphone permission is checked; the result is recorded as one of two fixed
        // strings.
        String[] permissionsToCheck = new String[]{Manifest.permission.RECORD_AUDIO};
        PermissionsHelper permissionsHelper = new PermissionsHelper();
        if (permissionsHelper.arePermissionsGranted(this, permissionsToCheck)) {
            AmplitudeUserInfo.INSTANCE.setMicrophonePermission("granted");
        } else {
            AmplitudeUserInfo.INSTANCE.setMicrophonePermission("not granted");
        }

        // update runs after all the setters, so every property set above is included.
        AmplitudeUserInfo.INSTANCE.update();
    }
}
