/*
 * Saves a translation as a favorite. The input is checked first, then a FavoriteModel is built
 * with a fresh random UUID, and the repository is asked whether a matching favorite already exists
 * before the model is inserted. A match that is still live ends in FavoriteAlreadySavedException.
 * A match marked deleted is first removed by its UUID, and the new model is inserted after that.
 * buildUseCase copies its Params into instance fields that isInputValid reads, so those fields
 * must be set before the check and are shared by every build on the same instance.
 */
package com.draritia.onlinedictionary.domain.usecases.favorites;

import com.draritia.onlinedictionary.domain.DomainUtils;
import com.draritia.onlinedictionary.domain.exception.FavoriteAlreadySavedException;
import com.draritia.onlinedictionary.domain.exception.IncorrectParametersException;
import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider;
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider;
import com.draritia.onlinedictionary.domain.model.logic.favorites.FavoriteModel;
import com.draritia.onlinedictionary.domain.model.logic.favorites.IsFavoriteSavedResult;
import com.draritia.onlinedictionary.domain.model.presentation.TranslationDisplayModel;
import com.draritia.onlinedictionary.domain.repository.FavoritesRepository;
import com.draritia.onlinedictionary.domain.usecases.base.CompletableUseCase;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.UUID;

public class SaveFavoriteUseCase extends CompletableUseCase<SaveFavoriteUseCase.Params> {

    private final FavoritesRepository favoritesRepository;
    /**
     * Overwritten at the start of each buildUseCase call and read by isInputValid.
     */
    private TranslationDisplayModel translationModelToSave;
    private String originalSearchedText;

    public SaveFavoriteUseCase(BackgroundSchedulerProvider backgroundSchedulerProvider,
                               UISchedulerProvider uiSchedulerProvider,
                               FavoritesRepository favoritesRepository) {
        super(backgroundSchedulerProvider, uiSchedulerProvider);
        this.favoritesRepository = favoritesRepository;
    }

    @Override
    public Completable buildUseCase(Params params) {
        this.translationModelToSave = params.translationModelToSave;
        this.originalSearchedText = params.originalSearchedText;
        // Bad input is reported as an error Completable instead of a thrown exception, so the
        // subscriber receives IncorrectParametersException through onError.
        if (!isInputValid()) {
            return Completable.error(new IncorrectParametersException());
        } else {
            // The UUID is drawn once per build, and the same model instance goes through the
            // saved-check and the insert.
            FavoriteModel favoriteModelToSave = buildFavoriteModel(translationModelToSave, params.originalSearchedText);
            Single<IsFavoriteSavedResult> isFavoriteSavedResultSingle = favoritesRepository.isFavoriteSaved(favoriteModelToSave);
            return isFavoriteSavedResultSingle
                    .flatMap(result -> failIfIsSavedAlreadyOrContinueWithSaving(favoriteModelToSave, result))
                    .flatMapCompletable(favoriteModel -> favoritesRepository.insertFavorite(favoriteModel));
        }
    }

    /**
     * The exception thrown here escapes the flatMap mapper, and RxJava turns it into an onError
     * signal, so insertFavorite is never reached for a live duplicate.
     */
    private Single<FavoriteModel> failIfIsSavedAlreadyOrContinueWithSaving(FavoriteModel favoriteToSave,
                                                                 IsFavoriteSavedResult isSavedAlreadyResult) {
        Single<FavoriteModel> single;
        if (isSavedAlreadyResult.isSavedAlready()) {
            // A match that exists but is flagged deleted does not block saving. Its old row is
            // cleared first, so the new favorite replaces it.
            if (isSavedAlreadyResult.isDeleted()) {
                single = removeDeletedFavoriteAndReturnFavoriteToSave(favoriteToSave, isSavedAlreadyResult);
            } else {
                throw new FavoriteAlreadySavedException();
            }
        } else {
            single = returnFavoriteToSave(favoriteToSave);
        }
        return single;
    }

    private Single<FavoriteModel> removeDeletedFavoriteAndReturnFavoriteToSave(FavoriteModel favoriteToSave, IsFavoriteSavedResult isSavedAlreadyResult) {
        // andThen emits the model only after the delete completes. If the delete fails, the error
        // propagates and no insert happens.
        return favoritesRepository.deleteAndClearFavoriteWithUuid(isSavedAlreadyResult.getUuid())
                .andThen(returnFavoriteToSave(favoriteToSave));
    }

    private Single<FavoriteModel> returnFavoriteToSave(FavoriteModel favoriteModel) {
        return Single.just(favoriteModel);
    }

    /**
     * The UUID is new on every call, so two saves of the same translation produce models with
     * different UUIDs. The translation id, texts and codes are copied from the display model.
     */
    private FavoriteModel buildFavoriteModel(TranslationDisplayModel translationModelToSave, String originalSearchedText) {
        return FavoriteModel.builder()
                .setUuid(UUID.randomUUID().toString())
                .setTranslationId(translationModelToSave.getId())
                .setSourceTranslation(translationModelToSave.getSourceTranslation())
                .setTargetTranslation(translationModelToSave.getTargetTranslation())
                .setSourceLanguageIsoCode(translationModelToSave.getSourceLanguageIsoCode())
                .setTargetLanguageIsoCode(translationModelToSave.getTargetLanguageIsoCode())
                .setOriginalSearchedText(originalSearchedText)
                .build();
    }

    private boolean isInputValid() {
        // Passes only when the translation is non-null and DomainUtils.isNotNullOrEmpty accepts
        // the searched text; it reads the fields, not the Params.
        return translationModelToSave != null && DomainUtils.isNotNullOrEmpty(originalSearchedText);
    }

    public static class Params {

        private TranslationDisplayModel translationModelToSave;
        private String originalSearchedText;

        public Params(TranslationDisplayModel translationModelToSave, String originalSearchedText) {
            this.translationModelToSave = translationModelToSave;
            this.originalSearchedText = originalSearchedText;
        }
    }
}
