/*
 * Supplies a PremiumContentHelper from CoreModule.providePremiumContentHelper, which takes no
 * dependencies, rejecting a null result.
 */
package com.draritia.onlinedictionary.core.di;

import com.draritia.onlinedictionary.core.inapp.inapp.PremiumContentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvidePremiumContentHelperFactory implements Factory<PremiumContentHelper> {
  private final CoreModule module;

  public CoreModule_ProvidePremiumContentHelperFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public PremiumContentHelper get() {
    // Each call invokes the module method again; this factory keeps only the module, never a built
    // helper.
    return providePremiumContentHelper(module);
  }

  public static CoreModule_ProvidePremiumContentHelperFactory create(CoreModule module) {
    return new CoreModule_ProvidePremiumContentHelperFactory(module);
  }

  public static PremiumContentHelper providePremiumContentHelper(CoreModule instance) {
    // A null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePremiumContentHelper());
  }
}
