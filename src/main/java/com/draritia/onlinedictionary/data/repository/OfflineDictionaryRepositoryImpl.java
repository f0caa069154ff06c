package com.draritia.onlinedictionary.data.repository;

import com.couchbase.lite.Database;
import com.draritia.onlinedictionary.data.db.OfflineDictionaryDatabase;
import com.draritia.onlinedictionary.data.mapper.offline.DbEntryToModelMapper;
import com.draritia.onlinedictionary.data.mapper.offline.DbFtsToModelMapper;
import com.draritia.onlinedictionary.data.mapper.offline.DbHeadwordToModelMapper;
import com.draritia.onlinedictionary.data.model.offlinedictionaries.DbEntry;
import com.draritia.onlinedictionary.domain.exception.OfflineDictionaryNotActiveException;
import com.draritia.onlinedictionary.domain.model.LanguagePair;
import com.draritia.onlinedictionary.domain.model.logic.LanguageTranslationModel;
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineAutoCompletionData;
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineAutoCompletionSection;
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineAutoCompletionSectionData;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionariesProvider;
import com.draritia.onlinedictionary.domain.repository.OfflineDictionaryRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lookups in the downloaded offline dictionaries. A dictionary holds one database per direction,
 * named "source_target" (for example "de_en" and "en_de"). Searches in a dictionary that is not
 * ready to use fail with OfflineDictionaryNotActiveException.
 */
public class OfflineDictionaryRepositoryImpl implements OfflineDictionaryRepository {

    private static final String DATABASE_NAME_SEPARATOR = "_";

    private final OfflineDictionaryDatabase offlineDictionaryDatabase;
    private final OfflineDictionariesProvider offlineDictionariesProvider;

    public OfflineDictionaryRepositoryImpl(OfflineDictionaryDatabase offlineDictionaryDatabase,
                                           OfflineDictionariesProvider offlineDictionariesProvider) {
        this.offlineDictionaryDatabase = offlineDictionaryDatabase;
        this.offlineDictionariesProvider = offlineDictionariesProvider;
    }

    @Override
    public Observable<Boolean> getDictionaryDatabaseByName(String dictionaryFilename) {
        return Observable.fromCallable(() ->
                offlineDictionaryDatabase.getDictionaryDatabaseByName(dictionaryFilename) != null);
    }

    /**
     * Deletes the database of one direction; DeleteDictionaryFilesUseCase calls it for both.
     * Emits false when there was no such database.
     */
    @Override
    public Observable<Boolean> deleteDictionaryDatabase(String sourceLanguage, String targetLanguage) {
        return Observable.fromCallable(() ->
                offlineDictionaryDatabase.deleteDictionaryDatabase(getDatabaseName(sourceLanguage, targetLanguage)));
    }

    /**
     * languages is the dictionary code, for example "deen". Both directions are checked, each with
     * the language of its own source side for the full-text indexes.
     */
    @Override
    public Observable<Boolean> fixDatabaseIndexesIfNecessary(String languages) {
        String firstLanguage = getFirstLanguage(languages);
        String secondLanguage = getSecondLanguage(languages);
        return Observable.concat(fixDatabaseIndexes(firstLanguage, secondLanguage),
                fixDatabaseIndexes(secondLanguage, firstLanguage));
    }

    private Observable<Boolean> fixDatabaseIndexes(String sourceLanguage, String targetLanguage) {
        return getDatabase(sourceLanguage, targetLanguage)
                .map(database -> offlineDictionaryDatabase.fixMissingIndexesIfNecessary(database, sourceLanguage));
    }

    /**
     * languages is the current pair, for example "deen" for German to English. Sections come in
     * the order source headwords, target headwords, source full text, target full text; each
     * search tier of a section is emitted as soon as it is found.
     */
    @Override
    public Observable<OfflineAutoCompletionSectionData> getAutoCompletionHints(String searchTerm, String languages) {
        String sourceLanguage = getFirstLanguage(languages);
        String targetLanguage = getSecondLanguage(languages);
        if (!offlineDictionariesProvider.isDictionaryReadyToUse(sourceLanguage, targetLanguage)) {
            return Observable.error(new OfflineDictionaryNotActiveException());
        }

        Observable<OfflineAutoCompletionSectionData> sourceHeadwords = getDatabase(sourceLanguage, targetLanguage)
                .flatMap(database -> offlineDictionaryDatabase.getHeadwordHints(database, searchTerm))
                .map(results -> createSectionData(OfflineAutoCompletionSection.HEADWORD_SOURCE,
                        DbHeadwordToModelMapper.map(results, sourceLanguage)));
        Observable<OfflineAutoCompletionSectionData> targetHeadwords = getDatabase(targetLanguage, sourceLanguage)
                .flatMap(database -> offlineDictionaryDatabase.getHeadwordHints(database, searchTerm))
                .map(results -> createSectionData(OfflineAutoCompletionSection.HEADWORD_TARGET,
                        DbHeadwordToModelMapper.map(results, targetLanguage)));
        Observable<OfflineAutoCompletionSectionData> sourceFts = getDatabase(sourceLanguage, targetLanguage)
                .flatMap(database -> offlineDictionaryDatabase.getFtsHints(database, searchTerm, sourceLanguage))
                .map(results -> createSectionData(OfflineAutoCompletionSection.FTS_SOURCE,
                        DbFtsToModelMapper.map(results)));
        Observable<OfflineAutoCompletionSectionData> targetFts = getDatabase(targetLanguage, sourceLanguage)
                .flatMap(database -> offlineDictionaryDatabase.getFtsHints(database, searchTerm, targetLanguage))
                .map(results -> createSectionData(OfflineAutoCompletionSection.FTS_TARGET,
                        DbFtsToModelMapper.map(results)));

        return Observable.concat(sourceHeadwords, targetHeadwords, sourceFts, targetFts);
    }

