/*
 * Supplies a FavoritesDuplicatesDetector by resolving a FavoritesComparator from the stored
 * provider and passing it to FavoritesModule. Each get() builds a new
 * FavoritesDuplicatesDetectorImpl through the module, with no caching in this class. A null result
 * from the module method is turned into a NullPointerException.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.favorites.FavoritesComparator;
import com.draritia.onlinedictionary.domain.favorites.FavoritesDuplicatesDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoritesModule_ProvideFavoritesDuplicatesDetectorFactory implements Factory<FavoritesDuplicatesDetector> {
    /**
     * A Provider is kept so that the comparator, and the preparer it needs, are only resolved when
     * get() runs.
     */
    private final Provider<FavoritesComparator> favoritesComparatorProvider;

    public FavoritesModule_ProvideFavoritesDuplicatesDetectorFactory(Provider<FavoritesComparator> favoritesComparatorProvider) {
        this.favoritesComparatorProvider = favoritesComparatorProvider;
    }

    @Override
    public FavoritesDuplicatesDetector get() {
        // Bypassing the component's @Singleton scope by calling this directly creates a separate
        // detector each time, though it may still receive a shared comparator.
        return provideFavoritesDuplicatesDetector(favoritesComparatorProvider.get());
    }

    public static FavoritesModule_ProvideFavoritesDuplicatesDetectorFactory create(Provider<FavoritesComparator> favoritesComparatorProvider) {
        return new FavoritesModule_ProvideFavoritesDuplicatesDetectorFactory(favoritesComparatorProvider);
    }

    public static FavoritesDuplicatesDetector provideFavoritesDuplicatesDetector(FavoritesComparator favoritesComparator) {
        // The module always builds a new object, so this null check passes for the code shown.
        return Preconditions.checkNotNullFromProvides(FavoritesModule.provideFavoritesDuplicatesDetector(favoritesComparator));
    }
}
