/*
 * Stores the source and target search language codes that the two getter use cases read back.
 */
package com.draritia.onlinedictionary.more.domain.usecases.language

import com.draritia.onlinedictionary.more.domain.repositories.LanguageRepository
import com.draritia.onlinedictionary.more.domain.usecases.base.BaseParamUseCase

class SetLanguagePairUseCase(private val languageRepository: LanguageRepository) :
    BaseParamUseCase<Unit, SetLanguagePairUseCase.Param>() {

    /**
     * Both codes are stored unchecked. An empty one makes the getters fall back to German or
     * English.
     */
    data class Param(val sourceLanguage: String, val targetLanguage: String)

    override fun buildUseCase(param: Param) {
        languageRepository.sourceSearchLanguage = param.sourceLanguage
        languageRepository.targetSearchLanguage = param.targetLanguage
    }
}
