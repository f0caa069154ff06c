/*
 * Maps ApiTranslation objects into TranslationModel, copying the id, source word and target word.
 * The list overload is used by both the arab-section mapper and the language translation mapper.
 */
package com.draritia.onlinedictionary.data.mapper;

import com.draritia.onlinedictionary.data.model.ApiTranslation;
import com.draritia.onlinedictionary.domain.model.logic.TranslationModel;

import java.util.ArrayList;
import java.util.List;

public final class ApiTranslationToModelMapper {

    private ApiTranslationToModelMapper() {

    }

    public static TranslationModel map(ApiTranslation apiTranslation) {
        if (apiTranslation == null) {
            return null;
        }

        return TranslationModel.builder()
                .setId(apiTranslation.getId())
                .setSourceTranslationWord(apiTranslation.getSource())
                .setTargetTranslationWord(apiTranslation.getTarget())
                .build();
    }

    public static List<TranslationModel> map(List<ApiTranslation> apiTranslationList) {
        if (apiTranslationList == null) {
            return null;
        }

        // Capacity is preset to the input size. The result keeps input order and maps null items
        // to null entries, while a null list returns null rather than an empty list.
        List<TranslationModel> translationModelList = new ArrayList<>(apiTranslationList.size());

        for (ApiTranslation apiTranslation : apiTranslationList) {
            TranslationModel translationModel = map(apiTranslation);

            translationModelList.add(translationModel);
        }

        return translationModelList;
    }
}
