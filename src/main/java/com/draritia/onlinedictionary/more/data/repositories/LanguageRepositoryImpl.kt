/*
 * Exposes the source and target search languages by passing reads and writes straight to
 * LanguagePreferences with no caching, so every read shows the latest stored value.
 */
package com.draritia.onlinedictionary.more.data.repositories

import com.draritia.onlinedictionary.more.data.preferences.LanguagePreferences
import com.draritia.onlinedictionary.more.domain.repositories.LanguageRepository

class LanguageRepositoryImpl(
    private val languagePreferences: LanguagePreferences
) : LanguageRepository {

    override var sourceSearchLanguage: String get() = languagePreferences.sourceSearchLanguage

        set(value) { languagePreferences.sourceSearchLanguage = value }

    override var targetSearchLanguage: String get() = languagePreferences.targetSearchLanguage

        set(value) { languagePreferences.targetSearchLanguage = value }
}
