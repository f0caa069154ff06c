/*
 * Tells Dagger how to build the voice-translate conversation saver: one instance per
 * singleton-scoped component, built from the injected DateTimeProvider.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.utils.DateTimeProvider;
import com.draritia.onlinedictionary.voicetranslate.VoiceTranslateConversationSaver;
import com.draritia.onlinedictionary.voicetranslate.VoiceTranslateConversationSaverImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public final class VoiceTranslateModule {

    @Provides
    @Singleton
    static VoiceTranslateConversationSaver provideVoiceTranslateConversationSaver(DateTimeProvider dateTimeProvider){
        return new VoiceTranslateConversationSaverImpl(dateTimeProvider);
    }
}
