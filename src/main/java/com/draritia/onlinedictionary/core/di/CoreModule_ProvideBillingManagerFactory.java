/*
 * Supplies a BillingManager by passing a Context from its provider to
 * CoreModule.provideBillingManager, rejecting a null result.
 */
package com.draritia.onlinedictionary.core.di;

import android.content.Context;

import com.draritia.onlinedictionary.core.inapp.billing.BillingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideBillingManagerFactory implements Factory<BillingManager> {
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  public CoreModule_ProvideBillingManagerFactory(CoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingManager get() {
    // No result is stored, so repeated get calls ask the module each time; any single-instance
    // behaviour must come from the module method.
    return provideBillingManager(module, contextProvider.get());
  }

  public static CoreModule_ProvideBillingManagerFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideBillingManagerFactory(module, contextProvider);
  }

  /**
   * The static form serves callers that already hold a Context.
   */
  public static BillingManager provideBillingManager(CoreModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingManager(context));
  }
}
