/*
 * Callback with one method that announces a change to the stored favorites.
 */
package com.draritia.onlinedictionary.favorites;

public interface FavoritesListener {
	public void onFavoritesChanged();
}
