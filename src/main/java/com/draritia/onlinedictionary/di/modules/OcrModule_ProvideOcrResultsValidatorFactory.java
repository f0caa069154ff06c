/*
 * Supplies OcrResultsValidator through OcrModule.provideOcrResultsValidator and throws a
 * NullPointerException if it returns null. The factory has no state, so create() always hands back
 * the same instance.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.ocr.OcrResultsValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OcrModule_ProvideOcrResultsValidatorFactory implements Factory<OcrResultsValidator> {
  @Override
  public OcrResultsValidator get() {
    return provideOcrResultsValidator();
  }

  public static OcrModule_ProvideOcrResultsValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OcrResultsValidator provideOcrResultsValidator() {
    return Preconditions.checkNotNullFromProvides(OcrModule.provideOcrResultsValidator());
  }

  /**
   * Lazy holder: the instance is built the first time create() reads INSTANCE, and JVM class
   * loading guarantees that happens once.
   */
  private static final class InstanceHolder {
    private static final OcrModule_ProvideOcrResultsValidatorFactory INSTANCE = new OcrModule_ProvideOcrResultsValidatorFactory();
  }
}
