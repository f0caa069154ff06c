/*
 * Contract a favorites screen fulfils for its presenter. The presenter shows, hides or refreshes
 * the list of favorite models, turns off speaker and export actions, copies or shares favorites
 * already rendered as one string, and opens a speaker dialog for one entry.
 */
package com.draritia.onlinedictionary.views;

import com.draritia.onlinedictionary.domain.model.logic.favorites.FavoriteModel;
import com.draritia.onlinedictionary.domain.model.presentation.TranslationDisplayModel;

import java.util.List;

public interface FavoritesView extends View {

    void disableSpeakerOption();

    void hideFavoritesList();

    void showFavoritesList();

    void hideExportOption();

    void disableExportOption();

    void copyIntoClipboard(String favoritesAsString);

    void shareTranslation(String favoritesAsString);

    void refreshList(List<FavoriteModel> list);

    void showSpeakerDialog(TranslationDisplayModel favorite, boolean machineTranslation);
}
