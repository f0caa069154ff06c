package com.draritia.onlinedictionary.developersettings;

import com.draritia.onlinedictionary.other.NoOpViewModifier;
import com.draritia.onlinedictionary.other.ViewModifier;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * Developer settings hooks. The main activity's view is passed through unchanged.
 */
@Module
public class DeveloperSettingsModule {

  @Provides
  @Named("main_activity_view_modifier")
  public ViewModifier provideMainActivityViewModifier() {
    return new NoOpViewModifier();
  }
}
