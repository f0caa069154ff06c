/*
 * Deletes one saved favorite. buildUseCase passes the FavoriteModel carried in Params straight to
 * FavoritesRepository.deleteFavorite and returns that Completable, while the scheduler providers
 * go to the CompletableUseCase base class.
 */
package com.draritia.onlinedictionary.domain.usecases.favorites;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.model.logic.favorites.FavoriteModel;
import com.draritia.onlinedictionary.domain.repository.FavoritesRepository;
import com.draritia.onlinedictionary.domain.usecases.base.CompletableUseCase;

import io.reactivex.Completable;

import javax.inject.Inject;

public class DeleteFavoriteWithModelUseCase extends CompletableUseCase<DeleteFavoriteWithModelUseCase.Params> {

    private FavoritesRepository favoritesRepository;

    @Inject
    public DeleteFavoriteWithModelUseCase(BackgroundSchedulerProvider backgroundSchedulerProvider, UISchedulerProvider uiSchedulerProvider,
                                          FavoritesRepository favoritesRepository) {
        super(backgroundSchedulerProvider, uiSchedulerProvider);
        this.favoritesRepository = favoritesRepository;
    }

    @Override
    public Completable buildUseCase(Params params) {
        // No check is made here, so a Params built with a null model hands null to the repository
        // unchanged.
        return favoritesRepository.deleteFavorite(params.favoriteModel);
    }

    public static class Params {

        /**
         * The only input to the deletion, set once in the constructor and read only by
         * buildUseCase.
         */
        private FavoriteModel favoriteModel;

        public Params(FavoriteModel favoriteModel) {
            this.favoriteModel = favoriteModel;
        }
    }
}
