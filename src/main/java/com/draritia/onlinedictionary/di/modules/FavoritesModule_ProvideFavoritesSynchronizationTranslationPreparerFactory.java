/*
 * Supplies the FavoritesSynchronizationTranslationPreparer, which has no inputs, so one shared
 * factory instance serves every caller of create().
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.favorites.FavoritesSynchronizationTranslationPreparer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoritesModule_ProvideFavoritesSynchronizationTranslationPreparerFactory implements Factory<FavoritesSynchronizationTranslationPreparer> {
    @Override
    public FavoritesSynchronizationTranslationPreparer get() {
        return provideFavoritesSynchronizationTranslationPreparer();
    }

    public static FavoritesModule_ProvideFavoritesSynchronizationTranslationPreparerFactory create() {
        // Returns the holder's constant rather than a new factory; since the factory has no
        // fields, sharing it is enough.
        return InstanceHolder.INSTANCE;
    }

    public static FavoritesSynchronizationTranslationPreparer provideFavoritesSynchronizationTranslationPreparer() {
        return Preconditions.checkNotNullFromProvides(FavoritesModule.provideFavoritesSynchronizationTranslationPreparer());
    }

    /**
     * Loaded only on the first create() call, and the JVM runs its static initializer once, so
     * INSTANCE is built exactly once.
     */
    private static final class InstanceHolder {
        private static final FavoritesModule_ProvideFavoritesSynchronizationTranslationPreparerFactory INSTANCE = new FavoritesModule_ProvideFavoritesSynchronizationTranslationPreparerFactory();
    }
}
