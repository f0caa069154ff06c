/*
 * Converts verified examples from the API into TranslationModel objects, copying id, source and
 * target through the builder. The list overload calls the single-item map for each element in
 * order.
 */
package com.draritia.onlinedictionary.data.mapper

import com.draritia.onlinedictionary.data.model.ApiVerifiedExamplesModel
import com.draritia.onlinedictionary.domain.model.logic.TranslationModel

class ApiExampleToModelMapper {
    companion object {
        fun map(apiExamples: ApiVerifiedExamplesModel): TranslationModel {
            return TranslationModel
                .builder()
                .setId(apiExamples.id)
                .setSourceTranslationWord(
                    apiExamples.source
                )
                .setTargetTranslationWord(apiExamples.target)
                .build()
        }

        fun map(examples: List<ApiVerifiedExamplesModel>): List<TranslationModel> {
            // Sized to the input count up front, since exactly one model is added per example.
            val mappedTranslations = ArrayList<TranslationModel>(examples.size)
            examples.forEach {
                mappedTranslations.add(
                    ApiExampleToModelMapper.map(it)
                )
            }
            return mappedTranslations
        }
    }
}
