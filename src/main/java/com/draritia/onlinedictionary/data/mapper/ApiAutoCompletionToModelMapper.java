/*
 * Turns an array of ApiAutoCompletion suggestions into a list of AutoCompletionModel, copying
 * label, language (from lang) and value one-to-one in array order.
 */
package com.draritia.onlinedictionary.data.mapper;

import com.draritia.onlinedictionary.data.model.ApiAutoCompletion;
import com.draritia.onlinedictionary.domain.model.logic.AutoCompletionModel;

import java.util.ArrayList;
import java.util.List;

public final class ApiAutoCompletionToModelMapper {

    private ApiAutoCompletionToModelMapper() {

    }

    public static List<AutoCompletionModel> map(ApiAutoCompletion[] apiAutoCompletionsArray) {
        // A null array yields null, while an empty array yields an empty list.
        if (apiAutoCompletionsArray == null) {
            return null;
        }
        List<AutoCompletionModel> apiAutoCompletionModelList = new ArrayList<>(apiAutoCompletionsArray.length);

        for (ApiAutoCompletion apiAutoCompletion : apiAutoCompletionsArray) {
            // Elements are dereferenced without a null check, so a null entry in the array throws
            // NullPointerException.
            AutoCompletionModel autoCompletionModel = AutoCompletionModel.builder()
                    .setLabel(apiAutoCompletion.getLabel())
                    .setLanguage(apiAutoCompletion.getLang())
                    .setValue(apiAutoCompletion.getValue())
                    .build();

            apiAutoCompletionModelList.add(autoCompletionModel);
        }

        return apiAutoCompletionModelList;

    }
}
