/*
 * Contract for a lesson list screen with a loading indicator. The presenter supplies the lessons
 * or a no-lessons message, reads the export model from the view, and dismisses it.
 */
package com.draritia.onlinedictionary.views;

import com.draritia.onlinedictionary.domain.model.presentation.trainer.TrainerLessonModel;
import com.draritia.onlinedictionary.support.trainer.TrainerExportModel;

import java.util.List;

public interface TrainerLessonsListView extends ProgressView {

    void setLessonsList(List<TrainerLessonModel> lessons);

    void showNoLessonsMessage();

    void dismiss();

    TrainerExportModel getModel();
}
