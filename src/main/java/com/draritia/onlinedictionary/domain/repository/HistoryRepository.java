/*
 * Contract for search history storage: the whole history is read once as a list, while inserts and
 * deletions are keyed by the search term.
 */
package com.draritia.onlinedictionary.domain.repository;

import com.draritia.onlinedictionary.domain.model.logic.HistoryModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface HistoryRepository {

    Single<List<HistoryModel>> getHistory();

    Completable insertHistory(String searchTerm);

    Completable deleteHistoryEntry(String searchTerm);
}
