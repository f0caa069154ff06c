/*
 * Supplies PhotoProvider. get() asks the stored Provider for a Context and hands it through the
 * static helper to OcrModule.providePhotoProvider, which throws a NullPointerException on a null
 * result. Because the factory holds a Context provider, each create() call returns a new instance
 * rather than a shared one.
 */
package com.draritia.onlinedictionary.di.modules;

import android.content.Context;

import com.draritia.onlinedictionary.ocr.PhotoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OcrModule_ProvidePhotoProviderFactory implements Factory<PhotoProvider> {
  private final Provider<Context> contextProvider;

  public OcrModule_ProvidePhotoProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhotoProvider get() {
    // The Context is fetched anew on each call, and nothing here caches the PhotoProviderImpl it
    // builds.
    return providePhotoProvider(contextProvider.get());
  }

  public static OcrModule_ProvidePhotoProviderFactory create(Provider<Context> contextProvider) {
    return new OcrModule_ProvidePhotoProviderFactory(contextProvider);
  }

  public static PhotoProvider providePhotoProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(OcrModule.providePhotoProvider(context));
  }
}
