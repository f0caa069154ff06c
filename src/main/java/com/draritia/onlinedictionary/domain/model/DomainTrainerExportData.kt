/*
 * One trainer export entry: lesson, languages, both translations, optional headword and header,
 * and flip flag.
 */
package com.draritia.onlinedictionary.domain.model

data class DomainTrainerExportData(
    val lessonId: String,
    val sourceLanguage: String,
    val dictionaryLanguagePair: String,
    val sourceTranslation: String,
    val targetTranslation: String,
    val headword: String?,
    val header: String?,
    val flip: Boolean
)
