/*
 * Builds a SpeechRecognitionManager from a Context by delegating to the static
 * ApplicationModule.provideSpeechRecognitionManager, and resolves the Context again on each get().
 */
package com.draritia.onlinedictionary.di.modules;

import android.content.Context;

import com.draritia.onlinedictionary.speechrecognition.SpeechRecognitionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSpeechRecognitionManagerFactory implements Factory<SpeechRecognitionManager> {
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvideSpeechRecognitionManagerFactory(
            Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Each call asks the module for a manager again; this class keeps nothing beyond the Context
     * provider.
     */
    @Override
    public SpeechRecognitionManager get() {
        return provideSpeechRecognitionManager(contextProvider.get());
    }

    public static ApplicationModule_ProvideSpeechRecognitionManagerFactory create(
            Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideSpeechRecognitionManagerFactory(contextProvider);
    }

    /**
     * Static entry point for callers that already hold a Context; a null return from the module
     * throws NullPointerException.
     */
    public static SpeechRecognitionManager provideSpeechRecognitionManager(Context context) {
        return Preconditions.checkNotNullFromProvides(ApplicationModule.provideSpeechRecognitionManager(context));
    }
}
