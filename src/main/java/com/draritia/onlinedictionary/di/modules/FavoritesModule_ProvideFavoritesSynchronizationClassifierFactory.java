/*
 * Creates a FavoritesSynchronizationClassifier from a FavoritesComparator through FavoritesModule.
 * The comparator arrives through a Provider given to create(), and get() resolves it each time
 * before delegating. The static provide method also serves callers that already hold a comparator,
 * and it rejects a null result.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.favorites.FavoritesComparator;
import com.draritia.onlinedictionary.domain.favorites.FavoritesSynchronizationClassifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoritesModule_ProvideFavoritesSynchronizationClassifierFactory implements Factory<FavoritesSynchronizationClassifier> {
    /**
     * Resolved lazily, so the comparator and its translation preparer are not built until a
     * classifier is requested.
     */
    private final Provider<FavoritesComparator> favoritesComparatorProvider;

    public FavoritesModule_ProvideFavoritesSynchronizationClassifierFactory(
            Provider<FavoritesComparator> favoritesComparatorProvider) {
        this.favoritesComparatorProvider = favoritesComparatorProvider;
    }

    @Override
    public FavoritesSynchronizationClassifier get() {
        // No instance is stored here, so the one-classifier guarantee comes only from the
        // @Singleton scope on the module method.
        return provideFavoritesSynchronizationClassifier(favoritesComparatorProvider.get());
    }

    public static FavoritesModule_ProvideFavoritesSynchronizationClassifierFactory create(
            Provider<FavoritesComparator> favoritesComparatorProvider) {
        return new FavoritesModule_ProvideFavoritesSynchronizationClassifierFactory(favoritesComparatorProvider);
    }

    public static FavoritesSynchronizationClassifier provideFavoritesSynchronizationClassifier(
            FavoritesComparator favoritesComparator) {
        // Throws a NullPointerException if the module ever returns null instead of a classifier.
        return Preconditions.checkNotNullFromProvides(
                FavoritesModule.provideFavoritesSynchronizationClassifier(favoritesComparator));
    }
}
