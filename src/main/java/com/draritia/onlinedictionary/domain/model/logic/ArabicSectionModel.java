/*
 * A section of translations under a header, built through a builder and turned into a
 * small-section display model. It is displayable only when the header is non-empty. It forwards
 * language codes and the headword to each translation it contains.
 */
package com.draritia.onlinedictionary.domain.model.logic;

import com.draritia.onlinedictionary.domain.DomainUtils;
import com.draritia.onlinedictionary.domain.model.presentation.BaseDisplayableModel;
import com.draritia.onlinedictionary.domain.model.presentation.SmallSectionDisplayModel;

import java.util.List;

public abstract class ArabicSectionModel implements BaseLogicModel {
    public abstract String getHeader();

    public abstract List<TranslationModel> getTranslationsList();

    @Override
    public boolean isDisplayable() {
        return DomainUtils.isNotNullOrEmpty(getHeader());
    }

    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder setHeader(String header);

        public abstract Builder setTranslationsList(List<TranslationModel> list);

        public abstract ArabicSectionModel build();
    }

    /**
     * The display model carries only the header; the translations are not passed to it.
     */
    @Override
    public BaseDisplayableModel createCorrespondingDisplayModel() {
        return new SmallSectionDisplayModel(getHeader());
    }

    @Override
    public ModelType getModelType() {
        return ModelType.ARABIC;
    }

    public static ArabicSectionModel.Builder builder() {
        return new AutoValue_ArabicSectionModel.Builder();
    }

    /**
     * Iterates the list from getTranslationsList, which build() requires to be non-null; an empty
     * list does nothing.
     */
    public void passLanguageCodesAndHeadwordToChildren(String sourceIsoCode, String targetIsoCode, String headword) {
        for (TranslationModel translationModel : getTranslationsList()) {
            translationModel.saveLanguageCodesAndHeadword(sourceIsoCode, targetIsoCode, headword);
        }
    }
}
