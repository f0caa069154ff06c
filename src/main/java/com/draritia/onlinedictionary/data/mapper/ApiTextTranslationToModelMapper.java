/*
 * Converts one ApiTextTranslation into a TextTranslationTargetModel holding the translated text
 * and the target language, and returns null for a null input.
 */
package com.draritia.onlinedictionary.data.mapper;

import com.draritia.onlinedictionary.data.model.ApiTextTranslation;
import com.draritia.onlinedictionary.domain.model.logic.TextTranslationTargetModel;

public final class ApiTextTranslationToModelMapper {

    private ApiTextTranslationToModelMapper() {

    }

    public static TextTranslationTargetModel map(ApiTextTranslation apiTextTranslation) {
        if (apiTextTranslation == null) {
            return null;
        }
        return TextTranslationTargetModel.builder()
                .setTranslation(apiTextTranslation.getTranslatedText())
                .setLanguage(apiTextTranslation.getTargetLanguage())
                .build();
    }

}
