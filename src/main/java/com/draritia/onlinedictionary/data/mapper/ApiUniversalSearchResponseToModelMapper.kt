/*
 * Builds a UniversalSearchResultModel by combining three optional parts of a search response:
 * dictionary language translations, editorially verified examples and a machine translation.
 * Missing dictionary data gives an empty translation list but a null examples list. The machine
 * translation is kept only when it reports no error and has a result.
 */
package com.draritia.onlinedictionary.data.mapper

import com.draritia.onlinedictionary.data.model.ApiMachineTranslationResultWithMetadata
import com.draritia.onlinedictionary.data.model.ApiUniversalSearchResponse
import com.draritia.onlinedictionary.domain.model.logic.TextTranslationTargetModel
import com.draritia.onlinedictionary.domain.model.logic.UniversalSearchResultModel

object ApiUniversalSearchResponseToModelMapper {
    fun map(response: ApiUniversalSearchResponse): UniversalSearchResultModel {
        val languageTranslations =
            response.dictionaryResult?.apiV31LanguageTranslation?.let {
                ApiLanguageTranslationsToModelMapper.map(it)
            } ?: emptyList()
        val textTranslation = response.machineTranslationResult?.let {
            toTextTranslationModel(it)
        }
        val editors = response.dictionaryResult?.apiV31LanguageTranslation?.editoriallyVerifiedExamples?.let {
            ApiExampleToModelMapper.map(it)
        }
        return UniversalSearchResultModel(
            languageTranslations,
            editors,
            textTranslation
        )
    }

    private fun toTextTranslationModel(
        machineTranslationResult: ApiMachineTranslationResultWithMetadata
    ): TextTranslationTargetModel? {
        // The error flag wins even when a result is present. In either case the text translation
        // becomes null, so a failed machine translation never surfaces as an empty translation.
        return if (machineTranslationResult.error || machineTranslationResult.result == null) {
            null
        } else {
            TextTranslationTargetModel.builder()
                .setLanguage(machineTranslationResult.targetLanguage)
                .setTranslation(machineTranslationResult.result.translation)
                .build()
        }
    }
}
