/*
 * Exposes the local favorites database and the trainer API as RxJava Singles and Completables, and
 * defers database work until subscription through fromCallable or fromAction. Database writes that
 * return a Boolean go through a helper that turns false into an error. The list operations run the
 * single-item operations for each element and merge them into one Completable. API calls send the
 * stored trainer token and map the returned entries to domain models. isFavoriteSaved searches the
 * whole local list with the injected comparator.
 */
package com.draritia.onlinedictionary.data.repository

import com.draritia.onlinedictionary.data.api.TrainerApiService
import com.draritia.onlinedictionary.data.db.FavoritesDataBase
import com.draritia.onlinedictionary.data.mapper.toApiModel
import com.draritia.onlinedictionary.data.mapper.toDomainModel
import com.draritia.onlinedictionary.data.model.ApiSynchronizeFavoritesBody
import com.draritia.onlinedictionary.domain.exception.FavoritesInsertOrDeleteException
import com.draritia.onlinedictionary.domain.exception.FavoritesModificationException
import com.draritia.onlinedictionary.domain.favorites.FavoritesComparator
import com.draritia.onlinedictionary.domain.model.logic.favorites.FavoriteModel
import com.draritia.onlinedictionary.domain.model.logic.favorites.IsFavoriteSavedResult
import com.draritia.onlinedictionary.domain.model.logic.favorites.UuidToReplace
import com.draritia.onlinedictionary.domain.preferences.AppPreferences
import com.draritia.onlinedictionary.domain.repository.FavoritesRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class FavoritesRepositoryImpl @Inject constructor(
  private val favoritesDataBase: FavoritesDataBase,
  private val apiService: TrainerApiService,
  private val appPreferences: AppPreferences,
  private val favoritesComparator: FavoritesComparator
) : FavoritesRepository {

  /**
   * Each subscription queries the database again, because fromCallable runs only when subscribed.
   */
  override fun getAllFavorites(): Single<List<FavoriteModel>> {
    return Single.fromCallable { favoritesDataBase.getAllFavorites() }
  }

  override fun getAllFavoritesForLanguagePair(
      sourceLanguageIsoCode: String,
      targetLanguageIsoCode: String
  ): Single<List<FavoriteModel>> {
    return Single.fromCallable {
      return@fromCallable favoritesDataBase.getFavoritesForLanguagePair(
          sourceLanguageIsoCode,
          targetLanguageIsoCode
      )
    }
  }

  /**
   * The database reports success as a Boolean, and completeOrThrowError turns false into
   * FavoritesInsertOrDeleteException.
   */
  override fun insertFavorite(favoriteModel: FavoriteModel): Completable {
    return Single.fromCallable { favoritesDataBase.insertFavorite(favoriteModel) }
        .flatMapCompletable { completeOrThrowError(it) }
  }

  /**
   * Only the uuid reaches the database, so the other fields of the passed model do not affect
   * which row is deleted.
   */
  override fun deleteFavorite(favoriteModel: FavoriteModel): Completable {
    return Single.fromCallable { favoritesDataBase.deleteFavorite(favoriteModel.uuid) }
        .flatMapCompletable { completeOrThrowError(it) }
  }

  override fun clearDeletedFavorites(): Completable {
    return Completable.fromAction { favoritesDataBase.clearDeletedFavorites() }
  }

  override fun clearNotSynchronizedDeletedFavorites(): Completable {
    return Completable.fromAction { favoritesDataBase.clearNotSynchronizedDeletedFavorites() }
  }

  /**
   * Shared by the insert, delete and delete-and-clear paths, so subscribers receive a failure
   * through onError rather than as a value.
   */
  private fun completeOrThrowError(isSuccess: Boolean): Completable {
    return if (isSuccess) {
      Completable.complete()
    } else {
      Completable.error(FavoritesInsertOrDeleteException())
    }
  }

  /**
   * The uuid-replacement and mark-as-synchronized paths use this helper, so they fail with
   * FavoritesModificationException instead.
   */
  private fun completeOrThrowModificationError(isSuccess: Boolean): Completable {
    return if (isSuccess) {
      Completable.complete()
    } else {
      Completable.error(FavoritesModificationException())
    }
  }

  override fun getFavoritesFromApi(): Single<List<FavoriteModel>> {
    // The token is read when this method is called, not at subscription, so resubscribing to the
    // returned Single reuses the same token.
    val trainerToken = appPreferences.getTrainerToken()
    // The response wrapper is flattened into its entries, each entry is mapped, and the results
    // are collected again; an empty entry list yields an empty list.
    return apiService.getFavorites(trainerToken)
        .flatMapObservable { apiFavoritesList -> Observable.fromIterable(apiFavoritesList.favoriteEntries) }
        .map { apiFavoriteEntry -> apiFavoriteEntry.toDomainModel() }
        .toList()
  }

  override fun synchronizeFavoritesWithApi(
    favoritesModelToAdd: List<FavoriteModel>,
    favoritesUuidToRemove: List<String>
  ): Single<List<FavoriteModel>> {
    // Additions are sent as API models and removals as raw uuids in one request body; the entries
    // the server returns become the result.
    val requestBody = ApiSynchronizeFavoritesBody(
        favoritesModelToAdd.map { it.toApiModel() },
        favoritesUuidToRemove
    )
    val trainerToken = appPreferences.getTrainerToken()
    return apiService.synchronizeFavorites(trainerToken, requestBody)
        .flatMapObservable { apiEntries -> Observable.fromIterable(apiEntries.favoriteEntries) }
        .map { it.toDomainModel() }
        .toList()
  }

  override fun insertSynchronizedFavorites(favoriteModels: List<FavoriteModel>): Completable {
    // flatMapCompletable subscribes to the insert for every model and completes once all of them
    // finish; the first failure errors the whole Completable, and an empty list completes at once.
    return Observable.fromIterable(favoriteModels)
        .flatMapCompletable { insertFavorite(it) }
  }

  override fun deleteFavorites(favorites: List<FavoriteModel>): Completable {
    return Observable.fromIterable(favorites)
        .flatMapCompletable { deleteFavorite(it) }
  }

  /**
   * Each element goes through deleteAndClearFavoriteWithUuid rather than deleteFavorite, so each
   * database row gets the clear as well as the delete.
   */
  override fun deleteAndClearFavorites(favorites: List<FavoriteModel>): Completable {
    return Observable.fromIterable(favorites)
        .flatMapCompletable { deleteAndClearFavorite(it) }
  }

  private fun deleteAndClearFavorite(favoriteModel: FavoriteModel): Completable {
    return deleteAndClearFavoriteWithUuid(favoriteModel.uuid)
  }

  /**
   * A false result from the database becomes FavoritesInsertOrDeleteException, the same error the
   * plain insert and delete paths use.
   */
  override fun deleteAndClearFavoriteWithUuid(uuid: String): Completable {
    return Single.fromCallable { favoritesDataBase.deleteAndClearFavorite(uuid) }
        .flatMapCompletable { completeOrThrowError(it) }
  }

  override fun markFavoritesWithUuidsAsSynchronized(uuids: List<String>): Completable {
    return Observable.fromIterable(uuids)
        .flatMapCompletable { markFavoriteAsSynchronized(it) }
  }

  private fun markFavoriteAsSynchronized(uuid: String): Completable {
    return Single.fromCallable { favoritesDataBase.markFavoriteAsSynchronized(uuid) }
        .flatMapCompletable { completeOrThrowModificationError(it) }
  }

  override fun replaceFavoriteUuidsAndMarkAsSynchronized(uuidsToReplace: List<UuidToReplace>): Completable {
    // andThen subscribes to the marking steps only after every replacement completes, so a failed
    // replacement ends the chain before anything is marked. defer re-reads the list at that point.
    // For example, [(a→b), (c→d)] renames a and c, then marks [b, d]; an empty list completes
    // without database calls.
    return Observable.fromIterable(uuidsToReplace)
        .flatMapCompletable { replaceFavoriteUuid(it) }
        .andThen(Observable.defer { Observable.fromIterable(uuidsToReplace) })
        .map { it.newUuid }
        .toList()
        .flatMapCompletable { markFavoritesWithUuidsAsSynchronized(it) }
  }

  private fun replaceFavoriteUuid(uuidToReplace: UuidToReplace): Completable {
    return Single.fromCallable {
      favoritesDataBase.replaceFavoriteUuid(uuidToReplace.oldUuid, uuidToReplace.newUuid)
    }
        .flatMapCompletable { completeOrThrowModificationError(it) }
  }

  override fun markAllFavoritesAsNotSynchronized(): Completable {
    return Completable.fromAction { favoritesDataBase.markAllFavoritesAsNotSynchronized() }
  }

  /**
   * The comparator decides equality, so a match need not share the uuid. The first match yields
   * true, its uuid and whether it is deleted, which means deleted rows still count as found. With
   * no match, the result is false and not deleted.
   */
  override fun isFavoriteSaved(favoriteModel: FavoriteModel): Single<IsFavoriteSavedResult> {
    return getAllFavorites()
        .flatMapObservable { Observable.fromIterable(it) }
        .filter { favoritesComparator.areEquals(it, favoriteModel) }
        .firstElement()
        .map { IsFavoriteSavedResult(true, it.uuid, it.isDeleted()) }
        .switchIfEmpty(Single.just(IsFavoriteSavedResult(false, "", false)))
  }
}
