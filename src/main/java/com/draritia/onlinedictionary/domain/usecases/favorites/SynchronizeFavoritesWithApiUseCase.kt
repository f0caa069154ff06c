/*
 * Reconciles local favorites with the server in one sequential Completable chain. It drops local
 * unsynchronized deletions, deletes local duplicates, fetches and deduplicates server favorites,
 * then has the classifier split both lists into what to push and what to apply locally. Local
 * additions and removals are sent to the API first. The database is then updated by replacing
 * uuids, marking favorites synchronized, inserting new server favorites, deleting those removed on
 * the server and clearing deleted entries. The two lateinit fields carry intermediate results
 * between steps of the chain.
 */
package com.draritia.onlinedictionary.domain.usecases.favorites

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider
import com.draritia.onlinedictionary.domain.favorites.FavoritesDuplicatesDetector
import com.draritia.onlinedictionary.domain.favorites.FavoritesSynchronizationClassifier
import com.draritia.onlinedictionary.domain.model.logic.favorites.ClassifiedFavoritesToSynchronize
import com.draritia.onlinedictionary.domain.model.logic.favorites.FavoriteModel
import com.draritia.onlinedictionary.domain.model.logic.favorites.FavoriteSynchronizationZippedResults
import com.draritia.onlinedictionary.domain.repository.FavoritesRepository
import com.draritia.onlinedictionary.domain.usecases.base.CompletableUseCase
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Synchronizes favorites with API:
 * Downloads user favorites from API as well as local database favorites. And based on diversities
 * synchronizes api with database
 */
class SynchronizeFavoritesWithApiUseCase(
    backgroundSchedulerProvider: BackgroundSchedulerProvider,
    uiSchedulerProvider: UISchedulerProvider,
    private val favoritesRepository: FavoritesRepository,
    private val favoritesSynchronizationClassifier: FavoritesSynchronizationClassifier,
    private val favoritesDuplicatesDetector: FavoritesDuplicatesDetector
) : CompletableUseCase<SynchronizeFavoritesWithApiUseCase.Params>(
    backgroundSchedulerProvider,
    uiSchedulerProvider
) {

    /**
     * Assigned only once classification succeeds. The API call and every later deferred step read
     * it, so evaluating any of them earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var classifiedFavorites: ClassifiedFavoritesToSynchronize
    /**
     * Holds the deduplicated local favorites aside, because the chain's value switches to the API
     * list before the two lists are paired.
     */
    private lateinit var uniqueLocalFavorites: List<FavoriteModel>

    fun execute(): Completable = create(Params())

    override fun buildUseCase(params: Params): Completable {
        // Each later repository call is wrapped in defer or a lambda, so it runs only after the
        // previous step succeeds, and any failure stops the rest of the chain.
        return favoritesRepository.clearNotSynchronizedDeletedFavorites()
            .andThen(Single.defer { favoritesRepository.getAllFavorites() })
            .map { favoritesDuplicatesDetector.detectDuplicates(it) }
            .doOnSuccess { uniqueLocalFavorites = it.uniqueFavorites }
            .flatMapCompletable { favoritesRepository.deleteAndClearFavorites(it.duplicateFavorites) }
            .andThen(Single.defer { favoritesRepository.getFavoritesFromApi() })
            .map { FavoriteSynchronizationZippedResults(uniqueLocalFavorites, it) }
            .map { removeDuplicateFavoritesFromApiResults(it) }
            .doOnSuccess { classifiedFavorites = getClassifiedFavorites(it) }
            .flatMap {
                // The value this call emits is ignored, because the next step reads the uuids to
                // replace from classifiedFavorites.
                favoritesRepository.synchronizeFavoritesWithApi(
                    classifiedFavorites.newFromDb,
                    classifiedFavorites.removedFromDb.map { it.uuid }
                )
            }
            .flatMapCompletable { favoritesRepository.replaceFavoriteUuidsAndMarkAsSynchronized(classifiedFavorites.uuidsToReplaceInDb) }
            .andThen(Completable.defer {
                favoritesRepository.markFavoritesWithUuidsAsSynchronized(
                    classifiedFavorites.uuidsToMarkAsSynchronized
                )
            })
            .andThen(Completable.defer { favoritesRepository.insertSynchronizedFavorites(getNewSynchronizedFavoritesToAdd()) })
            .andThen(Completable.defer { favoritesRepository.deleteFavorites(classifiedFavorites.removedFromServer) })
            .andThen(Completable.defer { favoritesRepository.clearDeletedFavorites() })
    }

    /**
     * Only the server list is deduplicated here, because the local list was already deduplicated,
     * and its duplicates deleted, earlier in the chain.
     */
    private fun removeDuplicateFavoritesFromApiResults(results: FavoriteSynchronizationZippedResults): FavoriteSynchronizationZippedResults {
        return results.copy(
            apiFavorites = removeDuplicatesFromFavorites(results.apiFavorites)
        )
    }

    private fun removeDuplicatesFromFavorites(favorites: List<FavoriteModel>): List<FavoriteModel> {
        return favoritesDuplicatesDetector.detectDuplicates(favorites).uniqueFavorites
    }

    /**
     * Server favorites are stored as synchronized with both translations trimmed, so a source
     * translation of " dom " is saved as "dom".
     */
    private fun getNewSynchronizedFavoritesToAdd(): List<FavoriteModel> {
        return classifiedFavorites.newFromServer.map {
            it.toBuilder()
                .setSynchronized(true)
                .setSourceTranslation(it.sourceTranslation.trim())
                .setTargetTranslation(it.targetTranslation.trim())
                .build()
        }
    }

    private fun getClassifiedFavorites(results: FavoriteSynchronizationZippedResults): ClassifiedFavoritesToSynchronize {
        return favoritesSynchronizationClassifier.classifyFavorites(
            results.localFavorites,
            results.apiFavorites
        )
    }

    class Params
}
