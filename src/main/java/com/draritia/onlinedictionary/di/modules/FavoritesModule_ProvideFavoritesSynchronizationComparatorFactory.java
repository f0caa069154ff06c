/*
 * Builds the FavoritesComparator from a FavoritesSynchronizationTranslationPreparer through
 * FavoritesModule.provideFavoritesSynchronizationComparator. The factory sits in the middle of the
 * favorites chain: it consumes the preparer and its output feeds both the classifier and
 * duplicates-detector factories. create() stores the preparer provider, and get() resolves it and
 * delegates to the static provide method, which rejects null.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.favorites.FavoritesComparator;
import com.draritia.onlinedictionary.domain.favorites.FavoritesSynchronizationTranslationPreparer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoritesModule_ProvideFavoritesSynchronizationComparatorFactory implements Factory<FavoritesComparator> {
    /**
     * The preparer is pulled from this provider on every get(), so this factory never keeps a
     * preparer of its own.
     */
    private final Provider<FavoritesSynchronizationTranslationPreparer> favoritesSynchronizationTranslationPreparerProvider;

    public FavoritesModule_ProvideFavoritesSynchronizationComparatorFactory(
            Provider<FavoritesSynchronizationTranslationPreparer> favoritesSynchronizationTranslationPreparerProvider) {
        this.favoritesSynchronizationTranslationPreparerProvider = favoritesSynchronizationTranslationPreparerProvider;
    }

    @Override
    public FavoritesComparator get() {
        // The method name mentions synchronization, but the result is bound as the general
        // FavoritesComparator type used by every comparator consumer.
        return provideFavoritesSynchronizationComparator(favoritesSynchronizationTranslationPreparerProvider.get());
    }

    public static FavoritesModule_ProvideFavoritesSynchronizationComparatorFactory create(
            Provider<FavoritesSynchronizationTranslationPreparer> favoritesSynchronizationTranslationPreparerProvider) {
        return new FavoritesModule_ProvideFavoritesSynchronizationComparatorFactory(favoritesSynchronizationTranslationPreparerProvider);
    }

    public static FavoritesComparator provideFavoritesSynchronizationComparator(
            FavoritesSynchronizationTranslationPreparer favoritesSynchronizationTranslationPreparer) {
        // checkNotNullFromProvides turns a null comparator into a NullPointerException instead of
        // passing it to the classifier or detector.
        return Preconditions.checkNotNullFromProvides(
                FavoritesModule.provideFavoritesSynchronizationComparator(
                        favoritesSynchronizationTranslationPreparer));
    }
}
