/*
 * Maps offline Roman sections, the middle level of the entry tree, into RomanSectionModel objects.
 * The headword and full headword are copied, and the nested Arabic sections go through
 * DbArabToModelMapper.
 */
package com.draritia.onlinedictionary.data.mapper.offline;

import com.draritia.onlinedictionary.data.model.offlinedictionaries.DbRom;
import com.draritia.onlinedictionary.domain.model.logic.RomanSectionModel;

import java.util.ArrayList;
import java.util.List;

public class DbRomToModelMapper {

    private DbRomToModelMapper() {
    }

    public static RomanSectionModel map(DbRom dbRom) {
        if (dbRom == null) {
            return null;
        }
        return RomanSectionModel.builder()
                .setArabicSectionModelsList(DbArabToModelMapper.map(dbRom.getArabs()))
                .setFullHeadword(dbRom.getHeadwordFull())
                .setHeadword(dbRom.getHeadword())
                .build();
    }

    /**
     * Used by DbEntryToModelMapper for each entry's roms. A null list returns null, and null
     * elements stay null at their index.
     */
    public static List<RomanSectionModel> map(List<DbRom> dbRoms) {
        if (dbRoms == null) {
            return null;
        }
        List<RomanSectionModel> list = new ArrayList<>(dbRoms.size());
        for (DbRom dbRom : dbRoms) {
            list.add(map(dbRom));
        }
        return list;
    }
}
