/*
 * Event carrying the TrainerExportModel that postExportToTrainer builds from a display model.
 */
package com.draritia.onlinedictionary.eventbus

import com.draritia.onlinedictionary.support.trainer.TrainerExportModel

data class ExportToTrainerEvent(val model: TrainerExportModel)
