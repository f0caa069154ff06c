/*
 * Maps ApiSecondaryEntry objects to SecondaryEntryModel, converting the roman sections through
 * ApiRomToModelMapper with the caller's ApiConjugation and copying type and opendict directly.
 */
package com.draritia.onlinedictionary.data.mapper;

import com.draritia.onlinedictionary.data.model.ApiConjugation;
import com.draritia.onlinedictionary.data.model.ApiSecondaryEntry;
import com.draritia.onlinedictionary.domain.model.logic.SecondaryEntryModel;

import java.util.ArrayList;
import java.util.List;

public final class ApiSecondaryEntryToModelMapper {

    private ApiSecondaryEntryToModelMapper() {

    }

    /**
     * Here opendict is copied without the Boolean.FALSE default that ApiHitToModelMapper applies
     * to the hit-level flag.
     */
    public static SecondaryEntryModel map(ApiSecondaryEntry apiSecondaryEntry, ApiConjugation apiConjugation) {
        if (apiSecondaryEntry == null) {
            return null;
        }

        return SecondaryEntryModel.builder()
                .setRomanSections(ApiRomToModelMapper.map(apiSecondaryEntry.getRoms(), apiConjugation))
                .setType(apiSecondaryEntry.getType())
                .setOpenDict(apiSecondaryEntry.getOpendict()) //this is only a part of open dict support and is probably redundant, since it's added also in hit
                .build();
    }

    /**
     * A null list gives null; otherwise there is one output per input in the same order, null
     * entries stay null, and all entries share one conjugation.
     */
    public static List<SecondaryEntryModel> map(List<ApiSecondaryEntry> apiSecondaryEntriesList, ApiConjugation apiConjugation) {
        if (apiSecondaryEntriesList == null) {
            return null;
        }

        List<SecondaryEntryModel> secondaryEntryModelList = new ArrayList<>(apiSecondaryEntriesList.size());

        for (ApiSecondaryEntry apiSecondaryEntry : apiSecondaryEntriesList) {
            SecondaryEntryModel secondaryEntryModel = map(apiSecondaryEntry, apiConjugation);

            secondaryEntryModelList.add(secondaryEntryModel);
        }

        return secondaryEntryModelList;
    }
}
