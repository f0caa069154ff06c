/*
 * Declares favorites operations over a local store and a remote API: reading all favorites or
 * those for one source and target language pair, inserting and deleting them, marking their
 * synchronized state by uuid, and exchanging added and removed favorites with the API.
 */
package com.draritia.onlinedictionary.domain.repository

import com.draritia.onlinedictionary.domain.model.logic.favorites.FavoriteModel
import com.draritia.onlinedictionary.domain.model.logic.favorites.IsFavoriteSavedResult
import com.draritia.onlinedictionary.domain.model.logic.favorites.UuidToReplace

import io.reactivex.Completable
import io.reactivex.Single

interface FavoritesRepository {

    fun clearDeletedFavorites(): Completable

    fun clearNotSynchronizedDeletedFavorites(): Completable

    fun deleteAndClearFavorites(favorites: List<FavoriteModel>): Completable

    fun deleteAndClearFavoriteWithUuid(uuid: String): Completable

    fun deleteFavorite(favoriteModel: FavoriteModel): Completable

    fun deleteFavorites(favorites: List<FavoriteModel>): Completable

    fun getAllFavorites(): Single<List<FavoriteModel>>

    fun getAllFavoritesForLanguagePair(sourceLanguageIsoCode: String, targetLanguageIsoCode: String): Single<List<FavoriteModel>>

    fun getFavoritesFromApi(): Single<List<FavoriteModel>>

    fun insertFavorite(favoriteModel: FavoriteModel): Completable

    /**
     * Takes the whole list in one call, so the caller gets one completion or one error for the
     * batch.
     */
    fun insertSynchronizedFavorites(favoriteModels: List<FavoriteModel>): Completable

    fun isFavoriteSaved(favoriteModel: FavoriteModel): Single<IsFavoriteSavedResult>

    fun markAllFavoritesAsNotSynchronized(): Completable

    fun markFavoritesWithUuidsAsSynchronized(uuids: List<String>): Completable

    fun replaceFavoriteUuidsAndMarkAsSynchronized(uuidsToReplace: List<UuidToReplace>): Completable

    /**
     * Favorites to add travel as full models but favorites to remove only as uuid strings, and the
     * call emits a list of FavoriteModel as its single result.
     */
    fun synchronizeFavoritesWithApi(favoritesModelToAdd: List<FavoriteModel>,
                                    favoritesUuidToRemove: List<String>): Single<List<FavoriteModel>>
}
