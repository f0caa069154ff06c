/*
 * Copies the fields a trainer export needs from a lesson and an export model into one
 * TrainerExportData.
 */
package com.draritia.onlinedictionary.utils

import com.draritia.onlinedictionary.domain.model.presentation.trainer.TrainerLessonModel
import com.draritia.onlinedictionary.trainer.TrainerExportData
import com.draritia.onlinedictionary.support.trainer.TrainerExportModel

object TrainerUtils {
    /**
     * Arguments are positional and must match the TrainerExportData constructor order; a null
     * languagePair throws a NullPointerException here.
     */
    fun getTrainerExportData(lessonModel: TrainerLessonModel, exportModel: TrainerExportModel): TrainerExportData =
        TrainerExportData(
            lessonModel.id,
            exportModel.languagePair!!.sourceIsoCode,
            exportModel.languagePair!!.fullPair,
            exportModel.largeSectionHeader,
            exportModel.smallSectionHeader,
            exportModel.sourceTranslation,
            exportModel.targetTranslation,
            lessonModel.flip
        )
}
