/*
 * Each of the three constructors ends in init, which first injects the Navigator from the
 * application component and only then installs the change listener that calls it.
 */
package com.draritia.onlinedictionary.legacy.preferences.custompreferences;

import android.content.Context;
import android.util.AttributeSet;

import com.draritia.onlinedictionary.ResultsApplication;
import com.draritia.onlinedictionary.navigator.Navigator;

import javax.inject.Inject;

/**
 * Switch row that starts the tap-to-translate service when turned on and stops it when turned
 * off.
 */
public class TapToTranslatePreference extends CustomMultilineSwitchPreference {

    @Inject
    Navigator navigator;

    public TapToTranslatePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TapToTranslatePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TapToTranslatePreference(Context context) {
        super(context);
        init();
    }

    private void init() {
        ResultsApplication.get(getContext())
                .getApplicationComponent()
                .inject(this);

        setOnPreferenceChangeListener((preference, newValue) -> {
            if ((Boolean) newValue) {
                navigator.startTapToTranslateService();
            } else {
                navigator.stopTapToTranslateService();
            }
            // Returning true accepts the change, so the new state is saved after the service was
            // already started or stopped.
            return true;
        });
    }
}
