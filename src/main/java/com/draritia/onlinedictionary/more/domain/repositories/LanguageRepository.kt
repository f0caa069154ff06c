/*
 * Holds the source and target search languages as mutable strings.
 */
package com.draritia.onlinedictionary.more.domain.repositories

interface LanguageRepository {
    var sourceSearchLanguage: String
    var targetSearchLanguage: String
}
