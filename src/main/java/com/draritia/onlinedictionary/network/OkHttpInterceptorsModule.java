/*
 * Dagger module that binds two singleton List<Interceptor> values, kept apart by the
 * OkHttpInterceptors and OkHttpNetworkInterceptors qualifiers; both lists are empty.
 */
package com.draritia.onlinedictionary.network;

import dagger.Provides;

import java.util.Collections;
import java.util.List;

import javax.inject.Singleton;

import okhttp3.Interceptor;

@dagger.Module
public class OkHttpInterceptorsModule {

    @Provides
    @OkHttpInterceptors
    @Singleton
    public List<Interceptor> provideOkHttpInterceptors() {
        // The empty list is immutable, so a caller that tries to add to it gets
        // UnsupportedOperationException.
        return Collections.emptyList();
    }

    @Provides
    @OkHttpNetworkInterceptors
    @Singleton
    public List<Interceptor> provideOkHttpNetworkInterceptors() {
        return Collections.emptyList();
    }
}
