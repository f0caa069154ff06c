/*
 * Supplies RxJava scheduler sources as @Singleton bindings. Background work uses
 * Schedulers.newThread and UI work uses AndroidSchedulers.mainThread, each wrapped in a
 * method-reference provider. A separate SchedulersProvider binding is backed by
 * PresentationSchedulersProvider.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.utils.PresentationSchedulersProvider;
import com.draritia.onlinedictionary.utils.SchedulersProvider;

import dagger.Module;
import dagger.Provides;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Singleton;

@Module
public final class SchedulersModule {

    /**
     * Private because all provider methods are static and the module is never instantiated.
     */
    private SchedulersModule() {
    }

    @Provides
    @Singleton
    static BackgroundSchedulerProvider provideBackgroundSchedulerProvider() {
        // The method reference defers the call: Schedulers.newThread() runs each time this
        // provider is invoked, and that scheduler starts a new thread for each worker it creates.
        return Schedulers::newThread;
    }

    @Provides
    @Singleton
    static UISchedulerProvider provideUISchedulerProvider() {
        // AndroidSchedulers.mainThread() schedules work onto the Android main thread, the only
        // thread allowed to touch views.
        return AndroidSchedulers::mainThread;
    }

    @Provides
    @Singleton
    static SchedulersProvider provideSchedulersProvider() {
        return new PresentationSchedulersProvider();
    }
}
