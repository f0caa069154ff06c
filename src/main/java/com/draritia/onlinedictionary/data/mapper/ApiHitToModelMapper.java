/*
 * Maps ApiHit objects to HitModel, passing each hit to the primary-entry, secondary-entry and
 * roman-section mappers. The single ApiConjugation passed in goes unchanged to all three, so every
 * roman section below a hit looks up its conjugation in the same data.
 */
package com.draritia.onlinedictionary.data.mapper;

import com.draritia.onlinedictionary.data.model.ApiConjugation;
import com.draritia.onlinedictionary.data.model.ApiHit;
import com.draritia.onlinedictionary.domain.model.logic.EntryType;
import com.draritia.onlinedictionary.domain.model.logic.HitModel;

import java.util.ArrayList;
import java.util.List;

public final class ApiHitToModelMapper {

    private ApiHitToModelMapper() {

    }

    public static List<HitModel> map(List<ApiHit> apiHitsList, ApiConjugation apiConjugation) {
        if (apiHitsList == null) {
            return null;
        }

        // Output mirrors the input one-to-one, and null hits become null entries.
        List<HitModel> hitModelsList = new ArrayList<>(apiHitsList.size());

        for (ApiHit apiHit : apiHitsList) {
            HitModel hitModel = map(apiHit, apiConjugation);

            hitModelsList.add(hitModel);
        }

        return hitModelsList;
    }

    public static HitModel map(ApiHit apiHit, ApiConjugation apiConjugation) {
        if (apiHit == null) {
            return null;
        }

        // A missing opendict flag becomes Boolean.FALSE, so the model does not hold null for it.
        // The hit type string is resolved through EntryType.getHitTypeForString.
        return HitModel.builder()
                .setOpenDictionary(apiHit.getOpendict() != null ? apiHit.getOpendict() : Boolean.FALSE)
                .setPrimaryEntry(ApiPrimaryEntryToModelMapper.map(apiHit.getApiPrimaryEntry(), apiConjugation))
                .setSecondaryEntries(ApiSecondaryEntryToModelMapper.map(apiHit.getSecondaryEntries(), apiConjugation))
                .setRomanSectionModelsList(ApiRomToModelMapper.map(apiHit.getRoms(), apiConjugation))
                .setType(EntryType.getHitTypeForString(apiHit.getType()))
                .build();
    }

}
