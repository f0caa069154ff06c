/*
 * Converts ApiRom entries into RomanSectionModel, mapping the nested arabic sections, both
 * headwords, the id and the word class. A conjugation is attached only when the shared
 * ApiConjugation holds one for this rom's id. The list overload applies the single-item map in
 * input order, using the same conjugation for every rom.
 */
package com.draritia.onlinedictionary.data.mapper;

import com.draritia.onlinedictionary.data.model.ApiConjugation;
import com.draritia.onlinedictionary.data.model.ApiRom;
import com.draritia.onlinedictionary.domain.model.ConjugationModel;
import com.draritia.onlinedictionary.domain.model.logic.RomanSectionModel;

import java.util.ArrayList;
import java.util.List;

public final class ApiRomToModelMapper {

    private ApiRomToModelMapper() {

    }

    public static RomanSectionModel map(ApiRom apiRom, ApiConjugation apiConjugation) {
        if (apiRom == null) {
            return null;
        }

        return RomanSectionModel.builder()
                .setArabicSectionModelsList(ApiArabToModelMapper.map(apiRom.getArabs()))
                .setFullHeadword(apiRom.getHeadwordFull())
                .setHeadword(apiRom.getHeadword())
                .setId(apiRom.getId())
                .setWordClass(apiRom.getWordclass())
                .setConjugation(getConjugationIfPresentAndMatchingRomId(apiRom, apiConjugation))
                .build();
    }

    /**
     * Returns the domain conjugation for the rom's id, or null when there is no conjugation data
     * or no entry for that id; for example, a rom whose id has no match in a non-empty conjugation
     * list gets null. When there is a match, the lookup runs twice.
     */
    private static ConjugationModel getConjugationIfPresentAndMatchingRomId(ApiRom apiRom, ApiConjugation apiConjugation) {

        if (conjugationDataPresent(apiConjugation)) {
            if (apiConjugation.getConjugationById(apiRom.getId()) != null) {
                return apiConjugation.getConjugationById(apiRom.getId()).toDomainModel();
            }
        }

        return null;
    }

    private static boolean conjugationDataPresent(ApiConjugation apiConjugation) {
        // Short-circuit evaluation checks for null before getConjugationList() is called, and an
        // empty list counts as no data.
        return apiConjugation != null && !apiConjugation.getConjugationList().isEmpty();
    }

    public static List<RomanSectionModel> map(List<ApiRom> apiRomList, ApiConjugation apiConjugation) {
        if (apiRomList == null) {
            return null;
        }

        List<RomanSectionModel> romanSectionModelList = new ArrayList<>(apiRomList.size());

        for (ApiRom apiRom : apiRomList) {
            RomanSectionModel romanSectionModel = map(apiRom, apiConjugation);

            romanSectionModelList.add(romanSectionModel);
        }

        return romanSectionModelList;
    }
}
