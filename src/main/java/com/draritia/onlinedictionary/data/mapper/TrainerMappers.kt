/*
 * Maps trainer export data between database, domain and API forms, and turns lesson and language
 * API models into presentation models. The database and domain conversions copy the same eight
 * fields in both directions, so a round trip keeps every field. The API form wraps one domain
 * record in a single entry with one arab holding one translation.
 */
package com.draritia.onlinedictionary.data.mapper

import com.draritia.onlinedictionary.data.model.ApiLessonsResponseModel
import com.draritia.onlinedictionary.data.model.ApiTrainerExportArab
import com.draritia.onlinedictionary.data.model.ApiTrainerExportData
import com.draritia.onlinedictionary.data.model.ApiTrainerExportEntries
import com.draritia.onlinedictionary.data.model.ApiTrainerExportTranslation
import com.draritia.onlinedictionary.data.model.ApiTrainerLanguageModel
import com.draritia.onlinedictionary.data.model.DbTrainerExportData
import com.draritia.onlinedictionary.domain.model.DomainTrainerExportData
import com.draritia.onlinedictionary.domain.model.presentation.trainer.TrainerLanguageModel
import com.draritia.onlinedictionary.domain.model.presentation.trainer.TrainerLessonModel

fun DbTrainerExportData.toDomainModel(): DomainTrainerExportData {
    return DomainTrainerExportData(
        lessonId = lessonId,
        sourceLanguage = sourceLanguage,
        dictionaryLanguagePair = dictionaryLanguagePair,
        sourceTranslation = sourceTranslation,
        targetTranslation = targetTranslation,
        headword = headword,
        header = header,
        flip = flip
    )
}

fun DomainTrainerExportData.toDbModel(): DbTrainerExportData {
    return DbTrainerExportData(
        lessonId = lessonId,
        sourceLanguage = sourceLanguage,
        dictionaryLanguagePair = dictionaryLanguagePair,
        sourceTranslation = sourceTranslation,
        targetTranslation = targetTranslation,
        headword = headword,
        header = header,
        flip = flip
    )
}

/**
 * Records are not merged here. Each call yields an ApiTrainerExportData whose entries list has one
 * element. lessonId appears both on the outer object and on that entry.
 */
fun DomainTrainerExportData.toApiModel(): ApiTrainerExportData {
    return ApiTrainerExportData(
        lessonId = lessonId,
        entries = listOf(
            ApiTrainerExportEntries(
                lessonId = lessonId,
                sourceLanguage = sourceLanguage,
                dictionaryLanguagePair = dictionaryLanguagePair,
                headword = headword,
                arabs = listOf(
                    ApiTrainerExportArab(
                        header = header,
                        translations = listOf(
                            ApiTrainerExportTranslation(
                                sourceTranslation = sourceTranslation,
                                targetTranslation = targetTranslation
                            )
                        )
                    )
                ),
                flip = flip
            )
        )
    )
}

/**
 * The flip state is not read from the API model. The caller passes it in, and it goes to
 * fromImportedModel along with id and title.
 */
fun ApiLessonsResponseModel.toDomainModel(isFlipped: Boolean): TrainerLessonModel {
    return TrainerLessonModel.fromImportedModel(id, title, isFlipped)
}

/**
 * Only id and code are carried over into the presentation model.
 */
fun ApiTrainerLanguageModel.toDomainModel(): TrainerLanguageModel {
    return TrainerLanguageModel(id, code)
}
