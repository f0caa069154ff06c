/*
 * Pairs the local favorites list with the favorites list from the API.
 */
package com.draritia.onlinedictionary.domain.model.logic.favorites

data class FavoriteSynchronizationZippedResults(
    val localFavorites: List<FavoriteModel>,
    val apiFavorites: List<FavoriteModel>
)
