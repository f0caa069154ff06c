package com.draritia.onlinedictionary.domain.model.logic;

import com.draritia.onlinedictionary.domain.model.presentation.BaseDisplayableModel;

/**
 * Several implementations return null from createCorrespondingDisplayModel, so callers check
 * isDisplayable first.
 */
public interface BaseLogicModel {
    ModelType getModelType();

    boolean isDisplayable();

    BaseDisplayableModel createCorrespondingDisplayModel();
}
