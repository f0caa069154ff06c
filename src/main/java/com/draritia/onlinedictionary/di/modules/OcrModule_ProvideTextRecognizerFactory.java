/*
 * Supplies TextRecognizer by delegating to OcrModule.provideTextRecognizer, with a
 * NullPointerException on a null result. It takes no inputs, so create() returns one shared,
 * stateless instance.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.ocr.TextRecognizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OcrModule_ProvideTextRecognizerFactory implements Factory<TextRecognizer> {
  @Override
  public TextRecognizer get() {
    return provideTextRecognizer();
  }

  public static OcrModule_ProvideTextRecognizerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextRecognizer provideTextRecognizer() {
    return Preconditions.checkNotNullFromProvides(OcrModule.provideTextRecognizer());
  }

  /**
   * Holder idiom: JVM class initialization builds INSTANCE lazily and exactly once, even under
   * concurrent calls.
   */
  private static final class InstanceHolder {
    private static final OcrModule_ProvideTextRecognizerFactory INSTANCE = new OcrModule_ProvideTextRecognizerFactory();
  }
}
