/*
 * Abstract value pairing a section kind with its list of autocompletion entries. builder() hands
 * out the concrete Builder, whose setters take both values before build() returns an instance.
 */
package com.draritia.onlinedictionary.domain.model.logic.offline;

import java.util.List;

/**
 * Data in the section
 */
public abstract class OfflineAutoCompletionSectionData {
    public abstract OfflineAutoCompletionSection getSection();

    public abstract List<OfflineAutoCompletionData> getData();

    public static Builder builder() {
        return new AutoValue_OfflineAutoCompletionSectionData.Builder();
    }

    public static abstract class Builder {
        public abstract Builder setSection(OfflineAutoCompletionSection section);

        public abstract Builder setData(List<OfflineAutoCompletionData> data);

        public abstract OfflineAutoCompletionSectionData build();
    }
}
