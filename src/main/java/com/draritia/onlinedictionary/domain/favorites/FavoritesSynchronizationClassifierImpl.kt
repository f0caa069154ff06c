/*
 * Compares local favorites with the server list and puts each local one in a bucket by three
 * facts: whether it was synchronized, whether it is locally deleted, and whether an equal server
 * favorite exists. Each local favorite is matched to the first server favorite the injected
 * comparator accepts. Matched server favorites are collected, and the server entries left over
 * become newFromServer. The result also carries uuids of unsynchronized local entries absent on
 * the server, and old/new uuid pairs where an unsynchronized local entry already exists on the
 * server.
 */
package com.draritia.onlinedictionary.domain.favorites

import com.draritia.onlinedictionary.domain.model.logic.favorites.ClassifiedFavoritesToSynchronize
import com.draritia.onlinedictionary.domain.model.logic.favorites.FavoriteModel
import com.draritia.onlinedictionary.domain.model.logic.favorites.UuidToReplace

class FavoritesSynchronizationClassifierImpl(
    private val favoritesComparator: FavoritesComparator
) : FavoritesSynchronizationClassifier {

    /**
     * Unsynchronized favorites are not split by the deletion flag, so a locally deleted
     * unsynchronized favorite is classified only by server presence.
     */
    private enum class FavoriteState {
        SYNCHRONIZED_AND_LOCALLY_DELETED_AND_PRESENT_IN_API,
        SYNCHRONIZED_AND_LOCALLY_DELETED_AND_ABSENT_IN_API,
        SYNCHRONIZED_AND_LOCALLY_NOT_DELETED_AND_PRESENT_IN_API,
        SYNCHRONIZED_AND_LOCALLY_NOT_DELETED_AND_ABSENT_IN_API,
        NOT_SYNCHRONIZED_AND_PRESENT_IN_API,
        NOT_SYNCHRONIZED_AND_ABSENT_IN_API
    }

    override fun classifyFavorites(
        localFavorites: List<FavoriteModel>,
        apiFavorites: List<FavoriteModel>
    ): ClassifiedFavoritesToSynchronize {
        val notSynchronizedAndAbsentInApi = mutableListOf<FavoriteModel>()
        val synchronizedAndLocallyNotDeletedAndAbsentInApi = mutableListOf<FavoriteModel>()
        val synchronizedAndLocallyDeleted = mutableListOf<FavoriteModel>()
        // Api favorites that have existing local counterparts.
        val apiFavoritesListMinusMatchedItems = mutableListOf<FavoriteModel>()
        val synchronizedAndLocallyNotDeletedAndPresentInApi = mutableListOf<FavoriteModel>()
        val notSynchronizedAndAbsentInApiUuids = mutableListOf<String>()
        val uuidsToReplace = mutableListOf<UuidToReplace>()

        // For each local favorite the whole server list may be scanned, so the cost is up to local
        // count times server count comparisons.
        localFavorites.forEach { localFavorite ->
            val apiFavoriteEqualToLocalFavorite = getApiFavoriteEqualToLocalFavorite(apiFavorites, localFavorite)
            when (getStateForFavorite(localFavorite, apiFavoriteEqualToLocalFavorite)) {
                FavoriteState.SYNCHRONIZED_AND_LOCALLY_DELETED_AND_PRESENT_IN_API -> {
                    synchronizedAndLocallyDeleted.add(localFavorite)
                    // The PRESENT_IN_API states are chosen only when a match was found, so the
                    // match is non-null here. The matched server entry is withheld from
                    // newFromServer.
                    apiFavoritesListMinusMatchedItems.add(apiFavoriteEqualToLocalFavorite!!)
                }
                // A deleted entry already gone from the server is still reported in removedFromDb.
                // No server entry is marked as matched.
                FavoriteState.SYNCHRONIZED_AND_LOCALLY_DELETED_AND_ABSENT_IN_API -> {
                    synchronizedAndLocallyDeleted.add(localFavorite)
                }
                FavoriteState.SYNCHRONIZED_AND_LOCALLY_NOT_DELETED_AND_PRESENT_IN_API -> {
                    synchronizedAndLocallyNotDeletedAndPresentInApi.add(localFavorite)
                    apiFavoritesListMinusMatchedItems.add(apiFavoriteEqualToLocalFavorite!!)
                }
                // It was synchronized before but the server no longer has an equal favorite, so it
                // goes to removedFromServer.
                FavoriteState.SYNCHRONIZED_AND_LOCALLY_NOT_DELETED_AND_ABSENT_IN_API -> {
                    synchronizedAndLocallyNotDeletedAndAbsentInApi.add(localFavorite)
                }
                FavoriteState.NOT_SYNCHRONIZED_AND_PRESENT_IN_API -> {
                    // The local copy was never synchronized, but the server already holds an equal
                    // favorite. The local uuid is paired with the server's, and the server entry
                    // counts as matched instead of new.
                    uuidsToReplace.add(
                        UuidToReplace(
                            oldUuid = localFavorite.uuid,
                            newUuid = apiFavoriteEqualToLocalFavorite!!.uuid
                        )
                    )
                    apiFavoritesListMinusMatchedItems.add(apiFavoriteEqualToLocalFavorite)
                }
                // Only this branch feeds newFromDb and uuidsToMarkAsSynchronized, in the same
                // order, so the two lists line up item for item.
                FavoriteState.NOT_SYNCHRONIZED_AND_ABSENT_IN_API -> {
                    notSynchronizedAndAbsentInApi.add(localFavorite)
                    notSynchronizedAndAbsentInApiUuids.add(localFavorite.uuid)
                }
            }
        }

        // The minus operator removes every server favorite that equals() any matched one. For
        // example, server [A, B, C] with A and C matched yields newFromServer [B]. A server entry
        // matched by two local favorites appears twice in the matched list, which minus handles
        // the same as once.
        return ClassifiedFavoritesToSynchronize(
            newFromServer = apiFavorites - apiFavoritesListMinusMatchedItems,
            removedFromServer = synchronizedAndLocallyNotDeletedAndAbsentInApi,
            newFromDb = notSynchronizedAndAbsentInApi,
            removedFromDb = synchronizedAndLocallyDeleted,
            unchangedFromDb = synchronizedAndLocallyNotDeletedAndPresentInApi,
            uuidsToMarkAsSynchronized = notSynchronizedAndAbsentInApiUuids,
            uuidsToReplaceInDb = uuidsToReplace
        )
    }

    private fun getApiFavoriteEqualToLocalFavorite(
        apiFavorites: List<FavoriteModel>,
        localFavorite: FavoriteModel
    ): FavoriteModel? {
        // The server favorite goes first in the comparator call. Later server entries the
        // comparator also accepts stay unmatched and, unless equals() to the matched one, reach
        // newFromServer.
        val result = apiFavorites.firstOrNull { apiFavorite ->
            favoritesComparator.areEquals(apiFavorite, localFavorite)
        }
        return result
    }

    private fun getStateForFavorite(
        localFavorite: FavoriteModel,
        apiFavoriteEqualToLocalFavorite: FavoriteModel?
    ): FavoriteState {
        // Presence is just whether a match was found. isDeleted is consulted only for favorites
        // already synchronized.
        val presentInApi = apiFavoriteEqualToLocalFavorite != null
        return if (localFavorite.isSynchronized) {
            if (localFavorite.isDeleted) {
                if (presentInApi) {
                    FavoriteState.SYNCHRONIZED_AND_LOCALLY_DELETED_AND_PRESENT_IN_API
                } else {
                    FavoriteState.SYNCHRONIZED_AND_LOCALLY_DELETED_AND_ABSENT_IN_API
                }
            } else {
                if (presentInApi) {
                    FavoriteState.SYNCHRONIZED_AND_LOCALLY_NOT_DELETED_AND_PRESENT_IN_API
                } else {
                    FavoriteState.SYNCHRONIZED_AND_LOCALLY_NOT_DELETED_AND_ABSENT_IN_API
                }
            }
        } else {
            if (presentInApi) {
                FavoriteState.NOT_SYNCHRONIZED_AND_PRESENT_IN_API
            } else {
                FavoriteState.NOT_SYNCHRONIZED_AND_ABSENT_IN_API
            }
        }
    }
}
