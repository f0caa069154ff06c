/*
 * Value type for a saved favourite: a source and target translation with their language ISO codes,
 * a uuid, optional search text and translation id, and deleted and synchronized flags.
 * AutoValue_FavoriteModel supplies the implementation and its builder.
 */
package com.draritia.onlinedictionary.domain.model.logic.favorites;

import javax.annotation.Nullable;

public abstract class FavoriteModel {

    public abstract String getSourceTranslation();
    public abstract String getTargetTranslation();

    @Nullable
    public abstract String getOriginalSearchedText();

    public abstract String getUuid();
    public abstract String getSourceLanguageIsoCode();
    public abstract String getTargetLanguageIsoCode();

    @Nullable
    public abstract String getTranslationId();

    public abstract boolean isDeleted();

    public abstract boolean isSynchronized();


    /**
     * Presets deleted and synchronized to false, so a new favourite needs only the five required
     * strings. Building with AutoValue_FavoriteModel.Builder directly skips these defaults, and
     * build would then report both flags as missing.
     */
    public static Builder builder() {
        return new AutoValue_FavoriteModel.Builder()
                .setDeleted(false)
                .setSynchronized(false);
    }

    /**
     * Returns a builder preloaded with every value of this instance. Changing fields and calling
     * build yields a new object and leaves this one unchanged.
     */
    public abstract Builder toBuilder();

    public abstract static class Builder {

        public abstract Builder setSourceTranslation(String sourceText);
        public abstract Builder setTargetTranslation(String targetText);
        public abstract Builder setOriginalSearchedText(String str);
        public abstract Builder setUuid(String uuid);
        public abstract Builder setSourceLanguageIsoCode(String isoCode);
        public abstract Builder setTargetLanguageIsoCode(String isoCode);
        public abstract Builder setTranslationId(String id);
        public abstract Builder setDeleted(boolean deleted);
        public abstract Builder setSynchronized(boolean synced);
        public abstract FavoriteModel build();
    }

}
