/*
 * Groups one OfflineAutoCompletionSection with its rows; instances come from builder(), and both
 * section and data must be set before build().
 */
package com.draritia.onlinedictionary.domain.model.presentation.autocompletion;

import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineAutoCompletionSection;

import java.util.List;

public abstract class OfflineAutoCompletionSectionDataDisplayModel {

    public static Builder builder() {
        return new AutoValue_OfflineAutoCompletionSectionDataDisplayModel.Builder();
    }

    public abstract OfflineAutoCompletionSection getSection();

    public abstract List<AutoCompletionDisplayModel> getData();

    public abstract static class Builder {
        /**
         * Both setters reject null, and build() throws IllegalStateException naming whichever
         * property was never set.
         */
        public abstract Builder setSection(OfflineAutoCompletionSection offlineAutoCompletionSection);
        public abstract Builder setData(List<AutoCompletionDisplayModel> autoCompletionDisplayModels);
        public abstract OfflineAutoCompletionSectionDataDisplayModel build();
    }
}
