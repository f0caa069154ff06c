/*
 * Public face of the four-list offline autocompletion result. Callers get a Builder from
 * builder(), set the source and target headword and full-text lists, and call build(). The
 * AutoValue_OfflineAutoCompletionResultDisplayModel implementation holds the values.
 */
package com.draritia.onlinedictionary.domain.model.presentation.autocompletion;

import java.util.List;

/**
 * Stores offline autocompletion results as ready to display models within Domain level
 */
public abstract class OfflineAutoCompletionResultDisplayModel {

    public static Builder builder() {
        return new AutoValue_OfflineAutoCompletionResultDisplayModel.Builder();
    }

    public abstract List<AutoCompletionDisplayModel> getSourceHeadwordResults();

    public abstract List<AutoCompletionDisplayModel> getTargetHeadwordResults();

    public abstract List<AutoCompletionDisplayModel> getSourceFtsResults();

    public abstract List<AutoCompletionDisplayModel> getTargetFtsResults();

    public abstract static class Builder {
        /**
         * Each setter must receive a non-null list before build(), or the implementation throws;
         * pass an empty list when a side has no results.
         */
        public abstract Builder setSourceHeadwordResults(List<AutoCompletionDisplayModel> autoCompletionDisplayModels);
        public abstract Builder setTargetHeadwordResults(List<AutoCompletionDisplayModel> autoCompletionDisplayModels);
        public abstract Builder setSourceFtsResults(List<AutoCompletionDisplayModel> autoCompletionDisplayModels);
        public abstract Builder setTargetFtsResults(List<AutoCompletionDisplayModel> autoCompletionDisplayModels);
        public abstract OfflineAutoCompletionResultDisplayModel build();
    }
}
