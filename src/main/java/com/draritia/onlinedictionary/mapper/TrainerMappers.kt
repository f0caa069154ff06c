/*
 * Converts trainer export data between the presentation model and the domain model, field by
 * field.
 */
package com.draritia.onlinedictionary.mapper

import com.draritia.onlinedictionary.domain.model.DomainTrainerExportData
import com.draritia.onlinedictionary.trainer.TrainerExportData

fun TrainerExportData.toDomainModel(): DomainTrainerExportData = DomainTrainerExportData(
    lessonId,
    sourceLanguage,
    dictionary,
    source,
    target,
    headword,
    header,
    flip
)

/**
 * Arguments are positional, so reordering a constructor's parameters would silently swap fields of
 * the same type here.
 */
fun DomainTrainerExportData.toPresentationModel(): TrainerExportData = TrainerExportData(
    lessonId,
    sourceLanguage,
    dictionaryLanguagePair,
    headword,
    header,
    sourceTranslation,
    targetTranslation,
    flip
)
