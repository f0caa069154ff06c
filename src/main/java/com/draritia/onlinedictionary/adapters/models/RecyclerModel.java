/*
 * Holds one displayable model for a list adapter and reports its cell type; a null model is
 * replaced at construction, so the getters never return or dereference null.
 */
package com.draritia.onlinedictionary.adapters.models;

import com.draritia.onlinedictionary.domain.model.presentation.BaseDisplayableModel;
import com.draritia.onlinedictionary.domain.model.presentation.CellType;

/**
 * Wraps any BaseDisplayableModel into a RecyclerModel. A null model is replaced by one
 * reporting {@link CellType#UNEXPECTED}.
 */
public class RecyclerModel {

    private final BaseDisplayableModel baseDisplayableModel;

    public RecyclerModel(BaseDisplayableModel baseDisplayableModel) {
        if (baseDisplayableModel != null) {
            this.baseDisplayableModel = baseDisplayableModel;
        } else {
            // A lambda works here only because BaseDisplayableModel has a single abstract method
            // reporting the cell type.
            this.baseDisplayableModel = () -> CellType.UNEXPECTED;
        }
    }

    public BaseDisplayableModel getBaseDisplayableModel() {
        return baseDisplayableModel;
    }

    public CellType getCellType() {
        return baseDisplayableModel.getCellType();
    }
}
