/*
 * Callbacks from favorites rows: a tap gives text to search; more-options gives the favorite and
 * anchor view.
 */
package com.draritia.onlinedictionary.favorites;

import android.view.View;

import com.draritia.onlinedictionary.domain.model.logic.favorites.FavoriteModel;

public interface FavoriteButtonsListener {
    void onItemClicked(String searchText);

    void onMoreOptionsClicked(FavoriteModel model, View viewPlacement);
}
