/*
 * Fills the injected fields of OfflineDictionariesDownloadService from one Provider per
 * dependency. The constructor, or the static create factory, stores the nine providers.
 * injectMembers then calls get() on each provider once and hands the value to a matching static
 * setter. The setters write the service's package-visible fields directly, so they only work while
 * this class stays in the same package as the service. Each setter can also be called on its own
 * to set a single field.
 */
package com.draritia.onlinedictionary.offlinedictionaries;

import com.google.gson.Gson;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesProvider;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesRepository;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionaryRepository;
import com.draritia.onlinedictionary.domain.usecases.offline.DeleteDictionaryFilesUseCase;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.pronunciation.TextToSpeechDownloader;
import com.draritia.onlinedictionary.utils.PonsNotificationManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class OfflineDictionariesDownloadService_MembersInjector
    implements MembersInjector<OfflineDictionariesDownloadService> {
  /**
   * Supplies the Gson qualified as "offlineDictionaryGson", which the service uses to decode its
   * intent extra.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<OfflineDictionariesRepository> offlineDictionariesRepositoryProvider;

  private final Provider<OfflineDictionaryRepository> offlineDictionaryRepositoryProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  /**
   * Unlike the other fields, this one lacks the "Provider" suffix and shares its name with the
   * service's own field.
   */
  private final Provider<OfflineDictionariesProvider> offlineDictionariesProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<DeleteDictionaryFilesUseCase> deleteDictionaryFilesUseCaseProvider;

  private final Provider<TextToSpeechDownloader> textToSpeechDownloaderProvider;

  private final Provider<PonsNotificationManager> ponsNotificationManagerProvider;

  /**
   * Only stores the providers; no get() call happens until injectMembers runs.
   */
  public OfflineDictionariesDownloadService_MembersInjector(Provider<Gson> gsonProvider,
      Provider<OfflineDictionariesRepository> offlineDictionariesRepositoryProvider,
      Provider<OfflineDictionaryRepository> offlineDictionaryRepositoryProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<OfflineDictionariesProvider> offlineDictionariesProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<DeleteDictionaryFilesUseCase> deleteDictionaryFilesUseCaseProvider,
      Provider<TextToSpeechDownloader> textToSpeechDownloaderProvider,
      Provider<PonsNotificationManager> ponsNotificationManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.offlineDictionariesRepositoryProvider = offlineDictionariesRepositoryProvider;
    this.offlineDictionaryRepositoryProvider = offlineDictionaryRepositoryProvider;
    this.eventBusManagerProvider = eventBusManagerProvider;
    this.offlineDictionariesProvider = offlineDictionariesProvider;
    this.preferencesProvider = preferencesProvider;
    this.deleteDictionaryFilesUseCaseProvider = deleteDictionaryFilesUseCaseProvider;
    this.textToSpeechDownloaderProvider = textToSpeechDownloaderProvider;
    this.ponsNotificationManagerProvider = ponsNotificationManagerProvider;
  }

  /**
   * Static factory with the same nine parameters, in the same order, as the constructor.
   */
  public static MembersInjector<OfflineDictionariesDownloadService> create(
      Provider<Gson> gsonProvider,
      Provider<OfflineDictionariesRepository> offlineDictionariesRepositoryProvider,
      Provider<OfflineDictionaryRepository> offlineDictionaryRepositoryProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<OfflineDictionariesProvider> offlineDictionariesProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<DeleteDictionaryFilesUseCase> deleteDictionaryFilesUseCaseProvider,
      Provider<TextToSpeechDownloader> textToSpeechDownloaderProvider,
      Provider<PonsNotificationManager> ponsNotificationManagerProvider) {
    return new OfflineDictionariesDownloadService_MembersInjector(gsonProvider, offlineDictionariesRepositoryProvider, offlineDictionaryRepositoryProvider, eventBusManagerProvider, offlineDictionariesProvider, preferencesProvider, deleteDictionaryFilesUseCaseProvider, textToSpeechDownloaderProvider, ponsNotificationManagerProvider);
  }

  /**
   * A new get() call is made on every provider for each service instance injected, so what each
   * instance receives depends on each provider's scoping.
   */
  @Override
  public void injectMembers(OfflineDictionariesDownloadService instance) {
    // Each field is assigned through its static setter in the order the fields are declared in the
    // service.
    injectGson(instance, gsonProvider.get());
    injectOfflineDictionariesRepository(instance, offlineDictionariesRepositoryProvider.get());
    injectOfflineDictionaryRepository(instance, offlineDictionaryRepositoryProvider.get());
    injectEventBusManager(instance, eventBusManagerProvider.get());
    injectOfflineDictionariesProvider(instance, offlineDictionariesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectDeleteDictionaryFilesUseCase(instance, deleteDictionaryFilesUseCaseProvider.get());
    injectTextToSpeechDownloader(instance, textToSpeechDownloaderProvider.get());
    injectPonsNotificationManager(instance, ponsNotificationManagerProvider.get());
  }

  /**
   * Carries the same qualifier as the service's gson field, so the matching named Gson is the one
   * bound here.
   */
  @Named("offlineDictionaryGson")
  public static void injectGson(OfflineDictionariesDownloadService instance, Gson gson) {
    // Plain field write; it needs the target field to be at least package-visible, which is why
    // the service's fields are not private.
    instance.gson = gson;
  }

  public static void injectOfflineDictionariesRepository(OfflineDictionariesDownloadService instance,
      OfflineDictionariesRepository offlineDictionariesRepository) {
    instance.offlineDictionariesRepository = offlineDictionariesRepository;
  }

  public static void injectOfflineDictionaryRepository(OfflineDictionariesDownloadService instance,
      OfflineDictionaryRepository offlineDictionaryRepository) {
    instance.offlineDictionaryRepository = offlineDictionaryRepository;
  }

  public static void injectEventBusManager(OfflineDictionariesDownloadService instance,
      EventBusManager eventBusManager) {
    instance.eventBusManager = eventBusManager;
  }

  public static void injectOfflineDictionariesProvider(
      OfflineDictionariesDownloadService instance,
      OfflineDictionariesProvider offlineDictionariesProvider) {
    instance.offlineDictionariesProvider = offlineDictionariesProvider;
  }

  /**
   * Sets the preferences that the service uses for the downloaded-zip codes and the downloading
   * flag.
   */
  public static void injectPreferences(OfflineDictionariesDownloadService instance,
      AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectDeleteDictionaryFilesUseCase(
      OfflineDictionariesDownloadService instance,
      DeleteDictionaryFilesUseCase deleteDictionaryFilesUseCase) {
    instance.deleteDictionaryFilesUseCase = deleteDictionaryFilesUseCase;
  }

  public static void injectTextToSpeechDownloader(OfflineDictionariesDownloadService instance,
      TextToSpeechDownloader textToSpeechDownloader) {
    instance.textToSpeechDownloader = textToSpeechDownloader;
  }

  /**
   * Last setter called by injectMembers; it supplies the builder that the service uses for every
   * notification it shows.
   */
  public static void injectPonsNotificationManager(OfflineDictionariesDownloadService instance,
      PonsNotificationManager ponsNotificationManager) {
    instance.ponsNotificationManager = ponsNotificationManager;
  }
}
