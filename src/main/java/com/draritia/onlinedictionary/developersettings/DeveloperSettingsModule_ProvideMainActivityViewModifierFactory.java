/*
 * Dagger factory for the named main-activity ViewModifier binding: get() and the static method
 * both call the module's provider method, so each request gets whatever that method returns, here
 * a new NoOpViewModifier.
 */
package com.draritia.onlinedictionary.developersettings;

import com.draritia.onlinedictionary.other.ViewModifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds the module object, because provideMainActivityViewModifier is an instance method.
 */
public final class DeveloperSettingsModule_ProvideMainActivityViewModifierFactory implements Factory<ViewModifier> {
  private final DeveloperSettingsModule module;

  public DeveloperSettingsModule_ProvideMainActivityViewModifierFactory(
      DeveloperSettingsModule module) {
    this.module = module;
  }

  @Override
  public ViewModifier get() {
    return provideMainActivityViewModifier(module);
  }

  public static DeveloperSettingsModule_ProvideMainActivityViewModifierFactory create(
      DeveloperSettingsModule module) {
    return new DeveloperSettingsModule_ProvideMainActivityViewModifierFactory(module);
  }

  public static ViewModifier provideMainActivityViewModifier(DeveloperSettingsModule instance) {
    // checkNotNullFromProvides throws if the provider method returns null, so a null never reaches
    // the injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideMainActivityViewModifier());
  }
}
