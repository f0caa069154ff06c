/*
 * Defines the trainer export model as an abstract Parcelable with five getters. Its factories
 * build the concrete AutoValue_TrainerExportModel, and both leave the small section header null.
 */
package com.draritia.onlinedictionary.support.trainer;

import android.os.Parcelable;

import com.draritia.onlinedictionary.domain.model.LanguagePair;
import com.draritia.onlinedictionary.domain.model.presentation.TranslationDisplayModel;

import javax.annotation.Nullable;

public abstract class TrainerExportModel implements Parcelable {

    public abstract LanguagePair getLanguagePair();
    public abstract String getSourceTranslation();
    public abstract String getTargetTranslation();
    @Nullable
    public abstract String getLargeSectionHeader();
    @Nullable
    public abstract String getSmallSectionHeader();

    /**
     * Builds the language pair from the two ISO codes, and the header argument becomes the large
     * section header. Null translations make the constructor throw a NullPointerException.
     */
    public static TrainerExportModel create(String sourceTranslation, String targetTranslation, String sourceIsoCode, String targetIsoCode, String largeSectionHeader) {
        return new AutoValue_TrainerExportModel(LanguagePair.create(sourceIsoCode, targetIsoCode), sourceTranslation, targetTranslation, largeSectionHeader, null);
    }

    /**
     * Copies the fields of a displayed translation and uses its headword as the large section
     * header.
     */
    public static TrainerExportModel create(TranslationDisplayModel translation) {
        return create(translation.getSourceTranslation(), translation.getTargetTranslation(), translation.getSourceLanguageIsoCode(), translation.getTargetLanguageIsoCode(), translation.getHeadword());
    }

}
