/*
 * Converts favorites between the synchronisation API shapes and FavoriteModel. Incoming response
 * entries map field by field. Outgoing entries get a dictionary code derived from the source and
 * target language pair, and wrap the favorite's single source/target translation in one ApiArab
 * holding one ApiTranslation.
 */
package com.draritia.onlinedictionary.data.mapper

import com.draritia.onlinedictionary.data.model.ApiArab
import com.draritia.onlinedictionary.data.model.ApiSynchronizeFavoritesRequestEntry
import com.draritia.onlinedictionary.data.model.ApiSynchronizeFavoritesResponseEntry
import com.draritia.onlinedictionary.data.model.ApiTranslation
import com.draritia.onlinedictionary.domain.getDictionaryCodeFromLanguages
import com.draritia.onlinedictionary.domain.model.logic.favorites.FavoriteModel

fun ApiSynchronizeFavoritesResponseEntry.toDomainModel(): FavoriteModel {
    return FavoriteModel.builder()
        .setUuid(uuid)
        .setTranslationId(translationId)
        .setOriginalSearchedText(searchedTerm)
        .setSourceLanguageIsoCode(sourceLanguage)
        .setTargetLanguageIsoCode(targetLanguage)
        .setSourceTranslation(sourceText)
        .setTargetTranslation(targetText)
        .build()
}

fun FavoriteModel.toApiModel(): ApiSynchronizeFavoritesRequestEntry {
    return ApiSynchronizeFavoritesRequestEntry(
        uuid = uuid,
        translationId = translationId,
        searchedTerm = originalSearchedText,
        dictionaryCode = getDictionaryCodeFromLanguages(
            sourceLanguageIsoCode,
            targetLanguageIsoCode
        ),
        favoriteAsArabs = listOf(
            ApiArab().apply {
                // The header and the translation id are sent as empty strings, so only the source
                // and target texts carry the favorite's content in this nested structure.
                header = ""
                // Always exactly one translation per favorite, matching the single source/target
                // pair FavoriteModel holds.
                translations = listOf(
                    ApiTranslation().apply {
                        id = ""
                        source = sourceTranslation
                        target = targetTranslation
                    }
                )
            }
        ),
        sourceLanguageCode = sourceLanguageIsoCode
    )
}
