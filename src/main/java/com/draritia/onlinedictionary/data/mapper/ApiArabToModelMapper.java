/*
 * Converts deserialized ApiArab sections into ArabicSectionModel objects, copying the header and
 * handing the translations to ApiTranslationToModelMapper.
 */
package com.draritia.onlinedictionary.data.mapper;

import com.draritia.onlinedictionary.data.model.ApiArab;
import com.draritia.onlinedictionary.domain.model.logic.ArabicSectionModel;

import java.util.ArrayList;
import java.util.List;

public final class ApiArabToModelMapper {

    private ApiArabToModelMapper() {

    }

    public static ArabicSectionModel map(ApiArab arab) {

        // Null propagates, so a null section maps to null rather than to an empty model.
        if (arab == null) {
            return null;
        }

        return ArabicSectionModel.builder()
                .setHeader(arab.getHeader())
                .setTranslationsList(ApiTranslationToModelMapper.map(arab.getTranslations()))
                .build();
    }

    public static List<ArabicSectionModel> map(List<ApiArab> arabsList) {

        if (arabsList == null) {
            return null;
        }

        // The result keeps the input's size and order, and a null element becomes a null entry;
        // for example, three inputs with the second one null yield [model, null, model].
        List<ArabicSectionModel> arabicSectionModelList = new ArrayList<>(arabsList.size());

        for (ApiArab apiArab : arabsList) {
            ArabicSectionModel arabicSectionModel = map(apiArab);

            arabicSectionModelList.add(arabicSectionModel);
        }

        return arabicSectionModelList;
    }
}
