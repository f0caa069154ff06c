/*
 * Section kinds that label a group of offline autocompletion results, plus an empty marker.
 */
package com.draritia.onlinedictionary.domain.model.logic.offline;

public enum OfflineAutoCompletionSection {
    HEADWORD_SOURCE,
    HEADWORD_TARGET,
    FTS_SOURCE,
    FTS_TARGET,
    EMPTY
}
