/*
 * Splits favorites into unique entries and the detected duplicates.
 */
package com.draritia.onlinedictionary.domain.model.logic.favorites

data class FavoriteDuplicatesDetectionResult(
    val uniqueFavorites: List<FavoriteModel>,
    val duplicateFavorites: List<FavoriteModel>
)
