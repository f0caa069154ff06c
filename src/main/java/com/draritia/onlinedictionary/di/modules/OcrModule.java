/*
 * Binds four OCR interfaces to concrete classes: TextRecognizer, PhotoProvider, OcrCacheManager
 * and OcrResultsValidator. Each binding is @Singleton, so it is created once per component. Only
 * the photo provider needs an input, an Android Context. The other three are built with no
 * arguments.
 */
package com.draritia.onlinedictionary.di.modules;

import android.content.Context;

import com.draritia.onlinedictionary.ocr.OcrCacheManager;
import com.draritia.onlinedictionary.ocr.OcrResultsValidator;
import com.draritia.onlinedictionary.ocr.OcrResultsValidatorImpl;
import com.draritia.onlinedictionary.ocr.PhotoProvider;
import com.draritia.onlinedictionary.ocr.PhotoProviderImpl;
import com.draritia.onlinedictionary.ocr.TextRecognizer;
import com.draritia.onlinedictionary.ocr.TextRecognizerImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public final class OcrModule {

    @Provides
    @Singleton
    static TextRecognizer provideTextRecognizer() {
        return new TextRecognizerImpl();
    }

    @Provides
    @Singleton
    static PhotoProvider providePhotoProvider(Context context) {
        return new PhotoProviderImpl(context);
    }

    @Provides
    @Singleton
    static OcrCacheManager provideOcrCacheManager() {
        return new OcrCacheManager();
    }

    @Provides
    @Singleton
    static OcrResultsValidator provideOcrResultsValidator() {
        return new OcrResultsValidatorImpl();
    }
}
