/*
 * Dagger module that builds seven Retrofit services as singletons and wires repositories on top of
 * them. Each service has its own base URL, HTTP client and converter. The dictionary and trainer
 * services take Gson and OkHttp instances chosen by @Named qualifier, while the others build their
 * own clients. Repositories receive these services along with app-level dependencies through the
 * graph. Every method is static and the constructor is private, so no module instance is created.
 */
package com.draritia.onlinedictionary.data.di.modules;

import android.content.Context;

import com.google.gson.Gson;
import com.draritia.onlinedictionary.data.api.ApiService;
import com.draritia.onlinedictionary.data.api.AuthTrainerApiService;
import com.draritia.onlinedictionary.data.api.LegacyTrainerApiService;
import com.draritia.onlinedictionary.data.api.NewTrainerApiService;
import com.draritia.onlinedictionary.data.api.PostLoginApiService;
import com.draritia.onlinedictionary.data.api.TrainerApiService;
import com.draritia.onlinedictionary.data.api.WebsiteAuthApiService;
import com.draritia.onlinedictionary.data.db.OfflineDictionaryDatabase;
import com.draritia.onlinedictionary.data.repository.OfflineDictionariesRepositoryImpl;
import com.draritia.onlinedictionary.data.repository.OfflineDictionaryRepositoryImpl;
import com.draritia.onlinedictionary.data.repository.OnlineDictionaryRepositoryImpl;
import com.draritia.onlinedictionary.data.repository.TrainerRepositoryImpl;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.DictionaryProvider;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesProvider;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesRepository;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionaryRepository;
import com.draritia.onlinedictionary.domain.repository.OnlineDictionaryRepository;
import com.draritia.onlinedictionary.domain.repository.TrainerRepository;
import com.draritia.onlinedictionary.domain.utils.DateTimeProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@Module
public final class ApiModule {

