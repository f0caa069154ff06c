/*
 * Settings entry that asks the rest of the app to show onboarding. Each constructor injects
 * eventBusManager from the application component, and a click posts the show-onboarding event
 * through it.
 */
package com.draritia.onlinedictionary.legacy.preferences.custompreferences;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import com.draritia.onlinedictionary.ResultsApplication;
import com.draritia.onlinedictionary.eventbus.EventBusManager;

import javax.inject.Inject;

public class ShowOnboardingPreference extends Preference {

    @Inject
    EventBusManager eventBusManager;

    public ShowOnboardingPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ShowOnboardingPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShowOnboardingPreference(Context context) {
        super(context);
        init();
    }

    private void init() {

        ResultsApplication.get(getContext())
                .getApplicationComponent()
                .inject(this);
    }

    @Override
    protected void onClick() {
        super.onClick();

        // The preference opens nothing itself; whoever listens for this event decides what
        // appears.
        eventBusManager.postShowOnboarding();
    }
}
