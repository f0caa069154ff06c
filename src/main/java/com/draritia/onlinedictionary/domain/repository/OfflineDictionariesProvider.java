/*
 * Contract for tracking the user's offline dictionaries through their states: owned, downloaded,
 * ready to use, ready to update and expired. Mutators take logic models or file names, while every
 * list query returns display models for the presentation layer. Language pairs here are passed as
 * two separate strings rather than as a LanguagePair.
 */
package com.draritia.onlinedictionary.domain.repository;

import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineDictionaryModel;
import com.draritia.onlinedictionary.domain.model.presentation.OfflineDictionaryDisplayModel;

import java.util.List;

public interface OfflineDictionariesProvider {

    void addDownloadedDictionary(OfflineDictionaryModel downloadedDictionary);

    void addPurchasedDictionary(OfflineDictionaryModel downloadedDictionary);

    /**
     * Removes by file name without extension, so callers that only know the file on disk can still
     * drop the entry; the overload below takes the full model.
     */
    void removeDownloadedDictionary(String filenameWithoutExt);

    void removeDownloadedDictionary(OfflineDictionaryModel dictionaryModel);

    /**
     * Marks downloaded dictionaries as expired
     */
    void expireAllDownloadedDictionaries();

    List<OfflineDictionaryDisplayModel> getUserOwnedButNotDownloadedDictionaries();

    List<OfflineDictionaryDisplayModel> getDownloadedDictionaries();

    List<OfflineDictionaryDisplayModel> getDownloadedDictionariesReadyToUpdate();

    List<OfflineDictionaryDisplayModel> getReadyToUseDictionaries();

    List<OfflineDictionaryDisplayModel> getAvailableDictionaries();

    /**
     * Both state updates take lists of the same element type that OfflineDictionariesRepository
     * emits for purchased and free bundle dictionaries, so those results can be passed straight
     * in.
     */
    void updatePurchasedDictionariesState(List<OfflineDictionaryModel> purchasedDictionaries);

    void updateFreeBundleDictionariesState(List<OfflineDictionaryModel> freeBundleDictionaries);

    boolean isDictionaryOwned(String primaryLanguage, String secondaryLanguage);

    boolean isDictionaryDownloaded(String primaryLanguage, String secondaryLanguage);

    boolean hasReadyToUseDictionaries();

    boolean isDictionaryReadyToUse(String primaryLanguage, String secondaryLanguage);

    boolean isDictionaryAvailable(String primaryLanguage, String secondaryLanguage);

    /**
     * Paired with removeDictionaryFromReadyToUpdateIfPresent, which undoes this mark and, by its
     * name, does nothing when the dictionary is absent.
     */
    void setDictionaryAsReadyToUpdate(OfflineDictionaryModel dictionary);

    void updateDictionariesExpirationState();

    void onDictionarySubscriptionRenewed(OfflineDictionaryModel dictionary);

    void removeAllUserOwnedDictionaries();

    boolean isDictionaryForCurrentLanguagesReadyToUse();

    boolean isThereOfflineDictionaryForCurrentLanguages();

    void removeDictionaryFromReadyToUpdateIfPresent(OfflineDictionaryModel dictionaryModel);
}
