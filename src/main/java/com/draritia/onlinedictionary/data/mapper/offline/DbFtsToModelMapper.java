/*
 * Copies full-text-search rows from the offline database into domain OfflineFtsResult objects, one
 * result per row in the same order. A null list returns null, and each null row becomes null at
 * its index.
 */
package com.draritia.onlinedictionary.data.mapper.offline;

import com.draritia.onlinedictionary.data.model.offlinedictionaries.DbFtsResult;
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineFtsResult;

import java.util.ArrayList;
import java.util.List;

public class DbFtsToModelMapper {

    private DbFtsToModelMapper() {
    }

    public static List<OfflineFtsResult> map(List<DbFtsResult> dbFtsResults) {
        if (dbFtsResults == null) {
            return null;
        }
        List<OfflineFtsResult> offlineFtsResults = new ArrayList<>(dbFtsResults.size());
        for (DbFtsResult dbFtsResult : dbFtsResults) {
            offlineFtsResults.add(map(dbFtsResult));
        }
        return offlineFtsResults;
    }

    /**
     * Copies four fields: the ancestor id, the source text, the target text and the searched
     * query. The simple source and simple target texts stored in DbFtsResult are not carried over.
     */
    public static OfflineFtsResult map(DbFtsResult dbFtsResults) {
        if (dbFtsResults == null) {
            return null;
        }
        return OfflineFtsResult.builder()
                .setAncestorId(dbFtsResults.getAncestorId())
                .setSourceText(dbFtsResults.getSourceText())
                .setTargetText(dbFtsResults.getTargetText())
                .setSearchedQuery(dbFtsResults.getSearchedQuery())
                .build();
    }
}
