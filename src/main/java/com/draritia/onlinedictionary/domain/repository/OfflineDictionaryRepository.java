/*
 * Contract for querying offline dictionary databases: opening or deleting a database, repairing
 * its indexes, auto-completion and searching. Most methods identify the dictionary by a single
 * languages string, while the search takes a LanguagePair and an isFuzzy flag.
 */
package com.draritia.onlinedictionary.domain.repository;

import com.draritia.onlinedictionary.domain.model.LanguagePair;
import com.draritia.onlinedictionary.domain.model.logic.LanguageTranslationModel;
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineAutoCompletionSectionData;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface OfflineDictionaryRepository {

    /**
     * Outcome is reported as a Boolean emitted by the Observable rather than as a thrown error or
     * a completion signal.
     */
    Observable<Boolean> getDictionaryDatabaseByName(String dictionaryFilename);

    Observable<Boolean> deleteDictionaryDatabase(String dictionaryName, String languages);

    Observable<Boolean> fixDatabaseIndexesIfNecessary(String languages);

    Observable<OfflineAutoCompletionSectionData> getAutoCompletionHints(String searchTerm, String languages);

    Observable<List<LanguageTranslationModel>> getDictionarySearchResults(String term,
                                                                          LanguagePair languagePair,
                                                                          boolean isFuzzy);

    /**
     * Returns a Single, so exactly one headword string or an error is produced for the given term,
     * languages and FTS result.
     */
    Single<String> getHeadwordForFtsSearch(String term, String languages, String ftsResult);

}
