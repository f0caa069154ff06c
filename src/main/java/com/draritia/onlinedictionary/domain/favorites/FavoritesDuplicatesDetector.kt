/*
 * Contract that splits a list of favorites into kept unique entries and the duplicates dropped
 * from it.
 */
package com.draritia.onlinedictionary.domain.favorites

import com.draritia.onlinedictionary.domain.model.logic.favorites.FavoriteDuplicatesDetectionResult
import com.draritia.onlinedictionary.domain.model.logic.favorites.FavoriteModel

interface FavoritesDuplicatesDetector {
    fun detectDuplicates(favorites: List<FavoriteModel>): FavoriteDuplicatesDetectionResult
}
