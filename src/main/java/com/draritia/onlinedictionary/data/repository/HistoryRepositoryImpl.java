/*
 * Wraps each history database operation in a deferred RxJava source, so nothing touches the
 * database until subscription, and each call then opens the database, runs one read or write, and
 * closes it again. Reads emit the list as a Single. Inserts and deletes yield a boolean that
 * completeOrThrowError turns into completion or a HistoryInsertOrDeleteException.
 */
package com.draritia.onlinedictionary.data.repository;

import com.draritia.onlinedictionary.data.db.HistoryDataBase;
import com.draritia.onlinedictionary.domain.exception.HistoryInsertOrDeleteException;
import com.draritia.onlinedictionary.domain.model.logic.HistoryModel;
import com.draritia.onlinedictionary.domain.repository.HistoryRepository;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public class HistoryRepositoryImpl implements HistoryRepository {

    HistoryDataBase historyDataBase;

    public HistoryRepositoryImpl(HistoryDataBase historyDataBase) {
        this.historyDataBase = historyDataBase;
    }

    @Override
    public Single<List<HistoryModel>> getHistory() {
        // fromCallable defers the open, read and close to subscription time, so each subscriber
        // triggers its own database round trip on the thread it subscribes on.
        return Single.fromCallable(() -> {
            historyDataBase.open();
            List<HistoryModel> historyModelList = historyDataBase.getHistoryList();
            historyDataBase.close();
            return historyModelList;
        });
    }

    @Override
    public Completable insertHistory(String item) {
        return Single.fromCallable(() -> {
            historyDataBase.open();
            boolean result = historyDataBase.insertHistory(item);
            historyDataBase.close();
            return result;
        }).flatMapCompletable(this::completeOrThrowError);
    }

    @Override
    public Completable deleteHistoryEntry(String term) {
        return Single.fromCallable(() -> {
            historyDataBase.open();
            boolean result = historyDataBase.deleteHistoryEntry(term);
            historyDataBase.close();
            return result;
        }).flatMapCompletable(this::completeOrThrowError);
    }

    /**
     * Maps the database's boolean outcome for inserts and deletes: true completes the Completable,
     * and false signals HistoryInsertOrDeleteException, so callers see a rejected write through
     * onError rather than a return value.
     */
    private Completable completeOrThrowError(boolean result) {
        if (result) {
            return Completable.complete();
        } else {
            return Completable.error(new HistoryInsertOrDeleteException());
        }
    }
}
