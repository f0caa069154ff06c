/*
 * Wraps ApplicationModule.provideTextToSpeechPlayer as a Factory. Each get() reads a Context from
 * the stored provider and returns the player built from it, or fails with a NullPointerException
 * when the module method returns null.
 */
package com.draritia.onlinedictionary.di.modules;

import android.content.Context;

import com.draritia.onlinedictionary.pronunciation.TextToSpeechPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTextToSpeechPlayerFactory implements Factory<TextToSpeechPlayer> {
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvideTextToSpeechPlayerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public TextToSpeechPlayer get() {
        // The Context is read from the provider on each call rather than captured once, so the
        // factory holds no Context itself.
        return provideTextToSpeechPlayer(contextProvider.get());
    }

    public static ApplicationModule_ProvideTextToSpeechPlayerFactory create(Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideTextToSpeechPlayerFactory(contextProvider);
    }

    public static TextToSpeechPlayer provideTextToSpeechPlayer(Context context) {
        return Preconditions.checkNotNullFromProvides(ApplicationModule.provideTextToSpeechPlayer(context));
    }
}
