package com.draritia.onlinedictionary.zoom;

import android.os.Parcelable;

import com.draritia.onlinedictionary.domain.model.presentation.CellType;

import javax.annotation.Nullable;

/**
 * A translation as passed to the zoom screen in an intent extra. The concrete subclass supplies
 * CREATOR.
 */
public abstract class TranslationParcelableModel implements Parcelable {

    public abstract String getSourceTranslation();

    public abstract String getTargetTranslation();

    public abstract String getSourceLanguageIsoCode();

    public abstract String getTargetLanguageIsoCode();

    @Nullable
    public abstract String getHeadword();

    public abstract CellType getCellType();

    @Nullable
    public abstract String getId();

    /**
     * Only headword and id may be null; any other null throws NullPointerException.
     */
    public static TranslationParcelableModel create(String sourceTranslation, String targetTranslation,
                                                    String sourceLanguageIsoCode, String targetLanguageIsoCode,
                                                    @Nullable String headword, CellType cellType, @Nullable String id) {
        return new AutoValue_TranslationParcelableModel(sourceTranslation, targetTranslation, sourceLanguageIsoCode,
                targetLanguageIsoCode, headword, cellType, id);
    }
}
