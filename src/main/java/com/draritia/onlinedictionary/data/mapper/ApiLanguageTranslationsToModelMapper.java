/*
 * Flattens the three-level language translation response into one list of
 * LanguageTranslationModel. The V31 wrapper supplies an array of V2 dictionaries and one
 * ApiConjugation. Each V2 holds an array of V1 translations, and every V1 becomes one model.
 * Before its V1 items are mapped, each V2 writes its label into them as the dictionary name, so
 * the V1 step can read that name from its own object. The conjugation travels unchanged down to
 * ApiHitToModelMapper for every hit.
 */
package com.draritia.onlinedictionary.data.mapper;

import com.draritia.onlinedictionary.data.model.ApiConjugation;
import com.draritia.onlinedictionary.data.model.ApiV1LanguageTranslation;
import com.draritia.onlinedictionary.data.model.ApiV2LanguageTranslation;
import com.draritia.onlinedictionary.data.model.ApiV31LanguageTranslation;
import com.draritia.onlinedictionary.domain.model.logic.LanguageTranslationModel;

import java.util.ArrayList;
import java.util.List;

public final class ApiLanguageTranslationsToModelMapper {

    private ApiLanguageTranslationsToModelMapper() {

    }

    /**
     * Only this overload is public, and a null wrapper yields null.
     */
    public static List<LanguageTranslationModel> map(ApiV31LanguageTranslation apiLanguageTranslationMaster) {

        if (apiLanguageTranslationMaster == null) {
            return null;
        }

        return map(apiLanguageTranslationMaster.getDictionary().getResults(), apiLanguageTranslationMaster.getConjugation());
    }

    private static List<LanguageTranslationModel> map(ApiV2LanguageTranslation[] apiV2LanguageTranslations, ApiConjugation apiConjugation) {
        if (apiV2LanguageTranslations == null) {
            return null;
        }

        // Results from all dictionaries are concatenated in array order; for example, dictionaries
        // holding 2 and 3 V1 entries give a five-element list, and the first two elements carry
        // the first dictionary's label.
        List<LanguageTranslationModel> languageTranslationModelList = new ArrayList<>();

        for (ApiV2LanguageTranslation apiV2LanguageTranslation : apiV2LanguageTranslations) {
            languageTranslationModelList.addAll(map(apiV2LanguageTranslation, apiConjugation));
        }

        return languageTranslationModelList;
    }

    private static List<LanguageTranslationModel> map(ApiV2LanguageTranslation apiV2LanguageTranslation, ApiConjugation apiConjugation) {
        if (apiV2LanguageTranslation == null) {
            return null;
        }

        // The V1 objects are changed in place: the label lives only on the V2 wrapper, and the V1
        // mapper reads getDictionaryName() from the V1 object, so this loop must run before the
        // mapping in the return statement.
        ApiV1LanguageTranslation[] apiV1LanguageTranslations = apiV2LanguageTranslation.getContent();

        //set dictionary name for each level-3 element
        for (ApiV1LanguageTranslation apiV1LanguageTranslation : apiV1LanguageTranslations) {
            apiV1LanguageTranslation.setDictionaryName(apiV2LanguageTranslation.getLabel());
        }

        return map(apiV2LanguageTranslation.getContent(), apiConjugation);
    }

    private static List<LanguageTranslationModel> map(ApiV1LanguageTranslation[] apiLanguageTranslation, ApiConjugation apiConjugation) {
        if (apiLanguageTranslation == null) {
            return null;
        }

        List<LanguageTranslationModel> languageTranslationModelList = new ArrayList<>(apiLanguageTranslation.length);

        for (ApiV1LanguageTranslation apiV1LanguageTranslation : apiLanguageTranslation) {
            LanguageTranslationModel languageTranslationModel = map(apiV1LanguageTranslation, apiConjugation);

            languageTranslationModelList.add(languageTranslationModel);
        }

        return languageTranslationModelList;
    }

    /**
     * Source language, hits, translations and dictionary name are copied; the hits receive the
     * shared conjugation, the translations do not.
     */
    private static LanguageTranslationModel map(ApiV1LanguageTranslation apiV1LanguageTranslation, ApiConjugation apiConjugation) {

        if (apiV1LanguageTranslation == null) {
            return null;
        }

        return LanguageTranslationModel.builder()
                .setSourceTranslationsLanguage(apiV1LanguageTranslation.getLang())
                .setHitsModelsList(ApiHitToModelMapper.map(apiV1LanguageTranslation.getHits(), apiConjugation))
                .setTranslationModelsList(ApiTranslationToModelMapper.map(apiV1LanguageTranslation.getTranslations()))
                .setDictionaryName(apiV1LanguageTranslation.getDictionaryName())
                .build();
    }
}
