/*
 * Immutable suggestion made of label, value and language strings, created through builder() and
 * copied for edits through toBuilder().
 */
package com.draritia.onlinedictionary.domain.model.logic;

public abstract class AutoCompletionModel {
    public abstract String getLabel();

    public abstract String getValue();

    public abstract String getLanguage();

    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract AutoCompletionModel.Builder setLabel(String value);

        public abstract AutoCompletionModel.Builder setValue(String value);

        public abstract AutoCompletionModel.Builder setLanguage(String value);

        public abstract AutoCompletionModel build();
    }

    /**
     * Returns the concrete builder; its build() fails unless all three fields are set.
     */
    public static AutoCompletionModel.Builder builder() {
        return new AutoValue_AutoCompletionModel.Builder();
    }
}
