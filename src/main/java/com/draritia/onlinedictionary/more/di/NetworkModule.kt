/*
 * Builds the Retrofit services for trainer products, free trainer products and autocomplete as
 * Koin singletons. Each service gets its own OkHttpClient from createHttpClient. All three clients
 * share the one HeadersInterceptor instance, so whatever it adds applies to every request. Every
 * Retrofit instance uses the RxJava 2 call adapter and a Gson converter that handles dates with
 * TRAINER_DATE_FORMAT.
 */
package com.draritia.onlinedictionary.more.di

import android.util.Log
import com.google.gson.GsonBuilder
import com.draritia.onlinedictionary.more.data.api.services.AutocompleteApiService
import com.draritia.onlinedictionary.more.data.api.services.TrainerFreeProductsApiService
import com.draritia.onlinedictionary.more.data.api.services.TrainerProductsApiService
import com.draritia.onlinedictionary.more.data.api.utils.HeadersInterceptor
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

val networkModule = module {
    single { HeadersInterceptor(get()) }
    single {
        // Retrofit requires the base URL to end with a slash, and TRAINER_BASE_URL does, so
        // relative paths in the service interface resolve after api/.
        val okHttpClient = createHttpClient(get())
        // RxJava2CallAdapterFactory.create() gives synchronous calls that run on whichever thread
        // subscribes, so callers must choose a scheduler themselves.
        Retrofit.Builder()
            .baseUrl(TRAINER_BASE_URL)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setDateFormat(TRAINER_DATE_FORMAT)
                        .create()
                )
            )
            .build()
            .create<TrainerProductsApiService>(TrainerProductsApiService::class.java)
    }
    // The free products service and the autocomplete service both target FREE_TRAINER_BASE_URL,
    // but each is built as a separate Retrofit instance with a separate client.
    single {
        val okHttpClient = createHttpClient(get())
        Retrofit.Builder()
            .baseUrl(FREE_TRAINER_BASE_URL)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setDateFormat(TRAINER_DATE_FORMAT)
                        .create()
                )
            )
            .build()
            .create<TrainerFreeProductsApiService>(TrainerFreeProductsApiService::class.java)
    }
    single {
        val okHttpClient = createHttpClient(get())
        Retrofit.Builder()
            .baseUrl(FREE_TRAINER_BASE_URL)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setDateFormat(TRAINER_DATE_FORMAT)
                        .create()
                )
            )
            .build()
            .create<AutocompleteApiService>(AutocompleteApiService::class.java)
    }
}

/**
 * This constant is not private, so other code can use the same pattern. Gson applies it to Date
 * fields both when parsing responses and when serialising request bodies.
 */
const val TRAINER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"

private const val FREE_TRAINER_BASE_URL = "https://api.dictionary.example/"

private const val TRAINER_BASE_URL = "https://trainer.dictionary.example/api/"
private const val LOGGER_TAG = "HttpLoggingInterceptor"
/**
 * The value is read as milliseconds, so the connect and read timeouts are each 15 seconds.
 */
private const val TIMEOUT: Long = 15000

private inline fun <reified T> createWebService(okHttpClient: OkHttpClient, url: String): T {
    return Retrofit.Builder()
        .baseUrl(url)
        .client(okHttpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .setDateFormat(TRAINER_DATE_FORMAT)
                    .create()
            )
        )
        .build()
        .create(T::class.java)
}


private fun log(s: String) {
    Log.d(LOGGER_TAG, s)
}

/**
 * Only the connect and read timeouts are set. The write timeout stays at OkHttp's default, and no
 * logging interceptor is added here.
 */
private fun createHttpClient(headersInterceptor: HeadersInterceptor): OkHttpClient {
    return OkHttpClient.Builder()
        .connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
        .readTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
        .addInterceptor(headersInterceptor)
        .build()
}
