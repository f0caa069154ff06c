/*
 * Abstract headword hit carrying a word and its language; builder() gives the concrete Builder,
 * and createDisplayModel wraps the hit for autocompletion.
 */
package com.draritia.onlinedictionary.domain.model.logic.offline;

import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.AutoCompletionHeadwordDisplayModel;
import com.draritia.onlinedictionary.domain.model.presentation.autocompletion.AutocompletionModelState;

public abstract class OfflineHeadwordResult implements OfflineAutoCompletionData {

    public abstract String getWord();

    public abstract String getLanguage();

    @Override
    public AutoCompletionHeadwordDisplayModel createDisplayModel() {
        return new AutoCompletionHeadwordDisplayModel(this, AutocompletionModelState.HIDDEN);
    }

    public static Builder builder() {
        return new AutoValue_OfflineHeadwordResult.Builder();
    }

    public abstract static class Builder {

        public abstract Builder setWord(String word);

        public abstract Builder setLanguage(String language);

        public abstract OfflineHeadwordResult build();
    }
}
