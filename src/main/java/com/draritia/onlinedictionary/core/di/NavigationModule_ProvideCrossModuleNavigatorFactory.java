/*
 * Supplies the CrossModuleNavigator: get takes a Context from its provider and passes it to
 * NavigationModule.provideCrossModuleNavigator, rejecting a null result.
 */
package com.draritia.onlinedictionary.core.di;

import android.content.Context;

import com.draritia.onlinedictionary.core.navigation.CrossModuleNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideCrossModuleNavigatorFactory implements Factory<CrossModuleNavigator> {
  private final NavigationModule module;

  private final Provider<Context> contextProvider;

  /**
   * The module and the context provider are kept as given; the context is not looked up until get.
   */
  public NavigationModule_ProvideCrossModuleNavigatorFactory(NavigationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CrossModuleNavigator get() {
    // Nothing is cached here, so every get call fetches the context again and calls the module
    // method anew.
    return provideCrossModuleNavigator(module, contextProvider.get());
  }

  public static NavigationModule_ProvideCrossModuleNavigatorFactory create(NavigationModule module,
      Provider<Context> contextProvider) {
    return new NavigationModule_ProvideCrossModuleNavigatorFactory(module, contextProvider);
  }

  public static CrossModuleNavigator provideCrossModuleNavigator(NavigationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrossModuleNavigator(context));
  }
}
