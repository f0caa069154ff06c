package com.draritia.onlinedictionary.more.data.repositories

import com.draritia.onlinedictionary.more.data.preferences.LanguagePreferences
import com.draritia.onlinedictionary.more.domain.repositories.LanguageRepository

/**
 * This is a plain pass-through to LanguagePreferences. Values are neither validated nor defaulted
 * here.
 */
class LanguageRepositoryImpl(
    private val languagePreferences: LanguagePreferences
) : LanguageRepository {

    override fun getSourceSearchLanguage(): String = languagePreferences.getSourceSearchLanguage()

    override fun setSourceSearchLanguage(value: String) = languagePreferences.setSourceSearchLanguage(value)

    override fun getTargetSearchLanguage(): String = languagePreferences.getTargetSearchLanguage()

    override fun setTargetSearchLanguage(value: String) = languagePreferences.setTargetSearchLanguage(value)
}