  /**
   * Responses are decoded through the dictionaryApiGson instance, so any deserializers it has
   * registered apply to all of ApiService. validateEagerly(false) delays checking each interface
   * method's annotations until that method is first called.
   */
  @Provides
  @Singleton
  public static ApiService provideApiService(
      @Named("baseUrl") final String baseUrl,
      @Named("standardHttpClient") final OkHttpClient okHttpClient,
      @Named("dictionaryApiGson") Gson gsonMapper) {

    Retrofit retrofitBuilder = new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gsonMapper))
        .validateEagerly(false)
        .build();

    return retrofitBuilder.create(ApiService.class);
  }

  /**
   * Receives the singleton from provideApiService, the same instance the offline dictionaries
   * repository gets.
   */
  @Provides
  @Singleton
  static OnlineDictionaryRepository provideDictionaryRepository(
      ApiService apiService,
      DictionaryProvider dictionaryProvider,
      AppPreferences appPreferences
  ) {
    return new OnlineDictionaryRepositoryImpl(
        apiService,
        dictionaryProvider,
        appPreferences);
  }

  /**
   * The "baseUrl" binding that provideApiService consumes; Retrofit rejects a base URL whose path
   * does not end in a slash.
   */
  @Provides
  @Named("baseUrl")
  @Singleton
  static String provideBaseUrl() {
    return "https://api.dictionary.example/";
  }

  /**
   * Uses the trainerHttpClient binding, so any interceptors on that client apply to every trainer
   * call.
   */
  @Provides
  @Singleton
  public static TrainerApiService provideTrainerApiService(
      final @Named("trainerApiGson") Gson gson,
      @Named("trainerHttpClient") final OkHttpClient okHttpClient
  ) {
    return new Retrofit.Builder()
        .baseUrl("https://trainer.dictionary.example/api/")
        .client(okHttpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .validateEagerly(false)
        .build()
        .create(TrainerApiService.class);
  }

  /**
   * Shares the trainer Gson and a base URL with AuthTrainerApiService but uses the
   * newTrainerHttpClient binding; TrainerRepository is built on this service.
   */
  @Provides
  @Singleton
  public static NewTrainerApiService provideNewTrainerApiService(
      final @Named("trainerApiGson") Gson gson,
      @Named("newTrainerHttpClient") final OkHttpClient okHttpClient
  ) {
    return new Retrofit.Builder()
        .baseUrl("https://api.dictionary.example/vt/bff/api/v1/")
        .client(okHttpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .validateEagerly(false)
        .build()
        .create(NewTrainerApiService.class);
  }

  /**
   * Uses the same base URL and Gson as the new trainer service, but with a fresh OkHttpClient on
   * default settings, so none of the injected clients' interceptors run on these calls.
   */
  @Provides
  @Singleton
  public static AuthTrainerApiService provideAuthTrainerApiService(
      final @Named("trainerApiGson") Gson gson
  ) {
    return new Retrofit.Builder()
        .baseUrl("https://api.dictionary.example/vt/bff/api/v1/")
        .client(new OkHttpClient.Builder().build())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .validateEagerly(false)
        .build()
        .create(AuthTrainerApiService.class);
  }

  /**
   * The default GsonConverterFactory uses a plain Gson with no registered adapters. This base URL
   * has no path, so no trailing slash is needed.
   */
  @Provides
  @Singleton
  public static LegacyTrainerApiService provideLegacyTrainerApiService() {
    return new Retrofit.Builder()
        .baseUrl("https://mobile.dictionary.example")
        .client(new OkHttpClient.Builder().build())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .validateEagerly(false)
        .build()
        .create(LegacyTrainerApiService.class);
  }

  /**
   * The scalars converter maps bodies to and from String and primitives, so this service works
   * with raw text rather than JSON objects.
   */
  @Provides
  @Singleton
  public static PostLoginApiService providePostLoginApiService() {
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // Headers carry session cookies, so only request lines and status codes are logged
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    OkHttpClient client = new OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor).build();
    return new Retrofit.Builder()
        .baseUrl("https://login.dictionary.example/")
        .client(client)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .validateEagerly(false)
        .build()
        .create(PostLoginApiService.class);
  }

  /**
   * Builds its own logging client, separate from the injected clients; responses are decoded with
   * a default Gson.
   */
  @Provides
  @Singleton
  public static WebsiteAuthApiService provideWebsiteAuthApiService() {
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // Auth bodies carry credentials and tokens, so only request lines and status codes are logged
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    OkHttpClient client = new OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor).build();
    return new Retrofit.Builder()
        .baseUrl("https://api-ng.dictionary.example/site-website/api/auth/v1/")
        .client(client)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .validateEagerly(false)
        .build()
        .create(WebsiteAuthApiService.class);
  }

  /**
   * Depends on two separately configured Retrofit stacks, the trainer one and the dictionary one.
   */
  @Provides
  @Singleton
  static OfflineDictionariesRepository provideOfflineDictionariesRepository(
      TrainerApiService trainerApiService,
      ApiService apiService,
      AppPreferences appPreferences,
      Context context,
      DateTimeProvider dateTimeProvider
  ) {
    return new OfflineDictionariesRepositoryImpl(trainerApiService, apiService, appPreferences,
        context, dateTimeProvider);
  }

  /**
   * Builds TrainerRepository on NewTrainerApiService, not on TrainerApiService or
   * LegacyTrainerApiService.
   */
  @Provides
  @Singleton
  static TrainerRepository provideLegacyTrainerRepository(NewTrainerApiService trainerApiService) {
    return new TrainerRepositoryImpl(trainerApiService);
  }

  /**
   * Both arguments come from the graph; this module only joins them.
   */
  @Provides
  @Singleton
  static OfflineDictionaryRepository provideOfflineDictionaryRepository(
      OfflineDictionaryDatabase offlineDictionaryDatabase,
      OfflineDictionariesProvider offlineDictionariesProvider) {
    return new OfflineDictionaryRepositoryImpl(
        offlineDictionaryDatabase,
        offlineDictionariesProvider);
  }

  /**
   * Every provider is static, so Dagger never needs an instance of this module.
   */
  private ApiModule() {
  }
}
