/*
 * Public contract for a favorite entry: three required texts plus an optional id, created through
 * builder() or copied through toBuilder().
 */
package com.draritia.onlinedictionary.domain.model.presentation.favorites;

import javax.annotation.Nullable;

public abstract class FavoriteDisplayModel {

    public abstract String getSourceTranslation();

    public abstract String getTargetTranslation();

    public abstract String getOriginalSearchedText();

    @Nullable
    public abstract String getId();

    /**
     * Returns an empty builder; build fails unless all three text setters were called first.
     */
    public static Builder builder() {
        return new AutoValue_FavoriteDisplayModel.Builder();
    }

    public abstract Builder toBuilder();

    public static abstract class Builder {

        public abstract Builder setSourceTranslation(String sourceTranslation);

        public abstract Builder setTargetTranslation(String targetTranslation);

        public abstract Builder setOriginalSearchedText(String originalSearchedText);

        public abstract Builder setId(String id);

        public abstract FavoriteDisplayModel build();
    }
}
