/*
 * Declares the storage operations for saved favorites, keyed by uuid: inserting, deleting, listing
 * all of them or those for one source/target language pair, tracking which have been synchronized,
 * and renaming a favorite's uuid.
 */
package com.draritia.onlinedictionary.data.db;

import com.draritia.onlinedictionary.domain.model.logic.favorites.FavoriteModel;

import java.util.List;

public interface FavoritesDataBase {

    boolean insertFavorite(FavoriteModel favorite);

    boolean deleteFavorite(String uuid);

    List<FavoriteModel> getAllFavorites();

    List<FavoriteModel> getFavoritesForLanguagePair(String sourceLang, String targetLang);

    boolean deleteAndClearFavorite(String uuid);

    void clearDeletedFavorites();

    boolean markFavoriteAsSynchronized(String uuid);

    void markAllFavoritesAsNotSynchronized();

    void clearNotSynchronizedDeletedFavorites();

    boolean replaceFavoriteUuid(String oldUuid, String newUuid);
}
