/*
 * Fetches the trainer's lessons for one source and target language pair and returns them sorted by
 * title.
 */
package com.draritia.onlinedictionary.domain.usecases.trainer

import com.draritia.onlinedictionary.domain.executor.BackgroundSchedulerProvider
import com.draritia.onlinedictionary.domain.executor.UISchedulerProvider
import com.draritia.onlinedictionary.domain.model.presentation.trainer.TrainerLessonModel
import com.draritia.onlinedictionary.domain.repository.TrainerRepository
import com.draritia.onlinedictionary.domain.usecases.base.SingleUseCase
import io.reactivex.Single

class GetNewTrainerLessonsUseCase(
    private val trainerRepository: TrainerRepository,
    backgroundSchedulerProvider: BackgroundSchedulerProvider,
    uiSchedulerProvider: UISchedulerProvider
) : SingleUseCase<GetNewTrainerLessonsUseCase.Param, List<TrainerLessonModel>>(
    backgroundSchedulerProvider, uiSchedulerProvider
) {

    override fun buildUseCase(params: Param): Single<List<TrainerLessonModel>> {
        // sortedBy is stable and uses natural String order, so sorting is case-sensitive and
        // lessons with equal titles keep the repository's order.
        return trainerRepository.getLessonsFromTrainer(params.source, params.target)
            .map { it.sortedBy { item -> item.title } }
    }

    /**
     * Both values are passed unchanged to the repository.
     */
    data class Param(val source: String, val target: String)
}
