/*
 * Reads the stored target search language code and converts it to a Language, with English as the
 * default.
 */
package com.draritia.onlinedictionary.more.domain.usecases.language

import com.draritia.onlinedictionary.more.domain.models.Language
import com.draritia.onlinedictionary.more.domain.repositories.LanguageRepository
import com.draritia.onlinedictionary.more.domain.usecases.base.BaseUseCase

class GetTargetLanguageUseCase(
    private val languageRepository: LanguageRepository,
) : BaseUseCase<Language>() {
    override fun buildUseCase(): Language {
        val isoCode = languageRepository.targetSearchLanguage
        // An empty code means none was stored. Any non-empty code goes to fromIsoCode.
        if (isoCode.isEmpty()) return Language.ENGLISH
        return Language.fromIsoCode(isoCode)
    }
}
