/*
 * Declares trainer service calls: listing its languages, listing lessons for a source and target
 * language, creating a lesson with an id given by the caller, and exporting vocabulary from a
 * DomainTrainerExportData; reads emit once as Single, writes only complete or fail.
 */
package com.draritia.onlinedictionary.domain.repository

import com.draritia.onlinedictionary.domain.model.DomainTrainerExportData
import com.draritia.onlinedictionary.domain.model.presentation.trainer.TrainerLanguageModel
import com.draritia.onlinedictionary.domain.model.presentation.trainer.TrainerLessonModel

import io.reactivex.Completable
import io.reactivex.Single

interface TrainerRepository {

    fun createLesson(lessonId: String, name: String, sourceLanguageId: String,
                     targetLanguageId: String): Completable

    fun exportVocabulary(domainTrainerExportData: DomainTrainerExportData): Completable

    fun getLanguagesFromTrainer(): Single<List<TrainerLanguageModel>>

    fun getLessonsFromTrainer(sourceLang: String,
                              targetLang: String): Single<List<TrainerLessonModel>>
}
