/*
 * Pairs a chosen trainer lesson with its export model; neither field can be null.
 */
package com.draritia.onlinedictionary.eventbus

import com.draritia.onlinedictionary.domain.model.presentation.trainer.TrainerLessonModel
import com.draritia.onlinedictionary.support.trainer.TrainerExportModel

data class LessonSelectedEvent(
    val lessonModel: TrainerLessonModel,
    val exportModel: TrainerExportModel,
)
