/*
 * Builds a Completable that runs two repository steps strictly one after another, so the second
 * starts only when the first completes, and the whole fails if either step fails.
 */
package com.draritia.onlinedictionary.domain.usecases.favorites

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider
import com.draritia.onlinedictionary.domain.repository.FavoritesRepository
import com.draritia.onlinedictionary.domain.usecases.base.CompletableUseCase
import io.reactivex.Completable

/**
 * Used to clear favorites state after logout - deleted favorites are cleared and
 * all remaining favorites are marked as not synchronized
 */
class ClearFavoritesStateAfterLogoutUseCase(
    backgroundSchedulerProvider: BackgroundSchedulerProvider,
    uiSchedulerProvider: UISchedulerProvider,
    private val favoritesRepository: FavoritesRepository
) : CompletableUseCase<ClearFavoritesStateAfterLogoutUseCase.Params>(
    backgroundSchedulerProvider,
    uiSchedulerProvider
) {

    fun execute(): Completable = create(Params())

    override fun buildUseCase(param: Params): Completable {
        // defer postpones calling markAllFavoritesAsNotSynchronized until clearDeletedFavorites
        // completes, so any work that method does when invoked happens after the clear and sees
        // only the remaining favorites.
        return favoritesRepository.clearDeletedFavorites()
            .andThen(Completable.defer { favoritesRepository.markAllFavoritesAsNotSynchronized() })
    }

    class Params
}
