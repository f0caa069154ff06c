/*
 * Builds ResultsListPresenter objects for Dagger by holding one javax.inject Provider for each of
 * the presenter's thirteen constructor dependencies. The object is made through the constructor or
 * the static create, which only forwards its arguments to that constructor. Each call to get()
 * asks every provider for a value and passes the values, in order, to newInstance. newInstance is
 * a plain static call of the presenter constructor that takes ready-made dependencies. No state is
 * shared between calls beyond the stored providers, so each get() returns a new presenter.
 */
package com.draritia.onlinedictionary.presenters;

import com.draritia.onlinedictionary.ads.AdsManager;
import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.DictionaryProvider;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesProvider;
import com.draritia.onlinedictionary.domain.usecases.dictionary.GetOfflineDictionarySearchResultsUseCase;
import com.draritia.onlinedictionary.domain.usecases.dictionary.GetOnlineDictionarySearchResultsUseCase;
import com.draritia.onlinedictionary.domain.usecases.dictionary.GetTextTranslationResultsUseCase;
import com.draritia.onlinedictionary.domain.usecases.favorites.SaveFavoriteUseCase;
import com.draritia.onlinedictionary.domain.usecases.offline.GetHeadwordForFtsIdUseCase;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.feedback.FeedbackHelper;
import com.draritia.onlinedictionary.navigator.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory whose get() returns a new ResultsListPresenter each time it is called. Whether
 * the dependencies inside it are shared or new depends on the scope of the providers passed in,
 * not on this class.
 */
@SuppressWarnings("ALL")
public final class ResultsListPresenter_Factory implements Factory<ResultsListPresenter> {
  /**
   * Each field below stores one provider as passed in and is read only in get(); none is replaced
   * after construction.
   */
  private final Provider<SaveFavoriteUseCase> saveFavoriteUseCaseProvider;

  private final Provider<GetOnlineDictionarySearchResultsUseCase> getOnlineDictionarySearchResultsUseCaseProvider;

  private final Provider<GetOfflineDictionarySearchResultsUseCase> getOfflineDictionarySearchResultsUseCaseProvider;

  private final Provider<GetTextTranslationResultsUseCase> getTextTranslationResultsUseCaseProvider;

  private final Provider<GetHeadwordForFtsIdUseCase> getHeadwordForFtsIdUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<FeedbackHelper> feedbackHelperProvider;

  private final Provider<AdsManager> adsManagerProvider;

  /**
   * Supplies the DictionaryProvider dependency, which is a different type from the
   * OfflineDictionariesProvider stored below, so the two cannot be swapped without a type error.
   */
  private final Provider<DictionaryProvider> dictionaryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<OfflineDictionariesProvider> offlineDictionariesProvider;

  /**
   * Stores the thirteen providers unchanged; the parameter order matches create and the order
   * get() passes values to newInstance.
   */
  public ResultsListPresenter_Factory(
      Provider<SaveFavoriteUseCase> saveFavoriteUseCaseProvider,
      Provider<GetOnlineDictionarySearchResultsUseCase>
          getOnlineDictionarySearchResultsUseCaseProvider,
      Provider<GetOfflineDictionarySearchResultsUseCase>
          getOfflineDictionarySearchResultsUseCaseProvider,
      Provider<GetTextTranslationResultsUseCase> getTextTranslationResultsUseCaseProvider,
      Provider<GetHeadwordForFtsIdUseCase> getHeadwordForFtsIdUseCaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<FeedbackHelper> feedbackHelperProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<DictionaryProvider> dictionaryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<OfflineDictionariesProvider> offlineDictionariesProvider) {
    this.saveFavoriteUseCaseProvider = saveFavoriteUseCaseProvider;
    this.getOnlineDictionarySearchResultsUseCaseProvider =
        getOnlineDictionarySearchResultsUseCaseProvider;
    this.getOfflineDictionarySearchResultsUseCaseProvider =
        getOfflineDictionarySearchResultsUseCaseProvider;
    this.getTextTranslationResultsUseCaseProvider = getTextTranslationResultsUseCaseProvider;
    this.getHeadwordForFtsIdUseCaseProvider = getHeadwordForFtsIdUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
    this.feedbackHelperProvider = feedbackHelperProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.dictionaryProvider = dictionaryProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.offlineDictionariesProvider = offlineDictionariesProvider;
  }

