package com.draritia.onlinedictionary.legacy;

import com.draritia.onlinedictionary.legacy.impressum.ImpressumActivity;
import com.draritia.onlinedictionary.legacy.preferences.AbstractPreferenceFragment;
import com.draritia.onlinedictionary.legacy.tracking.LegacyActivity;

/**
 * Injects the legacy screens. The application implements it and hands each call to its
 * application component.
 */
public interface LegacyModuleInjector {

    void inject(LegacyActivity legacyActivity);

    void inject(ImpressumActivity impressumActivity);

    void inject(AbstractPreferenceFragment abstractPreferenceFragment);
}
