/*
 * Common contract for autocompletion rows: a fixed row type plus a mutable showing or hidden
 * state.
 */
package com.draritia.onlinedictionary.domain.model.presentation.autocompletion;

public interface AutoCompletionDisplayModel {

    AutocompletionModelType getType();

    AutocompletionModelState getState();

    void setState(AutocompletionModelState state);
}
