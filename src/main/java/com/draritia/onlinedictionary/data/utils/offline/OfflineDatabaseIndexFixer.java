/*
 * Checks four full-text indexes of a Couchbase Lite database and recreates any that cannot be
 * queried. For each index name it runs a probe match query, and when that throws a
 * CouchbaseLiteException it builds a full-text index over the properties mapped to that name,
 * using the dictionary's language code. Each index is checked and repaired on its own, so one
 * failure does not stop the others.
 */
package com.draritia.onlinedictionary.data.utils.offline;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.DataSource;
import com.couchbase.lite.Database;
import com.couchbase.lite.Expression;
import com.couchbase.lite.FullTextExpression;
import com.couchbase.lite.FullTextIndex;
import com.couchbase.lite.FullTextIndexItem;
import com.couchbase.lite.IndexBuilder;
import com.couchbase.lite.Meta;
import com.couchbase.lite.QueryBuilder;
import com.couchbase.lite.SelectResult;

import io.reactivex.Observable;

import static com.draritia.onlinedictionary.data.utils.offline.OfflineConsts.ENTRY_HEADWORD_INDEX;
import static com.draritia.onlinedictionary.data.utils.offline.OfflineConsts.FTS_SOURCE_INDEX;
import static com.draritia.onlinedictionary.data.utils.offline.OfflineConsts.FTS_TARGET_INDEX;
import static com.draritia.onlinedictionary.data.utils.offline.OfflineConsts.HEADWORD_INDEX;
import static com.draritia.onlinedictionary.data.utils.offline.OfflineConsts.KEY_ENTRY_HEADWORDS;
import static com.draritia.onlinedictionary.data.utils.offline.OfflineConsts.KEY_FTS_SOURCE_SIMPLE;
import static com.draritia.onlinedictionary.data.utils.offline.OfflineConsts.KEY_FTS_TARGET_SIMPLE;
import static com.draritia.onlinedictionary.data.utils.offline.OfflineConsts.KEY_HEADWORD_ASSOCIATED;
import static com.draritia.onlinedictionary.data.utils.offline.OfflineConsts.KEY_HEADWORD_WORD;

public class OfflineDatabaseIndexFixer {
    /**
     * Probe term only: matches are never read, and only whether the query throws matters.
     */
    private static final String TEST_INDEX_QUERY = "'test'";
    private static final String ENGLISH_ISO_CODE = "en";

    public void fixMissingIndexesIfNecessary(Database database, String isoCode) {
        fixMissingIndexIfNecessary(database, isoCode, HEADWORD_INDEX);
        fixMissingIndexIfNecessary(database, isoCode, FTS_SOURCE_INDEX);
        fixMissingIndexIfNecessary(database, isoCode, FTS_TARGET_INDEX);
        fixMissingIndexIfNecessary(database, isoCode, ENTRY_HEADWORD_INDEX);

    }

    /**
     * Any CouchbaseLiteException from the probe is taken to mean the index is missing; the rebuild
     * result is not checked here.
     */
    private void fixMissingIndexIfNecessary(Database database, String isoCode, String index) {
        try {
            checkIfIndexWorks(database, index);
        } catch (CouchbaseLiteException e) {
            fixMissingIndex(database, isoCode, index);
        }
    }

    /**
     * execute() runs while the argument to Observable.just is evaluated, so a missing index throws
     * here whatever happens to the Observable.
     */
    private void checkIfIndexWorks(Database database, String index) throws CouchbaseLiteException {
        Expression ftsExpression = FullTextExpression.index(index).match(TEST_INDEX_QUERY);
        Observable.just(
                QueryBuilder.select(SelectResult.all(), SelectResult.expression(Meta.id))
                        .from(DataSource.database(database))
                        .where(ftsExpression)
                        .execute().allResults());
    }

    private boolean fixMissingIndex(Database database, String isoCode, String index) {
        try {
            FullTextIndex fullTextIndex = IndexBuilder.fullTextIndex(getFullTextIndexItems(index));
            // English gets a null language and other codes are passed through; accents are ignored
            // for every language.
            fullTextIndex = fullTextIndex
                    .setLanguage(isoCode.equals(ENGLISH_ISO_CODE) ? null : isoCode)
                    .ignoreAccents(true);
            // Created under the same name the probe queried, so the next check of this index uses
            // the new one.
            database.createIndex(index, fullTextIndex);
            return true;
        } catch (CouchbaseLiteException e) {
            return false;
        }
    }

    /**
     * The headword index covers two properties, the word and its associated forms; an unknown
     * index name gives null.
     */
    private FullTextIndexItem[] getFullTextIndexItems(String index) {
        switch (index) {
            case FTS_TARGET_INDEX:
                return new FullTextIndexItem[]{FullTextIndexItem.property(KEY_FTS_TARGET_SIMPLE)};
            case FTS_SOURCE_INDEX:
                return new FullTextIndexItem[]{FullTextIndexItem.property(KEY_FTS_SOURCE_SIMPLE)};
            case HEADWORD_INDEX:
                return new FullTextIndexItem[]{FullTextIndexItem.property(KEY_HEADWORD_WORD), FullTextIndexItem.property(KEY_HEADWORD_ASSOCIATED)};
            case ENTRY_HEADWORD_INDEX:
                return new FullTextIndexItem[]{FullTextIndexItem.property(KEY_ENTRY_HEADWORDS)};
        }
        return null;
    }
}
