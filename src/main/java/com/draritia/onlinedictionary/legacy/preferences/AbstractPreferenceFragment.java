/*
 * Subclasses can rely on appPreferences only after calling super.onCreate, because injection
 * happens at its end through the application cast to LegacyModuleInjector, which throws
 * ClassCastException if the application does not implement that interface.
 */
package com.draritia.onlinedictionary.legacy.preferences;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.legacy.LegacyModuleInjector;

import javax.inject.Inject;

/**
 * Base for the legacy preference screens; injects the app preferences when created.
 */
public abstract class AbstractPreferenceFragment extends PreferenceFragment {

    @Inject
    AppPreferences appPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((LegacyModuleInjector) getActivity().getApplication()).inject(this);
    }
}
