/*
 * Creates a trainer lesson under a freshly generated UUID. It first translates the requested
 * language codes into the trainer's language ids. Two seconds after creation succeeds, it emits a
 * model of the new lesson.
 */
package com.draritia.onlinedictionary.domain.usecases.trainer

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider
import com.draritia.onlinedictionary.domain.model.presentation.trainer.TrainerLessonModel
import com.draritia.onlinedictionary.domain.repository.TrainerRepository
import com.draritia.onlinedictionary.domain.usecases.base.SingleUseCase
import io.reactivex.Single
import java.util.UUID
import java.util.concurrent.TimeUnit

class CreateLessonUseCase(
    private val trainerRepository: TrainerRepository,
    backgroundSchedulerProvider: BackgroundSchedulerProvider,
    uiSchedulerProvider: UISchedulerProvider
) : SingleUseCase<CreateLessonUseCase.Param, TrainerLessonModel>(
    backgroundSchedulerProvider, uiSchedulerProvider
) {

    override fun buildUseCase(params: Param): Single<TrainerLessonModel> {
        // Generated once per buildUseCase call, so resubscribing to the returned Single reuses the
        // same id.
        val lessonId = UUID.randomUUID().toString()
        return trainerRepository.getLanguagesFromTrainer().flatMap { languageList ->
            val title = params.name
            // first throws if no language has the given code. Because it is thrown inside flatMap,
            // the subscriber receives it as an error, and createLesson is not called.
            val sourceCode = languageList.first { it.code == params.source }.id
            val targetCode = languageList.first { it.code == params.target }.id
            trainerRepository.createLesson(lessonId, title, sourceCode, targetCode)
                .toSingleDefault(TrainerLessonModel.fromImportedModel(lessonId, params.name, false))
                .delay(2, TimeUnit.SECONDS)
        }
    }

    /**
     * source and target are language codes matched against each language's code.
     */
    data class Param(val name: String, val source: String, val target: String)
}
