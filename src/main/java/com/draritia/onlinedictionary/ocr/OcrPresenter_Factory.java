/*
 * Builds OcrPresenter instances for Dagger. The factory holds ten providers, and get calls each
 * one once, in constructor parameter order. It hands the values to newInstance, which calls the
 * OcrPresenter constructor. No instance is kept, so every get returns a new presenter with freshly
 * resolved dependencies.
 */
package com.draritia.onlinedictionary.ocr;

import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.usecases.dictionary.TranslateOcrTextBlocksUseCase;
import com.draritia.onlinedictionary.domain.usecases.trainer.ExportOfflineTrainerDataUseCase;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.utils.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OcrPresenter_Factory implements Factory<OcrPresenter> {
  /**
   * Despite its name, this holds a Provider of SchedulersProvider; its get yields the
   * SchedulersProvider passed first to the presenter.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TextRecognizer> textRecognizerProvider;

  private final Provider<PhotoProvider> photoProvider;

  private final Provider<OcrResultsValidator> ocrResultsValidatorProvider;

  private final Provider<TranslateOcrTextBlocksUseCase> translateOcrTextBlocksUseCaseProvider;

  private final Provider<OcrCacheManager> ocrCacheManagerProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ExportOfflineTrainerDataUseCase> exportOfflineTrainerDataUseCaseProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until get, so building the
   * factory creates no dependencies.
   */
  public OcrPresenter_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<TextRecognizer> textRecognizerProvider, Provider<PhotoProvider> photoProvider,
      Provider<OcrResultsValidator> ocrResultsValidatorProvider,
      Provider<TranslateOcrTextBlocksUseCase> translateOcrTextBlocksUseCaseProvider,
      Provider<OcrCacheManager> ocrCacheManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<EventBusManager> eventBusManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<ExportOfflineTrainerDataUseCase> exportOfflineTrainerDataUseCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.textRecognizerProvider = textRecognizerProvider;
    this.photoProvider = photoProvider;
    this.ocrResultsValidatorProvider = ocrResultsValidatorProvider;
    this.translateOcrTextBlocksUseCaseProvider = translateOcrTextBlocksUseCaseProvider;
    this.ocrCacheManagerProvider = ocrCacheManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.exportOfflineTrainerDataUseCaseProvider = exportOfflineTrainerDataUseCaseProvider;
  }

  /**
   * Each call resolves all ten dependencies, evaluating the arguments left to right. For example,
   * if textRecognizerProvider throws, schedulersProvider.get has already run, the exception
   * propagates, and no presenter is built.
   */
  @Override
  public OcrPresenter get() {
    return newInstance(schedulersProvider.get(), textRecognizerProvider.get(), photoProvider.get(), ocrResultsValidatorProvider.get(), translateOcrTextBlocksUseCaseProvider.get(), ocrCacheManagerProvider.get(), preferencesProvider.get(), eventBusManagerProvider.get(), analyticsProvider.get(), exportOfflineTrainerDataUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring code; its argument order must match the constructor, which takes
   * the same ten providers.
   */
  public static OcrPresenter_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<TextRecognizer> textRecognizerProvider, Provider<PhotoProvider> photoProvider,
      Provider<OcrResultsValidator> ocrResultsValidatorProvider,
      Provider<TranslateOcrTextBlocksUseCase> translateOcrTextBlocksUseCaseProvider,
      Provider<OcrCacheManager> ocrCacheManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<EventBusManager> eventBusManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<ExportOfflineTrainerDataUseCase> exportOfflineTrainerDataUseCaseProvider) {
    return new OcrPresenter_Factory(schedulersProvider, textRecognizerProvider, photoProvider, ocrResultsValidatorProvider, translateOcrTextBlocksUseCaseProvider, ocrCacheManagerProvider, preferencesProvider, eventBusManagerProvider, analyticsProvider, exportOfflineTrainerDataUseCaseProvider);
  }

  /**
   * newInstance skips the providers entirely, so a caller that already holds the ten objects can
   * build a presenter directly; the parameter order matches the OcrPresenter constructor.
   */
  public static OcrPresenter newInstance(SchedulersProvider schedulersProvider,
      TextRecognizer textRecognizer, PhotoProvider photoProvider,
      OcrResultsValidator ocrResultsValidator,
      TranslateOcrTextBlocksUseCase translateOcrTextBlocksUseCase, OcrCacheManager ocrCacheManager,
      AppPreferences preferences, EventBusManager eventBusManager, Analytics analytics,
      ExportOfflineTrainerDataUseCase exportOfflineTrainerDataUseCase) {
    // Each call creates a new object, so two calls with the same arguments give two distinct
    // presenters that share those dependencies.
    return new OcrPresenter(schedulersProvider, textRecognizer, photoProvider, ocrResultsValidator, translateOcrTextBlocksUseCase, ocrCacheManager, preferences, eventBusManager, analytics, exportOfflineTrainerDataUseCase);
  }
}
