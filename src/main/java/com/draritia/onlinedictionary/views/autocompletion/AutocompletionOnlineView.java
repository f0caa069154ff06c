/*
 * Contract for the online autocompletion screen, adding to the toolbar view one call that shows a
 * list of headword results.
 */
package com.draritia.onlinedictionary.views.autocompletion;

import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.AutoCompletionHeadwordDisplayModel;
import com.draritia.onlinedictionary.views.toolbar.ToolbarView;

import java.util.List;

public interface AutocompletionOnlineView extends ToolbarView {

    void showAutocompletionResults(List<AutoCompletionHeadwordDisplayModel> headwordResults);

}
