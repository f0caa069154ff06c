/*
 * Supplies OcrCacheManager by calling OcrModule.provideOcrCacheManager and throwing a
 * NullPointerException if it returns null. It needs no inputs, so one shared factory instance
 * serves every caller.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.ocr.OcrCacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OcrModule_ProvideOcrCacheManagerFactory implements Factory<OcrCacheManager> {
  @Override
  public OcrCacheManager get() {
    return provideOcrCacheManager();
  }

  public static OcrModule_ProvideOcrCacheManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OcrCacheManager provideOcrCacheManager() {
    return Preconditions.checkNotNullFromProvides(OcrModule.provideOcrCacheManager());
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it. JVM class
   * initialization makes that creation happen once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final OcrModule_ProvideOcrCacheManagerFactory INSTANCE = new OcrModule_ProvideOcrCacheManagerFactory();
  }
}
