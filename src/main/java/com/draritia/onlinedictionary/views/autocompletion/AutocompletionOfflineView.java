/*
 * Contract the offline autocompletion screen fulfils for its presenter: show or hide result lists,
 * progress and a no-results notice, and set list titles from language string resources.
 */
package com.draritia.onlinedictionary.views.autocompletion;

import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.OfflineAutoCompletionResultDisplayModel;
import com.draritia.onlinedictionary.views.toolbar.ToolbarView;

public interface AutocompletionOfflineView extends ToolbarView {
    void showAutocompletionResults(OfflineAutoCompletionResultDisplayModel offlineAutoCompletionResultDisplayModel);

    void hideView();

    void showProgress();

    void hideProgress();

    void showNoResultsInfo();

    void showListTitles(int sourceLanguageResId, int targetLanguageResId);
}
