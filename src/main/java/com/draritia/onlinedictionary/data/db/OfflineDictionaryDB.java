/*
 * Serves offline dictionary lookups from Couchbase Lite databases named "<source>_<target>", and
 * keeps each opened database in a cache keyed by name. Hint searches are built as chains of RxJava
 * tiers (exact, context, prefix, containing). Each tier runs a full-text or LIKE query on
 * subscription, parses the rows with OfflineResultsHelper, filters them with
 * OfflineResultsFilteringHelper and adds what it emits to a shared exclusion set. Tiers are joined
 * with Observable.concat, which subscribes to each one only after the previous one completes, so
 * later tiers drop results already emitted. Entry lookups merge one query per spelling variant
 * into a single list, which is then prepared in one pass.
 */
package com.draritia.onlinedictionary.data.db;

import android.content.Context;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.DataSource;
import com.couchbase.lite.Database;
import com.couchbase.lite.DatabaseConfiguration;
import com.couchbase.lite.Expression;
import com.couchbase.lite.FullTextExpression;
import com.couchbase.lite.Meta;
import com.couchbase.lite.QueryBuilder;
import com.couchbase.lite.Result;
import com.couchbase.lite.SelectResult;
import com.google.gson.Gson;
import com.draritia.onlinedictionary.data.model.offlinedictionaries.DbEntry;
import com.draritia.onlinedictionary.data.model.offlinedictionaries.DbFtsResult;
import com.draritia.onlinedictionary.data.model.offlinedictionaries.DbHeadwordResult;
import com.draritia.onlinedictionary.data.model.offlinedictionaries.DbResult;
import com.draritia.onlinedictionary.data.utils.offline.DictionaryQueryProvider;
import com.draritia.onlinedictionary.data.utils.offline.OfflineDatabaseIndexFixer;
import com.draritia.onlinedictionary.data.utils.offline.OfflineResultsFilteringHelper;
import com.draritia.onlinedictionary.data.utils.offline.OfflineResultsHelper;
import com.draritia.onlinedictionary.data.utils.offline.QueryWordsCounter;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OfflineDictionaryDB implements OfflineDictionaryDatabase {

    /**
     * Row cap applied in performQuery to every FTS and LIKE query, so at most 1000 rows reach
     * parsing and filtering for each query.
     */
    private final static int RESULTS_LIMIT = 1000;

    /**
     * Names of full-text indexes passed to FullTextExpression.index; the last constant is a
     * document property that getMoreEntriesForHeadword compares with LIKE instead of an index.
     */
    private final static String SOURCE_INDEX_KEY = "SourceIndex";
    private final static String TARGET_INDEX_KEY = "TargetIndex";
    private final static String HEADWORD_FTS_INDEX_KEY = "HeadwordFTSIndex";
    private final static String ENTRY_HEADWORDS_INDEX_KEY = "EntryHeadwordsIndexKey";
    private final static String ENTRY_HEADWORD_LIKE_PROPERTY = "H";

    private final Context context;
    /**
     * Directory used to check for and delete database files in deleteDictionaryDatabase.
     */
    private final File filesDirectory;

    private final DictionaryQueryProvider queryProvider;
    private final OfflineResultsFilteringHelper filteringHelper;
    private final OfflineResultsHelper resultsHelper;
    private final OfflineDatabaseIndexFixer indexFixer;
    private final QueryWordsCounter queryWordsCounter;

    /**
     * Cache of opened databases keyed by name; an entry is removed only when
     * deleteDictionaryDatabase deletes that database.
     */
    private Map<String, Database> databaseMap;

    public OfflineDictionaryDB(Context context, Gson gson) {
        this.context = context;
        this.filesDirectory = context.getFilesDir();

        queryProvider = new DictionaryQueryProvider(context);

        databaseMap = new HashMap<>();

        indexFixer = new OfflineDatabaseIndexFixer();
        resultsHelper = new OfflineResultsHelper(gson);
        filteringHelper = new OfflineResultsFilteringHelper(gson);

        queryWordsCounter = new QueryWordsCounter();
    }

    /**
     * Returns the cached instance when there is one; otherwise constructs a Database with a
     * default configuration (which opens or creates it in Couchbase Lite) and caches it, so later
     * calls share one handle.
     */
    @Override
    public Database getDictionaryDatabaseByName(String databaseName) throws CouchbaseLiteException {

        if (databaseMap.get(databaseName) != null) {
            return databaseMap.get(databaseName);
        }

        DatabaseConfiguration config = new DatabaseConfiguration();
        Database database = new Database(databaseName, config);

        databaseMap.put(databaseName, database);

        return database;
    }

    /**
     * Returns false when no database file with that name exists in filesDirectory. A cached handle
     * is deleted through the instance and dropped from the cache, so a later
     * getDictionaryDatabaseByName opens a new one. An uncached database is deleted by name.
     */
    @Override
    public Boolean deleteDictionaryDatabase(String databaseName) throws CouchbaseLiteException {

        Boolean exists = Database.exists(databaseName, filesDirectory);

        if (exists) {
            if (databaseMap.get(databaseName) != null) {
                databaseMap.get(databaseName).delete();
                databaseMap.remove(databaseName);
            } else {
                Database.delete(databaseName, filesDirectory);
            }

            return true;
        }

        return false;
    }

    /**
     * Builds context, prefix and containing tiers for both the source index and the target index.
     * Source tiers share contextMatches and target tiers share contextMatchesInTranslation, so
     * duplicates are removed only within one side. Each emitted list is mapped to DbFtsResult.
     */
    @Override
    public Observable<List<DbFtsResult>> getFtsHints(Database database, String wordToSearch, String languageCode) {

        wordToSearch = queryProvider.getQueryForFtsSearch(wordToSearch);

        Set<DbResult> contextMatches = new HashSet<>();
        Set<DbResult> contextMatchesInTranslation = new HashSet<>();

        Observable<List<DbResult>> sourceContextMatches =
                getContextMatches(database, wordToSearch, SOURCE_INDEX_KEY, contextMatches);
        Observable<List<DbResult>> translationContextMatches =
                getContextMatches(database, wordToSearch, TARGET_INDEX_KEY, contextMatchesInTranslation);

        Observable<List<DbResult>> sourcePrefixMatches =
                getPrefixMatches(database, wordToSearch, SOURCE_INDEX_KEY, contextMatches);
        Observable<List<DbResult>> translationPrefixMatches =
                getPrefixMatches(database, wordToSearch, TARGET_INDEX_KEY, contextMatchesInTranslation);

        Observable<List<DbResult>> sourceContainingMatches =
                getContainingMatches(database, wordToSearch, SOURCE_INDEX_KEY, contextMatches);
        Observable<List<DbResult>> translationContainingMatches =
                getContainingMatches(database, wordToSearch, TARGET_INDEX_KEY, contextMatchesInTranslation);

        // For a single word, base-form and stemmed variants are appended to the context tiers.
        // These variants are computed now, on the calling thread, because getBaseFormOfQuery runs
        // its query synchronously rather than on subscription.
        if (queryWordsCounter.isSingleWord(wordToSearch)) {
            for (String query : getBaseAndStemmedQueries(wordToSearch, database)) {
                sourceContextMatches = Observable.concat(sourceContextMatches,
                        getContextMatches(database, query, SOURCE_INDEX_KEY, contextMatches));
            }

            try {
                // Variants for the target side come from the flipped database (for "en_de" that is
                // "de_en"), where the target language is the source. They are then searched in
                // this database's target index.
                Database dbForTranslations = getDictionaryDatabaseByName(getFlippedDatabaseName(database.getName()));

                for (String query : getBaseAndStemmedQueries(wordToSearch, dbForTranslations)) {
                    translationContextMatches = Observable.concat(translationContextMatches,
                            getContextMatches(database, query, TARGET_INDEX_KEY, contextMatchesInTranslation));
                }
            } catch (CouchbaseLiteException e) {
                e.printStackTrace();
            }


        }

        List<Observable<List<DbResult>>> observables = new ArrayList<>();
        // When the requested language matches the source code (the first name segment, compared
        // ignoring case), source tiers precede target tiers at each level; otherwise target tiers
        // come first.
        if (getSourceLanguageCode(database).equalsIgnoreCase(languageCode)) {
            observables.add(sourceContextMatches);
            observables.add(translationContextMatches);
            observables.add(sourcePrefixMatches);
            observables.add(translationPrefixMatches);
            observables.add(sourceContainingMatches);
            observables.add(translationContainingMatches);
        } else {
            observables.add(translationContextMatches);
            observables.add(sourceContextMatches);
            observables.add(translationPrefixMatches);
            observables.add(sourcePrefixMatches);
            observables.add(translationContainingMatches);
            observables.add(sourceContainingMatches);
        }

        return Observable.concat(observables)
                .map(dbResults -> resultsHelper.getFtsParsedResultsWithSearchedQuery(dbResults));
    }

    /**
     * Swaps the first two underscore-separated segments: "en_de" gives "de_en". A name with more
     * segments keeps only the first two ("a_b_c" gives "b_a"). A name without "_" throws
     * ArrayIndexOutOfBoundsException.
     */
    private String getFlippedDatabaseName(String databaseName) {

        String[] split = databaseName.split("_");
        return split[1] + "_" + split[0];
    }

    /**
     * Runs exact, context, prefix and containing tiers over the headword index with one exclusion
     * set, so a headword found by an earlier tier is dropped from later ones. For a single word,
     * variants are appended to the exact and context tiers. One DbHeadwordResult list is emitted
     * per query.
     */
    @Override
    public Observable<List<DbHeadwordResult>> getHeadwordHints(Database database, String wordToSearch) {

        wordToSearch = queryProvider.getQueryForHeadwordsSearch(wordToSearch,
                getSourceLanguageCode(database));

        Set<DbResult> exactMatches = new HashSet<>();

        Observable<List<DbResult>> senseMatches = getExactMatches(database, wordToSearch, HEADWORD_FTS_INDEX_KEY,
                exactMatches);
        Observable<List<DbResult>> contextMatches = getContextMatches(database, wordToSearch, HEADWORD_FTS_INDEX_KEY,
                exactMatches);
        Observable<List<DbResult>> prefixMatches = getPrefixMatches(database, wordToSearch, HEADWORD_FTS_INDEX_KEY, exactMatches);
        Observable<List<DbResult>> containingMatches = getContainingMatches(database, wordToSearch, HEADWORD_FTS_INDEX_KEY,
                exactMatches);

        if (queryWordsCounter.isSingleWord(wordToSearch)) {
            for (String query : getBaseAndStemmedQueries(wordToSearch, database)) {
                senseMatches = Observable.concat(senseMatches,
                        getExactMatches(database, query, HEADWORD_FTS_INDEX_KEY, exactMatches));
                contextMatches = Observable.concat(contextMatches,
                        getContextMatches(database, query, HEADWORD_FTS_INDEX_KEY, exactMatches));
            }
        }

        return Observable.concat(senseMatches, contextMatches, prefixMatches, containingMatches)
                .map(o -> resultsHelper.getParsedResults(o, DbHeadwordResult.class));
    }

    /**
     * Collects the base form and the stemmed form, then removes the original word, so only
     * differing variants remain. The set holds zero to two queries; if both forms equal the word,
     * it is empty.
     */
    private Set<String> getBaseAndStemmedQueries(String wordToSearch,
                                                 Database database) {

        Set<String> queries = new HashSet<>();
        queries.add(getBaseFormOfQuery(database, wordToSearch));
        queries.add(queryProvider.getStemmedQuery(wordToSearch, getSourceLanguageCode(database)));
        queries.remove(wordToSearch);

        return queries;
    }

    /**
     * Unlike the other tiers, this one neither removes already-excluded results nor sorts or tags
     * them. It collects the filtered exact matches, moves the case-sensitive match to the front
     * and then adds the list to the exclusion set.
     */
    private Observable<List<DbResult>> getExactMatches(Database database, String wordToSearch,
                                                       String indexKey, Set<DbResult> excludedResults) {

        return Observable.fromCallable(() ->
                performFtsQuery(database, queryProvider.getExactMatchQuery(wordToSearch), indexKey))
                .map(results -> resultsHelper.getPreparedResultsSet(results, database.getName(), indexKey))
                .flatMap(Observable::fromIterable)
                .filter(dbResult -> filteringHelper.
                        filterExactMatch(wordToSearch, dbResult.getValue()))
                .toList()
                .toObservable()
                .doOnNext(results -> resultsHelper.putCaseSensitiveMatchAsFirstInList(results, wordToSearch))
                .doOnNext(excludedResults::addAll);
    }

    /**
     * Lets the filters apply headword-specific rules; the comparison ignores case.
     */
    private boolean isHeadwordSearch(String indexKey) {
        return indexKey.equalsIgnoreCase(HEADWORD_FTS_INDEX_KEY);
    }

    /**
     * Results already in excludedResults are removed before filtering; the set removal relies on
     * DbResult equality. Each kept result is tagged with the query that produced it, which may be
     * a variant rather than the user's input. The results are then sorted and added to the
     * exclusion set for later tiers.
     */
    private Observable<List<DbResult>> getContextMatches(Database database, String wordToSearch,
                                                         String indexKey, Set<DbResult> excludedResults) {

        return Observable.fromCallable(() ->
                performFtsQuery(database, queryProvider.getContextMatchQuery(wordToSearch), indexKey))
                .map(results -> resultsHelper.getPreparedResultsSet(results, database.getName(), indexKey))
                .doOnNext(filteredResults -> filteredResults.removeAll(excludedResults))
                .flatMap(Observable::fromIterable)
                .filter(dbResult -> filteringHelper.
                        filterContextMatch(wordToSearch, dbResult.getValue(), isHeadwordSearch(indexKey)))
                .doOnNext(result -> result.setSearchedQuery(wordToSearch))
                .toSortedList(resultsHelper::sortResultsByLengthAndAlphabeticalOrder)
                .toObservable()
                .doOnNext(excludedResults::addAll);
    }

    /**
     * Same pipeline as getContextMatches, but built on the prefix-match FTS query.
     */
    private Observable<List<DbResult>> getPrefixMatches(Database database, String wordToSearch,
                                                        String indexKey, Set<DbResult> excludedResults) {

        return Observable.fromCallable(() ->
                performFtsQuery(database, queryProvider.getPrefixMatchQuery(wordToSearch), indexKey))
                .map(results -> resultsHelper.getPreparedResultsSet(results, database.getName(), indexKey))
                .doOnNext(filteredResults -> filteredResults.removeAll(excludedResults))
                .flatMap(Observable::fromIterable)
                .filter(dbResult -> filteringHelper.filterPrefixMatch(wordToSearch, dbResult.getValue(), isHeadwordSearch(indexKey)))
                .doOnNext(result -> result.setSearchedQuery(wordToSearch))
                .toSortedList(resultsHelper::sortResultsByLengthAndAlphabeticalOrder)
                .toObservable()
                .doOnNext(excludedResults::addAll);
    }

    /**
     * Uses a LIKE query rather than FTS. The property argument holds an index key, which
     * queryProvider maps to the document property to compare, and isHeadwordSearch also reads that
     * key.
     */
    private Observable<List<DbResult>> getContainingMatches(Database database, String wordToSearch,
                                                            String property, Set<DbResult> excludedResults) {

        return Observable.fromCallable(() ->
                performLikeQuery(database, queryProvider.getContainingMatchQuery(wordToSearch),
                        queryProvider.getContainingMatchProperty(property)))
                .map(results -> resultsHelper.getPreparedResultsSet(results, database.getName(), property))
                .doOnNext(filteredResults -> filteredResults.removeAll(excludedResults))
                .flatMap(Observable::fromIterable)
                .filter(dbResult -> filteringHelper.filterContainingMatch(wordToSearch, dbResult.getValue(), isHeadwordSearch(property)))
                .doOnNext(result -> result.setSearchedQuery(wordToSearch))
                .toSortedList(resultsHelper::sortResultsByLengthAndAlphabeticalOrder)
                .toObservable()
                .doOnNext(excludedResults::addAll);
    }

    /**
     * Runs one FTS entry query per spelling alternation and variant of the headword, then merges
     * them into a single prepared list.
     */
    @Override
    public Observable<List<DbEntry>> getEntriesForHeadword(Database database, String headword) {

        List<String> queries = getQueriesForHeadwordEntriesSearch(headword, database);

        List<Observable<List<DbEntry>>> observables = new ArrayList<>();

        for (String query : queries) {
            observables.add(getEntriesForQueryUsingFts(database, query));
        }

        return getPreparedHeadwordEntries(observables, database);
    }

    /**
     * Same as getEntriesForHeadword, but each query compares the document property "H" with LIKE
     * instead of using the entry headword index.
     */
    @Override
    public Observable<List<DbEntry>> getMoreEntriesForHeadword(Database database, String headword) {

        List<String> queries = getQueriesForHeadwordEntriesSearch(headword, database);

        List<Observable<List<DbEntry>>> observables = new ArrayList<>();

        for (String query : queries) {
            observables.add(getEntriesForQueryUsingLike(database, query));
        }

        return getPreparedHeadwordEntries(observables, database);
    }

    /**
     * Concatenation runs the queries in order and flattens them into one list, so
     * getPreparedEntries sees entries from all of them together. Exactly one list is emitted, and
     * it is empty when nothing matches.
     */
    private Observable<List<DbEntry>> getPreparedHeadwordEntries(List<Observable<List<DbEntry>>> observables,
                                                                 Database database) {

        return Observable.concat(observables)
                .flatMap(Observable::fromIterable)
                .toList()
                .toObservable()
                .map(entries -> getPreparedEntries(entries, database));
    }

    /**
     * Starts from the alternations list and, for a single word, appends the base-form and stemmed
     * variants. The list returned by queryProvider must be modifiable, or addAll throws
     * UnsupportedOperationException. A variant equal to an alternation appears twice in the list.
     */
    private List<String> getQueriesForHeadwordEntriesSearch(String headword, Database database) {

        List<String> queries = queryProvider.getQueriesForWordWithAlternations(headword);

        if (queryWordsCounter.isSingleWord(headword)) {
            queries.addAll(getBaseAndStemmedQueries(headword, database));
        }

        return queries;
    }

    private Observable<List<DbEntry>> getEntriesForQueryUsingFts(Database database, String query) {

        return getEntriesForQuery(
                getEntries(database, query, true), database, query);
    }

    private Observable<List<DbEntry>> getEntriesForQueryUsingLike(Database database, String query) {

        return getEntriesForQuery(
                getEntries(database, query, false), database, query);
    }

    /**
     * Parses the raw rows into DbEntry objects and keeps only entries whose headwords pass
     * filterEntries for this query.
     */
    private Observable<List<DbEntry>> getEntriesForQuery(Observable<List<Result>> observable,
                                                         Database database, String query) {

        return observable
                .map(queryResults -> resultsHelper.getParsedEntryResults(queryResults, database.getName()))
                .flatMap(Observable::fromIterable)
                .filter(dbEntry -> filteringHelper.filterEntries(dbEntry.getHeadwords(), query))
                .toList()
                .toObservable();
    }

    @Override
    public List<DbEntry> getEntriesForFts(Database database, String entryDocumentId) {

        // entryDocumentId must name an existing document, because toMap is called directly on the
        // result of getDocument.
        Map<String, Object> entryMap = database.getDocument(entryDocumentId).toMap();

        List<DbEntry> entries = new ArrayList<>();
        entries.add(resultsHelper.getParsedEntryResult(entryMap, entryDocumentId));

        return getPreparedEntries(entries, database);
    }

    /**
     * Deduplication runs after cross-references are added and before translations are filled. It
     * therefore sees any entries the first step adds, and the last step works on the reduced list.
     */
    private List<DbEntry> getPreparedEntries(List<DbEntry> dbEntries, Database database) {

        dbEntries = resultsHelper.addCrossReferences(dbEntries, database);
        dbEntries = resultsHelper.removeDuplicateEntries(dbEntries);
        dbEntries = resultsHelper.fillResultsWithTranslations(dbEntries, database);

        return dbEntries;
    }

    /**
     * The query text is built immediately, but the database call is deferred to subscription by
     * fromCallable. A CouchbaseLiteException then arrives as an onError signal instead of being
     * thrown to the caller.
     */
    private Observable<List<Result>> getEntries(Database database, String searchedHeadword, boolean useFts) {

        if (useFts) {

            String sourceIndexQuery = queryProvider.getEntriesFtsQuery(searchedHeadword);

            return Observable.fromCallable(() -> performFtsQuery(database, sourceIndexQuery,
                    ENTRY_HEADWORDS_INDEX_KEY));

        } else {

            String sourceIndexQuery = queryProvider.getEntriesLikeQuery(searchedHeadword);

            return Observable.fromCallable(() -> performLikeQuery(database, sourceIndexQuery,
                    ENTRY_HEADWORD_LIKE_PROPERTY));
        }
    }

    private List<Result> performFtsQuery(Database database, String query,
                                         String indexKey) throws CouchbaseLiteException {

        // The query is wrapped in single quotes before matching: red car becomes 'red car'.
        Expression ftsExpression = FullTextExpression.index(indexKey).match("'" + query + "'");
        return performQuery(database, ftsExpression);
    }

    private List<Result> performLikeQuery(Database database, String query,
                                          String property) throws CouchbaseLiteException {

        // LIKE matches the whole property value, so any % or _ wildcards must already be part of
        // query.
        Expression likeExpression = Expression.property(property).like(Expression.string(query));
        return performQuery(database, likeExpression);
    }

    private List<Result> performQuery(Database database,
                                      Expression expression) throws CouchbaseLiteException {

        // Selects each whole document plus its id. allResults materializes at most RESULTS_LIMIT
        // rows into a list.
        return QueryBuilder
                .select(SelectResult.all(),
                        SelectResult.expression(Meta.id))
                .from(DataSource.database(database))
                .where(expression)
                .limit(Expression.intValue(RESULTS_LIMIT))
                .execute()
                .allResults();
    }

    /**
     * Looks the query up in the headword index and picks a headword whose forms include it. On any
     * query failure it falls back to the query, so the variant is simply dropped later by
     * getBaseAndStemmedQueries.
     */
    private String getBaseFormOfQuery(Database database, String query) {

        try {
            List<Result> wordsLookupResults = performFtsQuery(database, query, HEADWORD_FTS_INDEX_KEY);

            List<DbHeadwordResult> wordsLookupParsedResults = resultsHelper.getParsedResults(
                    wordsLookupResults, database.getName(), DbHeadwordResult.class);
            return getBaseWordForQuery(wordsLookupParsedResults, query);

        } catch (CouchbaseLiteException e) {
            return query;
        }
    }

    /**
     * Returns the single-word headword whose associated forms contain the query
     * (ignoring case and diacritics), or the query itself if there is none.
     */
    private String getBaseWordForQuery(List<DbHeadwordResult> wordsLookUpResults, String query) {

        // The first match in result order wins. For example, query "Went" with headword "go" whose
        // associated forms are "goes went gone" matches "went" and returns "go". A headword equal
        // to the query (ignoring case) is skipped.
        for (DbHeadwordResult result : wordsLookUpResults) {

            if (queryWordsCounter.isSingleWord(result.getWord())) {

                for (String word : result.getAssociated().split(" ")) {

                    if (resultsHelper.equalsIgnoreCaseAndDiacritics(word, query)) {
                        if (!query.equalsIgnoreCase(result.getWord())) {
                            return result.getWord();
                        }
                    }
                }
            }
        }

        return query;
    }

    /**
     * Takes the first underscore segment, so "en_de" gives "en". A name without "_" is returned
     * whole.
     */
    private String getSourceLanguageCode(Database database) {

        return database.getName().split("_")[0];
    }

    @Override
    public boolean fixMissingIndexesIfNecessary(Database database, String databaseName) {
        // Delegates to the index fixer; this method returns true whatever the fixer did.
        indexFixer.fixMissingIndexesIfNecessary(database, databaseName);
        return true;
    }
}
