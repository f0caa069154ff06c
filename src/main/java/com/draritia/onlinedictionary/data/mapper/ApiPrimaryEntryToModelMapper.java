package com.draritia.onlinedictionary.data.mapper;

import com.draritia.onlinedictionary.data.model.ApiConjugation;
import com.draritia.onlinedictionary.data.model.ApiPrimaryEntry;
import com.draritia.onlinedictionary.domain.model.logic.PrimaryEntryModel;

public final class ApiPrimaryEntryToModelMapper {

    private ApiPrimaryEntryToModelMapper() {

    }

    /**
     * A null entry gives null. The conjugation is passed down so that each roman section can
     * attach the entry matching its id. The type is copied as a raw value.
     */
    public static PrimaryEntryModel map(ApiPrimaryEntry apiPrimaryEntry, ApiConjugation apiConjugation) {
        if (apiPrimaryEntry == null) {
            return null;
        }

        return PrimaryEntryModel.builder()
                .setRomanSections(ApiRomToModelMapper.map(apiPrimaryEntry.getRoms(), apiConjugation))
                .setOpenDict(apiPrimaryEntry.getOpendict()) //this is only a part of open dict support and is probably redundant, since it's added also in hit
                .setType(apiPrimaryEntry.getType())
                .build();
    }
}
