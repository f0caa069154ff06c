/*
 * Turns Couchbase Lite query rows and documents into the dictionary model objects and supplies the
 * ordering, de-duplication and text-matching helpers the offline search uses. Rows are read
 * through a named dictionary, converted to maps and mapped onto model classes by Gson via a JSON
 * tree. Entries can then be enriched with translation text and cross-referenced entries fetched by
 * document id. The ignore-case-and-diacritics comparisons are also used by the filtering helper.
 */
package com.draritia.onlinedictionary.data.utils.offline;

import com.couchbase.lite.Database;
import com.couchbase.lite.Dictionary;
import com.couchbase.lite.Document;
import com.couchbase.lite.Result;
import com.google.gson.Gson;
import com.draritia.onlinedictionary.data.model.offlinedictionaries.DbArab;
import com.draritia.onlinedictionary.data.model.offlinedictionaries.DbEntry;
import com.draritia.onlinedictionary.data.model.offlinedictionaries.DbFtsResult;
import com.draritia.onlinedictionary.data.model.offlinedictionaries.DbResult;
import com.draritia.onlinedictionary.data.model.offlinedictionaries.DbRom;
import com.draritia.onlinedictionary.data.model.offlinedictionaries.DbTranslation;

import java.text.Collator;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OfflineResultsHelper {

    private static final String ID = "id";
    private static final String DIACRITICS_REGEX = "\\p{InCombiningDiacriticalMarks}+";

    private final Gson gson;

    public OfflineResultsHelper(Gson gson) {
        this.gson = gson;
    }

    /**
     * The hint key depends on the index: "SourceIndex" reads "s", "TargetIndex" reads "t" and
     * "HeadwordFTSIndex" reads "W"; any other index name leaves the hint null. The id comes from
     * the row's "id" column, not from the dictionary map.
     */
    public Set<DbResult> getPreparedResultsSet(List<Result> results, String dictionaryName, String queryIndexName) {
        Set<DbResult> preparedResults = new HashSet<>();
        for (Result result : results) {
            String hint = null;
            switch (queryIndexName) {
                case "SourceIndex":
                    hint = (String) result.getDictionary(dictionaryName).toMap().get("s");
                    break;
                case "TargetIndex":
                    hint = (String) result.getDictionary(dictionaryName).toMap().get("t");
                    break;
                case "HeadwordFTSIndex":
                    hint = (String) result.getDictionary(dictionaryName).toMap().get("W");
                    break;
            }
            String id = result.getString(ID);
            Map<String, Object> resultMap = result.getDictionary(dictionaryName).toMap();
            preparedResults.add(new DbResult(id, resultMap, hint));
        }
        return preparedResults;
    }

    public int sortResultsByLengthAndAlphabeticalOrder(DbResult result1, DbResult result2) {
        return compareHints(result1.getValue(), result2.getValue());
    }

    /**
     * Orders shorter hints first and breaks length ties alphabetically ignoring case, so "cat"
     * sorts before "Bird" (3 < 4) and "ant" before "Cat".
     */
    private int compareHints(String hint1, String hint2) {
        if (hint1.length() > hint2.length()) {
            return 1;
        } else if (hint1.length() < hint2.length()) {
            return -1;
        }
        return hint1.compareToIgnoreCase(hint2);
    }

    /**
     * Moves the first hint that equals the query exactly, case included, to index 0 and leaves the
     * others in their order. The list must be mutable.
     */
    public void putCaseSensitiveMatchAsFirstInList(List<DbResult> searchResults, String searchedQuery) {
        DbResult caseSensitiveResult = null;
        for (DbResult result : searchResults) {
            if (result.getValue().equals(searchedQuery)) {
                caseSensitiveResult = result;
                break;
            }
        }
        if (caseSensitiveResult != null) {
            searchResults.remove(caseSensitiveResult);
            searchResults.add(0, caseSensitiveResult);
        }
    }

    /**
     * Mutates the given entries in place and returns the same list; each translation costs one
     * document fetch by its id, from which the "S" and "T" strings are copied.
     */
    public List<DbEntry> fillResultsWithTranslations(List<DbEntry> results, Database db) {
        for (DbEntry entry : results) {
            for (DbRom rom : entry.getRoms()) {
                for (DbArab arab : rom.getArabs()) {
                    for (DbTranslation trans : arab.getTranslations()) {
                        Document transResult = db.getDocument(trans.getId());
                        trans.setSource((String) transResult.getString("S"));
                        trans.setTarget((String) transResult.getString("T"));
                    }
                }
            }
        }
        return results;
    }

    /**
     * Each entry is followed directly by the entries it cross-references, each parsed from its
     * fetched document and tagged with the referring entry's id as parent.
     */
    public List<DbEntry> addCrossReferences(List<DbEntry> entries, Database db) {
        List<DbEntry> results = new ArrayList<>();
        for (DbEntry entry : entries) {
            results.add(entry);
            for (String id : entry.getCrossReferences()) {
                Document transResult = db.getDocument(id);
                DbEntry parsedCrossReferenceResult = getParsedCrossReferenceResultWithParentId(
                        transResult.toMap(), id, entry.getId());
                results.add(parsedCrossReferenceResult);
            }
        }
        return results;
    }

    /**
     * Keeps the first entry seen for each id and preserves order, so an entry listed before its
     * duplicate cross-reference wins.
     */
    public List<DbEntry> removeDuplicateEntries(List<DbEntry> results) {
        List<DbEntry> finalResults = new ArrayList<>();
        Set<String> processedEntries = new HashSet<>();
        for (DbEntry entry : results) {
            if (!processedEntries.contains(entry.getId())) {
                finalResults.add(entry);
                processedEntries.add(entry.getId());
            }
        }
        return finalResults;
    }

    public List<DbFtsResult> getFtsParsedResultsWithSearchedQuery(List<DbResult> prepared) {
        List<DbFtsResult> results = getParsedResults(prepared, DbFtsResult.class);
        // Index pairing relies on getParsedResults producing exactly one output per input, in
        // input order.
        for (int i = 0; i < prepared.size(); i++) {
            String searchedQuery = prepared.get(i).getSearchedQuery();
            results.get(i).setSearchedQuery(searchedQuery);
        }
        return results;
    }

    public <T> List<T> getParsedResults(List<DbResult> results, Class<T> type) {
        List<T> finalResults = new ArrayList<>();
        for (DbResult result : results) {
            finalResults.add(getParsedResult(result.getResultMap(), type));
        }
        return finalResults;
    }

    public <T> List<T> getParsedResults(List<Result> results, String dictionaryName, Class<T> classType) {
        List<T> finalResults = new ArrayList<>();
        T value;
        for (Result result : results) {
            value = getParsedResult(result.getDictionary(dictionaryName).toMap(), classType);
            finalResults.add(value);
        }
        return finalResults;
    }

    /**
     * The map is turned into a Gson JSON tree and then bound to the target class, so fields map by
     * Gson's naming rules rather than by explicit code.
     */
    public <T> T getParsedResult(Map<String, Object> rawResult, Class<T> type) {
        return gson.fromJson(gson.toJsonTree((rawResult)), type);
    }

    /**
     * The parsed entry gets its id from the row's "id" column because the entry dictionary itself
     * is not read for it.
     */
    public List<DbEntry> getParsedEntryResults(List<Result> results, String dictionaryName) {
        List<DbEntry> finalResults = new ArrayList<>();
        for (Result result : results) {
            Dictionary entryResult = result.getDictionary(dictionaryName);
            String id = result.getString(ID);
            finalResults.add(getParsedEntryResult(entryResult.toMap(), id));
        }
        return finalResults;
    }

    public DbEntry getParsedEntryResult(Map<String, Object> rawResult, String id) {
        DbEntry dbEntry = getParsedResult(rawResult, DbEntry.class);
        dbEntry.setId(id);
        return dbEntry;
    }

    public DbEntry getParsedCrossReferenceResultWithParentId(Map<String, Object> rawResult, String id, String parentId) {
        DbEntry dbCrossReference = getParsedEntryResult(rawResult, id);
        dbCrossReference.setParentId(parentId);
        return dbCrossReference;
    }

    /**
     * The first argument is the text searched in. Both sides lose combining marks and are
     * lowercased, so "Café au lait" contains "CAFE".
     */
    public boolean containsIgnoreCaseAndDiacritics(String source, String find) {
        source = removeDiacritics(source);
        find = removeDiacritics(find);
        return source.toLowerCase().contains(find.toLowerCase());
    }

    private String removeDiacritics(String source) {
        // NFD splits a character such as "é" into "e" plus a combining accent, and the regex then
        // deletes the combining marks.
        return Normalizer.normalize(source, Normalizer.Form.NFD).replaceAll(DIACRITICS_REGEX, "");
    }

    /**
     * Lowercasing happens before the collator check; the collator at primary strength also ignores
     * accent differences, using the default locale's rules.
     */
    public boolean equalsIgnoreCaseAndDiacritics(String source, String find) {
        source = source.toLowerCase();
        find = find.toLowerCase();
        return equalsIgnoreDiacritics(source, find);
    }

    public boolean equalsIgnoreDiacritics(String str1, String str2) {
        Collator collator = Collator.getInstance();
        collator.setStrength(Collator.PRIMARY);
        return collator.equals(str1, str2);
    }
}
