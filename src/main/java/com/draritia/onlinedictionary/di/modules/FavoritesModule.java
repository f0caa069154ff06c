/*
 * Wires the favorites comparison and synchronization objects into a chain. The translation
 * preparer needs nothing. The comparator is built from the preparer, and both the synchronization
 * classifier and the duplicates detector are built from the comparator. All four bindings are
 * @Singleton, so within a component of that scope the classifier and detector share one
 * comparator, which in turn shares one preparer.
 */
package com.draritia.onlinedictionary.di.modules;

import com.draritia.onlinedictionary.domain.favorites.FavoritesComparator;
import com.draritia.onlinedictionary.domain.favorites.FavoritesComparatorImpl;
import com.draritia.onlinedictionary.domain.favorites.FavoritesDuplicatesDetector;
import com.draritia.onlinedictionary.domain.favorites.FavoritesDuplicatesDetectorImpl;
import com.draritia.onlinedictionary.domain.favorites.FavoritesSynchronizationClassifier;
import com.draritia.onlinedictionary.domain.favorites.FavoritesSynchronizationClassifierImpl;
import com.draritia.onlinedictionary.domain.favorites.FavoritesSynchronizationTranslationPreparer;
import com.draritia.onlinedictionary.domain.favorites.FavoritesSynchronizationTranslationPreparerImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public final class FavoritesModule {
    @Singleton
    @Provides
    static FavoritesSynchronizationClassifier provideFavoritesSynchronizationClassifier(FavoritesComparator favoritesComparator) {
        return new FavoritesSynchronizationClassifierImpl(favoritesComparator);
    }

    @Singleton
    @Provides
    static FavoritesComparator provideFavoritesSynchronizationComparator(FavoritesSynchronizationTranslationPreparer favoritesSynchronizationTranslationPreparer) {
        return new FavoritesComparatorImpl(favoritesSynchronizationTranslationPreparer);
    }

    @Singleton
    @Provides
    static FavoritesSynchronizationTranslationPreparer provideFavoritesSynchronizationTranslationPreparer() {
        return new FavoritesSynchronizationTranslationPreparerImpl();
    }

    @Singleton
    @Provides
    static FavoritesDuplicatesDetector provideFavoritesDuplicatesDetector(FavoritesComparator favoritesComparator) {
        return new FavoritesDuplicatesDetectorImpl(favoritesComparator);
    }
}