    private OfflineAutoCompletionSectionData createSectionData(OfflineAutoCompletionSection section,
                                                               List<? extends OfflineAutoCompletionData> data) {
        return OfflineAutoCompletionSectionData.builder()
                .setSection(section)
                .setData(new ArrayList<>(data))
                .build();
    }

    /**
     * The pair's source decides the database, so en→de is searched in "en_de". With isFuzzy the
     * term is the id of the entry picked from the full-text hints. A headword without full-text
     * matches is looked up again by pattern. No entries complete the stream without an item.
     */
    @Override
    public Observable<List<LanguageTranslationModel>> getDictionarySearchResults(String term,
                                                                                 LanguagePair languagePair,
                                                                                 boolean isFuzzy) {
        String sourceLanguage = languagePair.getSourceTwoLetterIsoCode();
        String targetLanguage = languagePair.getTargetTwoLetterIsoCode();
        if (!offlineDictionariesProvider.isDictionaryReadyToUse(sourceLanguage, targetLanguage)) {
            return Observable.error(new OfflineDictionaryNotActiveException());
        }

        return getDatabase(sourceLanguage, targetLanguage)
                .flatMap(database -> isFuzzy
                        ? Observable.fromCallable(() -> offlineDictionaryDatabase.getEntriesForFts(database, term))
                        : getEntriesForHeadword(database, term))
                .filter(entries -> !entries.isEmpty())
                .map(entries -> Collections.singletonList(
                        createLanguageTranslationModel(entries, sourceLanguage, targetLanguage)));
    }

    private Observable<List<DbEntry>> getEntriesForHeadword(Database database, String headword) {
        return offlineDictionaryDatabase.getEntriesForHeadword(database, headword)
                .flatMap(entries -> entries.isEmpty()
                        ? offlineDictionaryDatabase.getMoreEntriesForHeadword(database, headword)
                        : Observable.just(entries));
    }

    private LanguageTranslationModel createLanguageTranslationModel(List<DbEntry> entries,
                                                                    String sourceLanguage,
                                                                    String targetLanguage) {
        return LanguageTranslationModel.builder()
                .setSourceTranslationsLanguage(sourceLanguage)
                .setTargetTranslationsLanguage(targetLanguage)
                .setHitsModelsList(DbEntryToModelMapper.map(entries))
                .setTranslationModelsList(new ArrayList<>())
                .build();
    }

    /**
     * GetHeadwordForFtsIdUseCase passes the id of the picked entry with the two languages. It is
     * looked up in the pair's database and, when it came from the reversed direction's hints, in
     * the reversed database. Emits the headword of the entry's first rom.
     */
    @Override
    public Single<String> getHeadwordForFtsSearch(String ancestorId, String sourceLanguage, String targetLanguage) {
        return Single.fromCallable(() -> {
            Database database = offlineDictionaryDatabase.getDictionaryDatabaseByName(
                    getDatabaseName(sourceLanguage, targetLanguage));
            if (database.getDocument(ancestorId) == null) {
                database = offlineDictionaryDatabase.getDictionaryDatabaseByName(
                        getDatabaseName(targetLanguage, sourceLanguage));
            }
            List<DbEntry> entries = offlineDictionaryDatabase.getEntriesForFts(database, ancestorId);
            return entries.get(0).getRoms().get(0).getHeadword();
        });
    }

    private Observable<Database> getDatabase(String sourceLanguage, String targetLanguage) {
        return Observable.fromCallable(() ->
                offlineDictionaryDatabase.getDictionaryDatabaseByName(getDatabaseName(sourceLanguage, targetLanguage)));
    }

    private String getDatabaseName(String sourceLanguage, String targetLanguage) {
        return sourceLanguage.toLowerCase() + DATABASE_NAME_SEPARATOR + targetLanguage.toLowerCase();
    }

    /**
     * For "deen" this gives "de"; the code must have at least four characters.
     */
    private String getFirstLanguage(String languages) {
        return languages.substring(0, 2);
    }

    private String getSecondLanguage(String languages) {
        return languages.substring(2, 4);
    }
}
