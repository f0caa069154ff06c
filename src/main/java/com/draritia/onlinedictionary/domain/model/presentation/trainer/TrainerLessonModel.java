/*
 * Public contract for a trainer lesson with its builder, plus two shortcut factories that build
 * lessons without a language pair.
 */
package com.draritia.onlinedictionary.domain.model.presentation.trainer;

import com.draritia.onlinedictionary.domain.model.LanguagePair;

import javax.annotation.Nullable;

public abstract class TrainerLessonModel {

    public abstract String getId();

    public abstract String getTitle();

    public abstract Boolean getFlip();

    @Nullable
    public abstract LanguagePair getLanguagePair();

    public static Builder builder() {
        return new AutoValue_TrainerLessonModel.Builder();
    }

    public abstract TrainerLessonModel.Builder toBuilder();

    public static abstract class Builder {

        public abstract Builder setId(String id);

        public abstract Builder setTitle(String title);

        public abstract Builder setFlip(Boolean flip);

        public abstract Builder setLanguagePair(LanguagePair languagePair);

        public abstract TrainerLessonModel build();
    }

    /**
     * Builds a lesson from the three given values and leaves languagePair null. A null argument
     * throws NullPointerException from the matching setter.
     */
    public static TrainerLessonModel fromImportedModel(String id, String title, Boolean flip) {
        return TrainerLessonModel.builder()
                .setId(id)
                .setTitle(title)
                .setFlip(flip)
                .build();
    }

    /**
     * Lesson with empty id and title, flip off and no language pair; non-null values let it pass
     * build's required checks.
     */
    public static TrainerLessonModel defaultLesson() {
        return TrainerLessonModel.builder()
                .setId("")
                .setTitle("")
                .setFlip(false)
                .build();
    }
}
