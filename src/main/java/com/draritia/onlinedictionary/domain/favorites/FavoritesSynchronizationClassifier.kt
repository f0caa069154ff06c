/*
 * Contract that sorts local and server favorites into the groups a synchronization step needs:
 * additions, removals, unchanged items and uuid updates.
 */
package com.draritia.onlinedictionary.domain.favorites

import com.draritia.onlinedictionary.domain.model.logic.favorites.ClassifiedFavoritesToSynchronize
import com.draritia.onlinedictionary.domain.model.logic.favorites.FavoriteModel

interface FavoritesSynchronizationClassifier {
    fun classifyFavorites(
        localFavorites: List<FavoriteModel>,
        apiFavorites: List<FavoriteModel>
    ): ClassifiedFavoritesToSynchronize
}
