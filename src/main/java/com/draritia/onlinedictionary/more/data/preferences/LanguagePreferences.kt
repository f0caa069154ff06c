/*
 * Stores the source and target search languages as strings in SharedPreferences and reads them
 * fresh on each access. An unset language reads as an empty string, so it cannot be told apart
 * from one saved as empty. Writes use apply and reach disk in the background.
 */
package com.draritia.onlinedictionary.more.data.preferences

import android.content.SharedPreferences

class LanguagePreferences(
    private val sharedPreferences: SharedPreferences
) {

    var sourceSearchLanguage: String
        get() = sharedPreferences.getString(SOURCE_SEARCH_LANGUAGE, null) ?: ""
        set(value) {
            sharedPreferences.edit().putString(SOURCE_SEARCH_LANGUAGE, value).apply()
        }

    var targetSearchLanguage: String
        get() = sharedPreferences.getString(TARGET_SEARCH_LANGUAGE, null) ?: ""
        set(value) {
            sharedPreferences.edit().putString(TARGET_SEARCH_LANGUAGE, value).apply()
        }

    private companion object {

        private const val SOURCE_SEARCH_LANGUAGE = "search_source_lang"
        private const val TARGET_SEARCH_LANGUAGE = "search_target_lang"

    }
}
