package com.draritia.onlinedictionary.domain.model.logic;

import com.draritia.onlinedictionary.domain.model.presentation.BaseDisplayableModel;
import com.draritia.onlinedictionary.domain.model.presentation.DictionarySectionDisplayModel;

public class DictionaryNameLogicModel implements BaseLogicModel {
    private final String name;

    public DictionaryNameLogicModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public BaseDisplayableModel createCorrespondingDisplayModel() {
        return new DictionarySectionDisplayModel(name);
    }

    /**
     * Reports ROMAN, the same as RomanSectionModel, so the model type alone cannot tell the two
     * apart.
     */
    @Override
    public ModelType getModelType() {
        return ModelType.ROMAN;
    }

    /**
     * Always displayable, even when the name is null or empty.
     */
    @Override
    public boolean isDisplayable() {
        return true;
    }
}
