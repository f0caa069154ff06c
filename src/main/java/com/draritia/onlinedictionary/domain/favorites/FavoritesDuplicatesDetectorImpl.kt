/*
 * Splits favorites into first occurrences and the rest by pairwise checks through the injected
 * comparator. A favorite is kept only if no already-kept favorite equals it, so earlier items win.
 * The number of comparisons grows quadratically with list size.
 */
package com.draritia.onlinedictionary.domain.favorites

import com.draritia.onlinedictionary.domain.model.logic.favorites.FavoriteDuplicatesDetectionResult
import com.draritia.onlinedictionary.domain.model.logic.favorites.FavoriteModel

class FavoritesDuplicatesDetectorImpl(
    private val favoritesComparator: FavoritesComparator
) : FavoritesDuplicatesDetector {

    override fun detectDuplicates(favorites: List<FavoriteModel>): FavoriteDuplicatesDetectionResult {
        val favoritesWithoutDuplicates = getFavoritesWithoutDuplicates(favorites)
        // The minus operator uses FavoriteModel equals(), not the comparator. It drops every
        // element equal to any kept one, so a duplicate that is also equals()-identical to its
        // kept copy does not appear in the duplicate list.
        val duplicateFavorites = favorites - favoritesWithoutDuplicates
        return FavoriteDuplicatesDetectionResult(favoritesWithoutDuplicates, duplicateFavorites)
    }

    private fun getFavoritesWithoutDuplicates(apiFavorites: List<FavoriteModel>): List<FavoriteModel> {
        val favoritesWithoutDuplicates = mutableListOf<FavoriteModel>()
        apiFavorites.forEach { favorite ->
            val favoriteShouldBeAddedToList = isFavoriteNotInList(favorite, favoritesWithoutDuplicates)
            if (favoriteShouldBeAddedToList) {
                favoritesWithoutDuplicates.add(favorite)
            }
        }
        return favoritesWithoutDuplicates
    }

    /**
     * The kept favorite is passed to the comparator first and the candidate second. Returns on the
     * first match; for an empty list the candidate is always kept.
     */
    private fun isFavoriteNotInList(favorite: FavoriteModel, favoriteList: List<FavoriteModel>): Boolean {
        favoriteList.forEach { listFavorite ->
            if (favoritesComparator.areEquals(listFavorite, favorite)) {
                return false
            }
        }
        return true
    }
}