  @Override
  public ResultsListPresenter get() {
    // Each provider's get() is called once per presenter, in constructor order. If any provider
    // throws, no presenter is built and the exception reaches the caller of get().
    return newInstance(
        saveFavoriteUseCaseProvider.get(),
        getOnlineDictionarySearchResultsUseCaseProvider.get(),
        getOfflineDictionarySearchResultsUseCaseProvider.get(),
        getTextTranslationResultsUseCaseProvider.get(),
        getHeadwordForFtsIdUseCaseProvider.get(),
        navigatorProvider.get(),
        eventBusManagerProvider.get(),
        feedbackHelperProvider.get(),
        adsManagerProvider.get(),
        dictionaryProvider.get(),
        analyticsProvider.get(),
        preferencesProvider.get(),
        offlineDictionariesProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor with the same providers; it adds no checks
   * or caching.
   */
  public static ResultsListPresenter_Factory create(
      Provider<SaveFavoriteUseCase> saveFavoriteUseCaseProvider,
      Provider<GetOnlineDictionarySearchResultsUseCase>
          getOnlineDictionarySearchResultsUseCaseProvider,
      Provider<GetOfflineDictionarySearchResultsUseCase>
          getOfflineDictionarySearchResultsUseCaseProvider,
      Provider<GetTextTranslationResultsUseCase> getTextTranslationResultsUseCaseProvider,
      Provider<GetHeadwordForFtsIdUseCase> getHeadwordForFtsIdUseCaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<FeedbackHelper> feedbackHelperProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<DictionaryProvider> dictionaryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<OfflineDictionariesProvider> offlineDictionariesProvider) {
    return new ResultsListPresenter_Factory(
        saveFavoriteUseCaseProvider,
        getOnlineDictionarySearchResultsUseCaseProvider,
        getOfflineDictionarySearchResultsUseCaseProvider,
        getTextTranslationResultsUseCaseProvider,
        getHeadwordForFtsIdUseCaseProvider,
        navigatorProvider,
        eventBusManagerProvider,
        feedbackHelperProvider,
        adsManagerProvider,
        dictionaryProvider,
        analyticsProvider,
        preferencesProvider,
        offlineDictionariesProvider);
  }

  /**
   * Builds a presenter straight from concrete dependencies without any providers. This is the
   * single place where the argument order must match the ResultsListPresenter constructor.
   */
  public static ResultsListPresenter newInstance(
      SaveFavoriteUseCase saveFavoriteUseCase,
      GetOnlineDictionarySearchResultsUseCase getOnlineDictionarySearchResultsUseCase,
      GetOfflineDictionarySearchResultsUseCase getOfflineDictionarySearchResultsUseCase,
      GetTextTranslationResultsUseCase getTextTranslationResultsUseCase,
      GetHeadwordForFtsIdUseCase getHeadwordForFtsIdUseCase,
      Navigator navigator,
      EventBusManager eventBusManager,
      FeedbackHelper feedbackHelper,
      AdsManager adsManager,
      DictionaryProvider dictionaryProvider,
      Analytics analytics,
      AppPreferences preferences,
      OfflineDictionariesProvider offlineDictionariesProvider) {
    // The arguments are passed through unchanged, so a null argument reaches the presenter
    // constructor as null.
    return new ResultsListPresenter(
        saveFavoriteUseCase,
        getOnlineDictionarySearchResultsUseCase,
        getOfflineDictionarySearchResultsUseCase,
        getTextTranslationResultsUseCase,
        getHeadwordForFtsIdUseCase,
        navigator,
        eventBusManager,
        feedbackHelper,
        adsManager,
        dictionaryProvider,
        analytics,
        preferences,
        offlineDictionariesProvider);
  }
}
