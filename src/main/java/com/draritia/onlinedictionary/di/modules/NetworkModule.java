/*
 * Builds the three OkHttpClient instances the app uses, each a @Singleton told apart by its @Named
 * qualifier: standardHttpClient, trainerHttpClient and newTrainerHttpClient. All three put a
 * BASIC-level HttpLoggingInterceptor first in their application interceptor chain. The standard
 * client then adds the injected interceptor lists and a 10 MiB disk cache through setupCache. The
 * trainer client adds a TokenExpirationInterceptor. The new trainer client sets 45-second
 * timeouts, an AccessTokenInterceptor and an AccessTokenAuthenticator.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.ResultsApplication;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.domain.repository.AuthTrainerRepository;
import com.draritia.onlinedictionary.eventbus.EventBusManager;
import com.draritia.onlinedictionary.network.AccessTokenAuthenticator;
import com.draritia.onlinedictionary.network.AccessTokenInterceptor;
import com.draritia.onlinedictionary.network.CacheInterceptor;
import com.draritia.onlinedictionary.network.OkHttpInterceptors;
import com.draritia.onlinedictionary.network.OkHttpNetworkInterceptors;
import com.draritia.onlinedictionary.network.TokenExpirationInterceptor;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@Module
public final class NetworkModule {

    /**
     * Private so the module is never instantiated, which works because every provider method is
     * static.
     */
    private NetworkModule() {
    }

    @Provides
    @Singleton
    @Named("standardHttpClient")
    static OkHttpClient provideOkHttpClient(@OkHttpInterceptors List<Interceptor> interceptors,
                                            @OkHttpNetworkInterceptors List<Interceptor> networkInterceptors,
                                            ResultsApplication application) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Added before the injected interceptors, so it is the outermost one: it logs each request
        // before they change it and each response after they have handled it.
        builder.addInterceptor(httpLoggingInterceptor);

        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        // Network interceptors run only for calls that actually reach the network, so they are
        // skipped when the cache answers a request.
        for (Interceptor networkInterceptor : networkInterceptors) {
            builder.addNetworkInterceptor(networkInterceptor);
        }

        // Called after the injected network interceptors are added, so CacheInterceptor comes last
        // among them and sits closest to the network.
        setupCache(application, builder);

        return builder.build();
    }

    private static void setupCache(ResultsApplication application, OkHttpClient.Builder builder) {
        builder.addNetworkInterceptor(new CacheInterceptor(application));
        File httpCacheDir = new File(application.getCacheDir(), "responses");
        // 10 * 1024 * 1024 = 10,485,760 bytes. The Cache evicts the least recently used entries
        // once the "responses" directory grows past this size.
        int cacheSize = 10 * 1024 * 1024;
        builder.cache(new Cache(httpCacheDir, cacheSize));
    }

    @Provides
    @Singleton
    @Named("trainerHttpClient")
    static OkHttpClient provideTrainerHttpClient(EventBusManager eventBusManager, AppPreferences appPreferences) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Logging is added before TokenExpirationInterceptor, so the logged request is the one
        // sent before that interceptor runs, and the logged response is the one it returns.
        builder.addInterceptor(httpLoggingInterceptor)
                .addInterceptor(new TokenExpirationInterceptor(eventBusManager, appPreferences));

        return builder.build();
    }

    @Provides
    @Singleton
    @Named("newTrainerHttpClient")
    static OkHttpClient provideNewTrainerHttpClient(AppPreferences appPreferences,
                                                    AuthTrainerRepository authTrainerRepository) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Connect, read and write each get 45 seconds, longer than OkHttp's ten-second defaults.
        // OkHttp calls the authenticator when a response comes back 401, and the authenticator
        // either builds a retried request or gives up. Logging again comes before
        // AccessTokenInterceptor, so any change that interceptor makes to a request is not in the
        // logged request line.
        builder.connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(new AccessTokenInterceptor(appPreferences))
                .authenticator(new AccessTokenAuthenticator(appPreferences, authTrainerRepository));
        return builder.build();
    }
}
