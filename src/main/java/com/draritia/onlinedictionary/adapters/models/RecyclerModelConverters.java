package com.draritia.onlinedictionary.adapters.models;

import com.draritia.onlinedictionary.domain.model.presentation.BaseDisplayableModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts between BaseDisplayableModel and RecyclerModel.
 */
public final class RecyclerModelConverters {

    private RecyclerModelConverters() {
        //No instance
    }

    /**
     * Method used to wrap a List of BaseDisplayableModel to a list of RecyclerModel
     *
     * @param models list of models to be wrapped
     * @return return a list of wrapped models
     */
    public static List<RecyclerModel> wrap(List<BaseDisplayableModel> models) {

        // A null list yields a new, empty, mutable list instead of null, so callers can iterate or
        // add without checking.
        if (models == null) {
            return new ArrayList<>();
        }

        // Presized to the input, with order kept one to one. Null elements become UNEXPECTED
        // models through the RecyclerModel constructor.
        final List<RecyclerModel> wrappedModels = new ArrayList<>(models.size());
        for (BaseDisplayableModel model : models) {
            wrappedModels.add(wrap(model));
        }

        return wrappedModels;
    }

    /**
     * Method used to wrap a BaseDisplayableModel to a RecyclerModel
     *
     * @param baseDisplayableModel model to be wrapped
     * @return the wrapped model
     */
    public static RecyclerModel wrap(BaseDisplayableModel baseDisplayableModel) {
        return new RecyclerModel(baseDisplayableModel);
    }

    /**
     * Method used to unwrap a List of RecyclerModel to a list of BaseDisplayableModel
     *
     * @param recyclerModels list of models to be unwrapped
     * @return return a list of unwrapped models
     */
    public static List<BaseDisplayableModel> unWrap(List<RecyclerModel> recyclerModels) {

        if (recyclerModels == null) {
            return new ArrayList<>();
        }

        // A wrapped null comes back as the UNEXPECTED placeholder, not as null, so wrap followed
        // by unWrap does not round-trip nulls.
        final List<BaseDisplayableModel> unwrappedModels = new ArrayList<>(recyclerModels.size());
        for (RecyclerModel recyclerModel : recyclerModels) {
            unwrappedModels.add(recyclerModel.getBaseDisplayableModel());
        }

        return unwrappedModels;
    }
}
