/*
 * Turns ApplicationModule.provideTextToSpeechDownloader into a Factory that builds a
 * TextToSpeechDownloader on demand from a Context provider. create() wraps the given provider.
 * Each get() pulls a fresh Context and passes it to the static provide method, which rejects a
 * null result.
 */
package com.draritia.onlinedictionary.di.modules;

import android.content.Context;

import com.draritia.onlinedictionary.pronunciation.TextToSpeechDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTextToSpeechDownloaderFactory implements Factory<TextToSpeechDownloader> {
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvideTextToSpeechDownloaderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public TextToSpeechDownloader get() {
        // Nothing is cached here, so every call reaches the module method again; any reuse of one
        // downloader depends on that method or on scoping outside this class.
        return provideTextToSpeechDownloader(contextProvider.get());
    }

    public static ApplicationModule_ProvideTextToSpeechDownloaderFactory create(Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideTextToSpeechDownloaderFactory(contextProvider);
    }

    public static TextToSpeechDownloader provideTextToSpeechDownloader(Context context) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so get() never hands out null.
        return Preconditions.checkNotNullFromProvides(ApplicationModule.provideTextToSpeechDownloader(context));
    }
}
