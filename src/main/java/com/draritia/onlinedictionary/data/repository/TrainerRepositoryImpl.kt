/*
 * Adapts the trainer API service to the domain TrainerRepository. Export and lesson creation pass
 * requests straight to the service as Completables. Lesson and language reads map API models into
 * domain models, and lesson fetching also turns the response status into errors. The only state is
 * the injected service, so each call stands alone.
 */
package com.draritia.onlinedictionary.data.repository

import com.draritia.onlinedictionary.data.api.NewTrainerApiService
import com.draritia.onlinedictionary.data.mapper.toApiModel
import com.draritia.onlinedictionary.data.mapper.toDomainModel
import com.draritia.onlinedictionary.data.model.ApiTrainerDictionaryLessonsResponseModel
import com.draritia.onlinedictionary.data.model.ApiTrainerLanguageModel
import com.draritia.onlinedictionary.data.model.OperationRequest
import com.draritia.onlinedictionary.data.model.PayloadRequest
import com.draritia.onlinedictionary.data.model.SyncRequest
import com.draritia.onlinedictionary.domain.exception.TrainerAuthorizationException
import com.draritia.onlinedictionary.domain.exception.TrainerUnknownException
import com.draritia.onlinedictionary.domain.model.DomainTrainerExportData
import com.draritia.onlinedictionary.domain.model.presentation.trainer.TrainerLanguageModel
import com.draritia.onlinedictionary.domain.model.presentation.trainer.TrainerLessonModel
import com.draritia.onlinedictionary.domain.repository.TrainerRepository

import io.reactivex.Completable
import io.reactivex.Single

import java.util.NoSuchElementException

/**
 * Checked first in getLessonsFromTrainer, so an expired login raises TrainerAuthorizationException
 * rather than the generic failure.
 */
private const val HTTP_UNAUTHORIZED_CODE = 401

/**
 * These fixed values go into the single operation that createLesson builds.
 */
private const val OPERATION_RESOURCE = "Lesson"
private const val OPERATION_ACTION = "CREATE"
private const val OPERATION_ORIGIN = "USER-CREATED"

class TrainerRepositoryImpl(
    private val apiService: NewTrainerApiService
) : TrainerRepository {

    override fun exportVocabulary(domainTrainerExportData: DomainTrainerExportData): Completable =
        apiService.exportVocabularyToTrainer(domainTrainerExportData.toApiModel())

    override fun getLessonsFromTrainer(sourceLang: String, targetLang: String): Single<List<TrainerLessonModel>> =
        apiService.getLessonsFromTrainer(sourceLang, targetLang)
            .map {
                // Flattens the lessons of every dictionary and passes each lesson its dictionary's
                // flipped flag; dictionaries holding 2 and 3 lessons yield 5. A null body or
                // dictionaries list gives an empty list, so the status checks below still decide
                // the outcome.
                val lessons = it.body()
                    ?.dictionaries
                    ?.flatMap { dictionary ->
                        dictionary.lessons.map { lesson ->
                            lesson.toDomainModel(dictionary.dictionaryFlipped)
                        }
                    } ?: emptyList()
                // Order matters here. A 401 is caught before other failures, and an empty list is
                // an error only on a successful response, where it raises NoSuchElementException.
                when {
                    it.code() == HTTP_UNAUTHORIZED_CODE -> throw TrainerAuthorizationException()
                    it.isSuccessful.not() -> throw TrainerUnknownException()
                    lessons.isEmpty() -> throw NoSuchElementException()
                    else -> lessons
                }
            }

    override fun createLesson(lessonId: String, name: String, sourceLanguageId: String, targetLanguageId: String): Completable {
        // Wraps one Lesson CREATE operation with the caller's ids and name in a sync request; the
        // Completable comes straight from syncWithTrainer.
        val request = SyncRequest(listOf(
            OperationRequest(
                resource = OPERATION_RESOURCE,
                action = OPERATION_ACTION,
                payload = PayloadRequest(
                    id = lessonId,
                    name = name,
                    sourceLanguageId = sourceLanguageId,
                    targetLanguageId = targetLanguageId,
                    origin = OPERATION_ORIGIN
                )
            )
        ))
        return apiService.syncWithTrainer(request)
    }

    override fun getLanguagesFromTrainer(): Single<List<TrainerLanguageModel>> =
        apiService.getLanguages()
            .map {
                // Maps each API language to its domain model, keeping order and count.
                it.map(ApiTrainerLanguageModel::toDomainModel)
            }
}
