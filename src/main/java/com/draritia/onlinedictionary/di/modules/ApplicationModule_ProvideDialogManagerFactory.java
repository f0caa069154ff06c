/*
 * Creates the DialogManager from AppPreferences, an OfflineDictionariesProvider and a
 * DialogDelegate by delegating to the static ApplicationModule.provideDialogManager. The
 * constructor captures one provider for each dependency. get() resolves all three on each call, in
 * that order, and passes them to the static helper, which rejects a null DialogManager.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.dialog.DialogDelegate;
import com.draritia.onlinedictionary.dialog.DialogManager;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDialogManagerFactory implements Factory<DialogManager> {
    private final Provider<AppPreferences> appPreferencesProvider;

    /**
     * This is a javax.inject.Provider that wraps an OfflineDictionariesProvider; calling get() on
     * it yields the dependency itself.
     */
    private final Provider<OfflineDictionariesProvider> offlineDictionariesProvider;

    private final Provider<DialogDelegate> dialogDelegateProvider;

    public ApplicationModule_ProvideDialogManagerFactory(
            Provider<AppPreferences> appPreferencesProvider,
            Provider<OfflineDictionariesProvider> offlineDictionariesProvider,
            Provider<DialogDelegate> dialogDelegateProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.offlineDictionariesProvider = offlineDictionariesProvider;
        this.dialogDelegateProvider = dialogDelegateProvider;
    }

    /**
     * A new DialogManager is requested from the module on every call; nothing is kept in this
     * class.
     */
    @Override
    public DialogManager get() {
        return provideDialogManager(appPreferencesProvider.get(), offlineDictionariesProvider.get(), dialogDelegateProvider.get());
    }

    /**
     * Takes the three providers in the same order as the constructor and returns a new factory
     * each time it is called.
     */
    public static ApplicationModule_ProvideDialogManagerFactory create(
            Provider<AppPreferences> appPreferencesProvider,
            Provider<OfflineDictionariesProvider> offlineDictionariesProvider,
            Provider<DialogDelegate> dialogDelegateProvider) {
        return new ApplicationModule_ProvideDialogManagerFactory(appPreferencesProvider, offlineDictionariesProvider, dialogDelegateProvider);
    }

    /**
     * Throws NullPointerException if ApplicationModule.provideDialogManager returns null.
     */
    public static DialogManager provideDialogManager(AppPreferences appPreferences,
            OfflineDictionariesProvider offlineDictionariesProvider,
            DialogDelegate dialogDelegate) {
        return Preconditions.checkNotNullFromProvides(ApplicationModule.provideDialogManager(appPreferences, offlineDictionariesProvider, dialogDelegate));
    }
}
