/*
 * Kind of autocompletion row: full-text hit, headword suggestion or load-more entry.
 */
package com.draritia.onlinedictionary.domain.model.presentation.autocompletion;

public enum AutocompletionModelType {
    FTS, HEADWORD, LOAD_MORE
}
