/*
 * Loads the favorites stored for a language pair and rewrites each one so that its source side is
 * in the requested source language. Entries stored the other way round get their translations and
 * ISO codes swapped, and the result comes back as a new list in repository order. The repository
 * is queried with both codes from Params, and the mapping step then compares each entry against
 * the source code alone.
 */
package com.draritia.onlinedictionary.domain.usecases.favorites;

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.model.logic.favorites.FavoriteModel;
import com.draritia.onlinedictionary.domain.repository.FavoritesRepository;
import com.draritia.onlinedictionary.domain.usecases.base.SingleUseCase;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetFavoritesForLanguagePairUseCase
        extends SingleUseCase<GetFavoritesForLanguagePairUseCase.Params, List<FavoriteModel>> {

    private FavoritesRepository favoritesRepository;

    @Inject
    public GetFavoritesForLanguagePairUseCase(FavoritesRepository favoritesRepository,
                                              BackgroundSchedulerProvider backgroundSchedulerProvider,
                                              UISchedulerProvider uiSchedulerProvider) {
        super(backgroundSchedulerProvider, uiSchedulerProvider);
        this.favoritesRepository = favoritesRepository;
    }

    @Override
    public Single<List<FavoriteModel>> buildUseCase(Params params) {
        // The mapping below reads the source language from params, so each call keeps its own
        // language pair.
        return favoritesRepository.getAllFavoritesForLanguagePair(params.sourceIsoCode, params.targetIsoCode)
                .map(favorites -> {
                    // A fresh list is filled, so the list emitted by the repository is not
                    // modified; an empty input yields an empty list.
                    List<FavoriteModel> result = new ArrayList<>();
                    for (FavoriteModel favoriteModel : favorites) {
                        // The comparison is called on the stored code, so that code must be
                        // non-null. Example: with params en→de, a favorite stored as de "Haus" →
                        // en "house" does not match and becomes en "house" → de "Haus".
                        if (!favoriteModel.getSourceLanguageIsoCode().equals(params.sourceIsoCode)) {
                            // Only the two translations and the two ISO codes are set here; every
                            // other field keeps whatever toBuilder carries over from the stored
                            // favorite.
                            FavoriteModel reversedFavorite = favoriteModel.toBuilder()
                                    .setSourceTranslation(favoriteModel.getTargetTranslation())
                                    .setTargetTranslation(favoriteModel.getSourceTranslation())
                                    .setTargetLanguageIsoCode(favoriteModel.getSourceLanguageIsoCode())
                                    .setSourceLanguageIsoCode(favoriteModel.getTargetLanguageIsoCode())
                                    .build();
                            result.add(reversedFavorite);
                        } else {
                            // An entry already in the requested direction is added as the same
                            // instance, without being rebuilt.
                            result.add(favoriteModel);
                        }
                    }
                    return result;
                });
    }

    /**
     * Carries the requested direction: sourceIsoCode decides which entries are flipped, and both
     * codes go to the repository query.
     */
    public static class Params {

        private String sourceIsoCode;
        private String targetIsoCode;

        public Params(String sourceIsoCode, String targetIsoCode) {
            this.sourceIsoCode = sourceIsoCode;
            this.targetIsoCode = targetIsoCode;
        }
    }
}
