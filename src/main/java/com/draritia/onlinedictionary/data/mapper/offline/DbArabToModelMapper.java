/*
 * Converts offline-database Arabic sections into domain ArabicSectionModel objects. The header is
 * copied as is, and the translation list is handed to DbTranslationToModelMapper.
 */
package com.draritia.onlinedictionary.data.mapper.offline;

import com.draritia.onlinedictionary.data.model.offlinedictionaries.DbArab;
import com.draritia.onlinedictionary.domain.model.logic.ArabicSectionModel;

import java.util.ArrayList;
import java.util.List;

public class DbArabToModelMapper {

    private DbArabToModelMapper() {
    }

    public static ArabicSectionModel map(DbArab dbArab) {
        if (dbArab == null) {
            return null;
        }
        return ArabicSectionModel.builder()
                .setHeader(dbArab.getHeader())
                .setTranslationsList(DbTranslationToModelMapper.map(dbArab.getTranslations()))
                .build();
    }

    /**
     * DbRomToModelMapper calls this overload for each Roman section's Arabic sections. The output
     * keeps the input's order and size, because a null element maps to null at the same index. A
     * null list returns null, not an empty list.
     */
    public static List<ArabicSectionModel> map(List<DbArab> dbArabs) {
        if (dbArabs == null) {
            return null;
        }
        List<ArabicSectionModel> list = new ArrayList<>(dbArabs.size());
        for (DbArab dbArab : dbArabs) {
            list.add(map(dbArab));
        }
        return list;
    }
}
