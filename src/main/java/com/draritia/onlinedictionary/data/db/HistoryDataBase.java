/*
 * Declares the storage operations for search history: opening and closing the store, listing,
 * checking, counting, inserting and deleting entries by id or word.
 */
package com.draritia.onlinedictionary.data.db;

import com.draritia.onlinedictionary.domain.model.logic.HistoryModel;

import java.util.List;

public interface HistoryDataBase {

    void open();

    void close();

    List<HistoryModel> getHistoryList();

    boolean historyEntryExists(String word);

    boolean insertHistory(String word);

    boolean deleteHistoryEntry(int id);

    int countHistoryEntries();

    boolean deleteHistoryEntry(String searchWord);

    int searchHistoryEntry(String word);

    boolean deleteOldestEntry();
}
