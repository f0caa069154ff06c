/*
 * Supplies the PremiumContentManager: on each get it resolves a BillingManager, CorePreferences
 * and PremiumContentHelper from their providers and passes them to
 * CoreModule.providePremiumContentManager, rejecting a null result.
 */
package com.draritia.onlinedictionary.core.di;

import com.draritia.onlinedictionary.core.inapp.billing.BillingManager;
import com.draritia.onlinedictionary.core.inapp.inapp.PremiumContentHelper;
import com.draritia.onlinedictionary.core.utils.CorePreferences;
import com.draritia.onlinedictionary.domain.premiumcontent.PremiumContentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvidePremiumContentManagerFactory implements Factory<PremiumContentManager> {
  private final CoreModule module;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<CorePreferences> preferencesProvider;

  private final Provider<PremiumContentHelper> premiumContentHelperProvider;

  /**
   * The providers are stored unresolved, so constructing this factory resolves none of the three
   * dependencies.
   */
  public CoreModule_ProvidePremiumContentManagerFactory(CoreModule module,
      Provider<BillingManager> billingManagerProvider,
      Provider<CorePreferences> preferencesProvider,
      Provider<PremiumContentHelper> premiumContentHelperProvider) {
    this.module = module;
    this.billingManagerProvider = billingManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.premiumContentHelperProvider = premiumContentHelperProvider;
  }

  @Override
  public PremiumContentManager get() {
    // Java evaluates arguments left to right, so the billing manager is resolved first, then the
    // preferences, then the helper; a provider that throws stops the later ones from running.
    return providePremiumContentManager(module, billingManagerProvider.get(), preferencesProvider.get(), premiumContentHelperProvider.get());
  }

  public static CoreModule_ProvidePremiumContentManagerFactory create(CoreModule module,
      Provider<BillingManager> billingManagerProvider,
      Provider<CorePreferences> preferencesProvider,
      Provider<PremiumContentHelper> premiumContentHelperProvider) {
    return new CoreModule_ProvidePremiumContentManagerFactory(module, billingManagerProvider, preferencesProvider, premiumContentHelperProvider);
  }

  public static PremiumContentManager providePremiumContentManager(CoreModule instance,
      BillingManager billingManager, CorePreferences preferences,
      PremiumContentHelper premiumContentHelper) {
    // A null from the module method throws NullPointerException instead of reaching the graph.
    return Preconditions.checkNotNullFromProvides(instance.providePremiumContentManager(billingManager, preferences, premiumContentHelper));
  }
}
