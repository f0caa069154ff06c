package com.draritia.onlinedictionary.developersettings;

import dagger.Subcomponent;

/**
 * Subcomponent of the application component for the developer settings. It declares no bindings
 * of its own; everything comes from the parent.
 */
@Subcomponent
public interface DeveloperSettingsComponent {
}
