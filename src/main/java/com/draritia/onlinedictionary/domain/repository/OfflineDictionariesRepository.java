/*
 * Contract for the remote and storage side of offline dictionaries: listing purchased and free
 * bundle dictionaries, recording a purchase receipt, downloading dictionary files and fetching
 * per-pair details. The Maybe for free bundles may complete with no list at all.
 */
package com.draritia.onlinedictionary.domain.repository;

import com.draritia.onlinedictionary.domain.model.logic.billing.InAppProductReceipt;
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineDictionaryDetailsModel;
import com.draritia.onlinedictionary.domain.model.logic.offline.OfflineDictionaryModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface OfflineDictionariesRepository {

    File getDictionaryFilesTargetDirectory();

    Observable<List<OfflineDictionaryModel>> getPurchasedDictionaries();

    Observable<OfflineDictionaryModel> savePurchasedDictionary(InAppProductReceipt inAppReceipt);

    Maybe<List<OfflineDictionaryModel>> getFreeBundleDictionaries();

    /**
     * The Completable only signals success or failure, with no progress; the caller supplies both
     * the target path and the URL, and getDictionaryFilesTargetDirectory gives the directory such
     * paths can sit in.
     */
    Completable downloadDictionary(OfflineDictionaryModel dictionary,
                                   String destinationFileLocation,
                                   String url);

    Observable<OfflineDictionaryDetailsModel> getDictionaryDetails(String sourceDictionary,
                                                                   String targetDictionary);

}
