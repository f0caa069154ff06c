package com.draritia.onlinedictionary.domain.model.logic.offline;

import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.AutoCompletionDisplayModel;

/**
 * Base interface for search results.
 */
public interface OfflineAutoCompletionData {
    /**
     * Method creating presentable model
     */
    AutoCompletionDisplayModel createDisplayModel();
}
