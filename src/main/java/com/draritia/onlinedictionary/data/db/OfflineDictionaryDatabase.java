/*
 * Declares offline dictionary operations on Couchbase Lite databases: getting and deleting
 * databases by name, streaming hint lists for headword and full-text searches, and loading entries
 * for a headword or for one document id. It also declares repairing missing indexes. Searches
 * return RxJava Observables, while entry lookup by document id returns a list directly.
 */
package com.draritia.onlinedictionary.data.db;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Database;
import com.draritia.onlinedictionary.data.model.offlinedictionaries.DbEntry;
import com.draritia.onlinedictionary.data.model.offlinedictionaries.DbFtsResult;
import com.draritia.onlinedictionary.data.model.offlinedictionaries.DbHeadwordResult;

import io.reactivex.Observable;

import java.util.List;

public interface OfflineDictionaryDatabase {

    Database getDictionaryDatabaseByName(String databaseName) throws CouchbaseLiteException;

    Boolean deleteDictionaryDatabase(String databaseName) throws CouchbaseLiteException;

    Observable<List<DbHeadwordResult>> getHeadwordHints(Database database, String word);

    /**
     * languageCode decides which side's results come first; in OfflineDictionaryDB, matching the
     * database's source language puts source-side tiers ahead.
     */
    Observable<List<DbFtsResult>> getFtsHints(Database database, String word, String languageCode);

    Observable<List<DbEntry>> getEntriesForHeadword(Database database, String word);

    Observable<List<DbEntry>> getMoreEntriesForHeadword(Database database, String headword);

    List<DbEntry> getEntriesForFts(Database database, String entryDocumentId);

    boolean fixMissingIndexesIfNecessary(Database database, String databaseName);
}
