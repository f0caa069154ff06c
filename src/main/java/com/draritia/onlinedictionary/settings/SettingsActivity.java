/*
 * Settings screen. On creation it injects its dependencies, applies the user's app mode, inflates
 * the settings layout with a SettingsFragment, binds the bottom navigation bar and highlights the
 * settings tab. Each resume reports the user type and registers with analyticsTracker, and each
 * pause unregisters from it. An app-mode change recreates the screen, and an onboarding request
 * goes to onboardingHelper. Back opens an exit dialog that can close the task.
 */
package com.draritia.onlinedictionary.settings;

import android.content.DialogInterface;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.navbar.NavigationBarViewLayout;
import com.draritia.onlinedictionary.navbar.ScreenType;

import eh.i_2;

import util.AppModeHelper;

import base.BaseActivity;

import connection.ConnectionChecker;

import analytics.AnalyticsScreen;

import bus.EventBusProvider;

import navigation.Navigator;

import events.AppModeChangedEvent;
import events.ShowOnboardingEvent;
import events.ErrorPresenter;

import session.UserSession;

import app.Injector;

import preferences.SettingsFragment;

import lifecycle.ActivityRestartedEvent;

import tracking.UserTypeTracker;

public class SettingsActivity extends BaseActivity {
    EventBusProvider eventBus;
    ErrorPresenter analyticsTracker;
    Navigator exitConfirmer;
    UserSession userSession;
    ConnectionChecker onboardingHelper;

    @BindView(R.id.bottom_navigation_bar)
    NavigationBarViewLayout navigationBar;

    /**
     * Calling super.onBackPressed skips this class's override, so the dialog is not opened again.
     * finishAffinity then finishes this activity and those below it that share its affinity.
     */
    private void exitApplication(DialogInterface dialog, int id) {
        super.onBackPressed();
        finishAffinity();
    }

    private void trackUserType() {
        final String userType;
        // The token is checked first. An empty token gives "anonymous" even for a subscriber, a
        // token with a subscription gives "subscriber", and any other token gives "user".
        if (userSession.getUserToken().isEmpty()) {
            userType = "anonymous";
        } else if (getSubscriptionManager().isSubscribed()) {
            userType = "subscriber";
        } else {
            userType = "user";
        }

        UserTypeTracker tracker = UserTypeTracker.INSTANCE;
        tracker.setUserType(userType);
        tracker.send();
    }

    private void highlightSettingsTab() {
        navigationBar.setActiveScreenType(ScreenType.SETTINGS);
    }

    @i_2
    public void onAppModeChanged(AppModeChangedEvent event) {
        // Recreating runs onCreate again, which applies the new app mode before the layout is
        // inflated.
        recreate();
    }

    @Override
    public void onBackPressed() {
        exitConfirmer.showExitDialog(this, (dialog, id) -> exitApplication(dialog, id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Injector)getApplicationContext()).inject(this);
        AppModeHelper.apply(this, userSession.getAppMode());
        setContentView(R.layout.activity_settings);
        // After a recreate savedInstanceState is non-null, so no second SettingsFragment is set
        // up.
        if (savedInstanceState == null) {
            getSupportFragmentManager().p()
                    .b(R.id.settings_main_layout, new SettingsFragment()).i();
        }
        // Binding must follow setContentView, because the navigation bar has to exist in the
        // inflated layout. highlightSettingsTab depends on the field this sets.
        ButterKnife.bind(this);
        highlightSettingsTab();
    }

    @Override
    protected void onPause() {
        super.onPause();
        analyticsTracker.unregister(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        eventBus.getBus().post(new ActivityRestartedEvent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackUserType();
        analyticsTracker.register(this);
    }

    @i_2
    public void onShowOnboarding(ShowOnboardingEvent event) {
        onboardingHelper.showOnboarding(this, false);
    }

    @Override
    protected AnalyticsScreen getScreenType() {
        return AnalyticsScreen.SETTINGS;
    }
}
