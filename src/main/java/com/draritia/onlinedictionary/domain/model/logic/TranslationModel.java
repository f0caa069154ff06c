package com.draritia.onlinedictionary.domain.model.logic;

import com.draritia.onlinedictionary.domain.DomainUtils;
import com.draritia.onlinedictionary.domain.model.presentation.BaseDisplayableModel;
import com.draritia.onlinedictionary.domain.model.presentation.CellType;
import com.draritia.onlinedictionary.domain.model.presentation.TranslationDisplayModel;

import javax.annotation.Nullable;

/**
 * The codes and headword are mutable state outside the builder properties, set after build by
 * saveLanguageCodesAndHeadword. The generated equals and hashCode ignore them.
 */
public abstract class TranslationModel implements BaseLogicModel {
    private String sourceLanguageIsoCode;
    private String targetLanguageIsoCode;
    @Nullable
    private String fullHeadword;


    public static Builder builder() {
        return new AutoValue_TranslationModel.Builder();
    }

    /**
     * Displayable when the source word is non-empty, even though getModelType reports
     * NON_DISPLAYABLE.
     */
    @Override
    public boolean isDisplayable() {
        return DomainUtils.isNotNullOrEmpty(getSourceTranslationWord());
    }

    @Override
    public ModelType getModelType() {
        return ModelType.NON_DISPLAYABLE;
    }

    /**
     * Codes and headword are null here unless saveLanguageCodesAndHeadword was called first.
     */
    @Override
    public BaseDisplayableModel createCorrespondingDisplayModel() {
        return TranslationDisplayModel.builder()
                .setCellType(CellType.TRANSLATION)
                .setId(getId())
                .setSourceTranslation(getDisplayableSourceTranslation())
                .setTargetTranslation(getTargetTranslationWord())
                .setSourceLanguageIsoCode(sourceLanguageIsoCode)
                .setTargetLanguageIsoCode(targetLanguageIsoCode)
                .setHeadword(fullHeadword)
                .build();
    }

    /**
     * Public and non-final, so a subclass can change the shown source text without changing
     * getSourceTranslationWord.
     */
    public String getDisplayableSourceTranslation() {
        return getSourceTranslationWord();
    }

    public abstract String getId();

    public abstract String getSourceTranslationWord();

    public abstract String getTargetTranslationWord();

    public abstract Builder toBuilder();

    /**
     * Overwrites all three values on each call; passing null clears the headword.
     */
    public void saveLanguageCodesAndHeadword(String sourceLanguageIsoCode, String targetLanguageIsoCode, String fullHeadword) {
        this.sourceLanguageIsoCode = sourceLanguageIsoCode;
        this.targetLanguageIsoCode = targetLanguageIsoCode;
        this.fullHeadword = fullHeadword;
    }

    public abstract static class Builder {
        public abstract Builder setId(String id);

        public abstract Builder setSourceTranslationWord(String sourceTranslationWord);

        public abstract Builder setTargetTranslationWord(String targetLanguageWord);

        public abstract TranslationModel build();
    }
}
