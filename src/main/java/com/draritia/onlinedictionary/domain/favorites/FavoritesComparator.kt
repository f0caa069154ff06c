/*
 * Contract for deciding whether two favorite models represent the same entry.
 */
package com.draritia.onlinedictionary.domain.favorites

import com.draritia.onlinedictionary.domain.model.logic.favorites.FavoriteModel

interface FavoritesComparator {
    fun areEquals(first: FavoriteModel, second: FavoriteModel): Boolean
}
