/*
 * Wraps headword rows from the offline database into OfflineHeadwordResult objects. Each word is
 * paired with a language that the caller passes in, since a row holds only the word itself.
 */
package com.draritia.onlinedictionary.data.mapper.offline;

import com.draritia.onlinedictionary.data.model.offlinedictionaries.DbHeadwordResult;
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineHeadwordResult;

import java.util.ArrayList;
import java.util.List;

public class DbHeadwordToModelMapper {

    private DbHeadwordToModelMapper() {
    }

    /**
     * The same language string is set on every result. The output keeps the input's order and
     * size, with null at the index of each null row. A null list returns null.
     */
    public static List<OfflineHeadwordResult> map(List<DbHeadwordResult> dbHeadwordResults, String language) {
        if (dbHeadwordResults == null) {
            return null;
        }
        List<OfflineHeadwordResult> offlineFtsResults = new ArrayList<>(dbHeadwordResults.size());
        for (DbHeadwordResult dbHeadwordResult : dbHeadwordResults) {
            offlineFtsResults.add(map(dbHeadwordResult, language));
        }
        return offlineFtsResults;
    }

    public static OfflineHeadwordResult map(DbHeadwordResult dbHeadwordResult, String language) {
        if (dbHeadwordResult == null) {
            return null;
        }
        return OfflineHeadwordResult.builder()
                .setLanguage(language)
                .setWord(dbHeadwordResult.getWord())
                .build();
    }
}
