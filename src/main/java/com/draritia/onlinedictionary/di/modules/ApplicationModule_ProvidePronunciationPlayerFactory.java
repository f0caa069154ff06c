/*
 * Creates the PronunciationPlayer by delegating to the static
 * ApplicationModule.providePronunciationPlayer, passing it a Context, AppPreferences, a
 * TextToSpeechPlayer, the OnlineDictionaryRepository and the EventBusManager. Five providers are
 * stored at construction. Each get() resolves them in that order and forwards the values to the
 * static helper, which throws if the module yields null. The factory itself never keeps the player
 * it returns.
 */
package com.draritia.onlinedictionary.di.modules;

import android.content.Context;

import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.OnlineDictionaryRepository;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.pronunciation.PronunciationPlayer;
import com.draritia.onlinedictionary.pronunciation.TextToSpeechPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePronunciationPlayerFactory implements Factory<PronunciationPlayer> {
    private final Provider<Context> contextProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    /**
     * The TextToSpeechPlayer arrives as a separate dependency and is not built here, so changing
     * how it is provided does not touch this factory.
     */
    private final Provider<TextToSpeechPlayer> textToSpeechPlayerProvider;

    private final Provider<OnlineDictionaryRepository> onlineDictionaryRepositoryProvider;

    private final Provider<EventBusManager> eventBusManagerProvider;

    public ApplicationModule_ProvidePronunciationPlayerFactory(
            Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider,
            Provider<TextToSpeechPlayer> textToSpeechPlayerProvider,
            Provider<OnlineDictionaryRepository> onlineDictionaryRepositoryProvider,
            Provider<EventBusManager> eventBusManagerProvider) {
        this.contextProvider = contextProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.textToSpeechPlayerProvider = textToSpeechPlayerProvider;
        this.onlineDictionaryRepositoryProvider = onlineDictionaryRepositoryProvider;
        this.eventBusManagerProvider = eventBusManagerProvider;
    }

    /**
     * Resolution runs left to right: if obtaining the repository fails, for example, the
     * EventBusManager provider is never called and no player is created.
     */
    @Override
    public PronunciationPlayer get() {
        return providePronunciationPlayer(contextProvider.get(), appPreferencesProvider.get(), textToSpeechPlayerProvider.get(), onlineDictionaryRepositoryProvider.get(), eventBusManagerProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same five providers in the same order.
     */
    public static ApplicationModule_ProvidePronunciationPlayerFactory create(
            Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider,
            Provider<TextToSpeechPlayer> textToSpeechPlayerProvider,
            Provider<OnlineDictionaryRepository> onlineDictionaryRepositoryProvider,
            Provider<EventBusManager> eventBusManagerProvider) {
        return new ApplicationModule_ProvidePronunciationPlayerFactory(contextProvider, appPreferencesProvider, textToSpeechPlayerProvider, onlineDictionaryRepositoryProvider, eventBusManagerProvider);
    }

    /**
     * Takes dependencies that are already resolved and skips the providers entirely; the null
     * check still applies.
     */
    public static PronunciationPlayer providePronunciationPlayer(Context context,
            AppPreferences appPreferences, TextToSpeechPlayer textToSpeechPlayer,
            OnlineDictionaryRepository onlineDictionaryRepository, EventBusManager eventBusManager) {
        return Preconditions.checkNotNullFromProvides(ApplicationModule.providePronunciationPlayer(context, appPreferences, textToSpeechPlayer, onlineDictionaryRepository, eventBusManager));
    }
}
