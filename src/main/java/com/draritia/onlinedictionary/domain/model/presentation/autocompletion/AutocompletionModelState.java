/*
 * Whether an autocompletion row is currently visible or hidden.
 */
package com.draritia.onlinedictionary.domain.model.presentation.autocompletion;

public enum AutocompletionModelState {
    HIDDEN, SHOWING
}
