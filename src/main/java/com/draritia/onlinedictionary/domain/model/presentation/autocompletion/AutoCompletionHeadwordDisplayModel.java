/*
 * Autocompletion row for a headword suggestion, with a display label, the value behind it, a
 * language code and a display state. One constructor takes an AutoCompletionModel and always
 * starts in SHOWING. Another takes an OfflineHeadwordResult, using its word for both label and
 * value with the given state. A third takes explicit values. getType always reports HEADWORD. The
 * fields are public and non-final, so callers can change them directly as well as through
 * setState.
 */
package com.draritia.onlinedictionary.domain.model.presentation.autocompletion;

import com.draritia.onlinedictionary.domain.model.logic.AutoCompletionModel;
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineHeadwordResult;

public class AutoCompletionHeadwordDisplayModel implements AutoCompletionDisplayModel {

    public String label;
    public String value;
    public String languageIsoCode;
    public AutocompletionModelState state;

    public AutoCompletionHeadwordDisplayModel(AutoCompletionModel autoCompletionModel) {
        this.label = autoCompletionModel.getLabel();
        this.value = autoCompletionModel.getValue();
        this.languageIsoCode = autoCompletionModel.getLanguage();
        // No state is passed in, so a row made this way starts as SHOWING.
        this.state = AutocompletionModelState.SHOWING;
    }

    public AutoCompletionHeadwordDisplayModel(OfflineHeadwordResult offlineHeadwordResult,
                                       AutocompletionModelState state) {
        this.label = offlineHeadwordResult.getWord();
        // The offline result supplies a single word, so label and value hold the same string.
        this.value = offlineHeadwordResult.getWord();
        this.languageIsoCode = offlineHeadwordResult.getLanguage();
        this.state = state;
    }

    public AutoCompletionHeadwordDisplayModel(String label, String value,
                                       String languageIsoCode, AutocompletionModelState state) {
        this.label = label;
        this.value = value;
        this.languageIsoCode = languageIsoCode;
        this.state = state;
    }

    @Override
    public AutocompletionModelType getType() {
        return AutocompletionModelType.HEADWORD;
    }

    @Override
    public AutocompletionModelState getState() {
        return state;
    }

    @Override
    public void setState(AutocompletionModelState state) {
        this.state = state;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getLanguageIsoCode() {
        return languageIsoCode;
    }
}
