/*
 * Sorts favorites for synchronization by origin (server or database) and by change kind, plus
 * UUIDs to mark as synchronized or to replace locally.
 */
package com.draritia.onlinedictionary.domain.model.logic.favorites

data class ClassifiedFavoritesToSynchronize(
    val newFromServer: List<FavoriteModel>,
    val removedFromServer: List<FavoriteModel>,
    val newFromDb: List<FavoriteModel>,
    val removedFromDb: List<FavoriteModel>,
    val unchangedFromDb: List<FavoriteModel>,
    val uuidsToMarkAsSynchronized: List<String>,
    val uuidsToReplaceInDb: List<UuidToReplace>
)
