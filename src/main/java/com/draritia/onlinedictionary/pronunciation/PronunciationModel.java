/*
 * Parcelable model describing what to pronounce: a source text and a target text, their language
 * ISO codes and an id. The static create overloads are the only shown way to build one. They
 * either take the values directly, copy them from a TranslationDisplayModel, or build a
 * single-language request.
 */
package com.draritia.onlinedictionary.pronunciation;

import android.os.Parcelable;

import com.draritia.onlinedictionary.domain.model.presentation.TranslationDisplayModel;

public abstract class PronunciationModel implements Parcelable {

    public static PronunciationModel create(
            String sourceTranslation,
            String targetTranslation,
            String sourceLanguageIsoCode,
            String targetLanguageIsoCode,
            String id) {
      return new AutoValue_PronunciationModel(
          sourceTranslation, targetTranslation, sourceLanguageIsoCode, targetLanguageIsoCode, id);
    }

    /**
     * Copies all five values from the display model field by field. It returns the result typed as
     * Parcelable, so callers need a cast to use the getters.
     */
    public static Parcelable create(TranslationDisplayModel translationDisplayModel) {
        return create(
            translationDisplayModel.getSourceTranslation(),
            translationDisplayModel.getTargetTranslation(),
            translationDisplayModel.getSourceLanguageIsoCode(),
            translationDisplayModel.getTargetLanguageIsoCode(),
            translationDisplayModel.getId());
    }

    /**
     * Fills the target text, the target code and the id with empty strings. A call such as
     * create("hola", "es") therefore gives source fields "hola" and "es" with the other three
     * fields empty.
     */
    public static Parcelable create(String translation, String languageIsoCode) {
        return create(translation, "", languageIsoCode, "", "");
    }

    public abstract String getSourceTranslation();

    public abstract String getTargetTranslation();

    public abstract String getSourceLanguageIsoCode();

    public abstract String getTargetLanguageIsoCode();

    public abstract String getId();
}
