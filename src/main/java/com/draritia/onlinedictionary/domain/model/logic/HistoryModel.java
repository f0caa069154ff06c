package com.draritia.onlinedictionary.domain.model.logic;

/**
 * Abstract value type. builder() returns a new builder from the generated AutoValue_HistoryModel
 * on every call.
 */
public abstract class HistoryModel {

    public static HistoryModel.Builder builder() {
        return new AutoValue_HistoryModel.Builder();
    }

    public abstract int getId();

    public abstract String getWord();

    public abstract long getTimestamp();

    public abstract static class Builder {
        public abstract Builder setId(int id);

        public abstract Builder setWord(String word);

        public abstract Builder setTimestamp(long timestamp);

        public abstract HistoryModel build();
    }
}
