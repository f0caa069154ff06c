/*
 * Wraps the synchronous calls of ConversationHistoryDataBase in RxJava sources, so that each
 * database call runs only when the source is subscribed to. Reads convert database rows to domain
 * models through the mappers. Writes hand a domain model's database form to insert, delete or
 * deleteAll. Each write's Boolean result goes through completeOrThrowError, which gives completion
 * or ConversationHistoryInsertOrDeleteException.
 */
package com.draritia.onlinedictionary.data.repository

import com.draritia.onlinedictionary.data.db.ConversationHistoryDataBase
import com.draritia.onlinedictionary.data.mapper.toDbModel
import com.draritia.onlinedictionary.data.mapper.toDomainModel
import com.draritia.onlinedictionary.domain.exception.ConversationHistoryInsertOrDeleteException
import com.draritia.onlinedictionary.domain.exception.ConversationHistoryNotFoundException
import com.draritia.onlinedictionary.domain.model.DomainConversationHistory
import com.draritia.onlinedictionary.domain.repository.ConversationHistoryRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class ConversationHistoryRepositoryImpl(val database: ConversationHistoryDataBase) : ConversationHistoryRepository {

    /**
     * The comparator compares the second argument to the first, so the list is sorted newest
     * first; dates 1 and 3 yield the item dated 3, then the one dated 1.
     */
    override fun getAllConversationHistories(): Single<List<DomainConversationHistory>> {
        return Single.fromCallable {
            database.getAll();
        }.flatMapObservable {
            Observable.fromIterable(it)
        }.map {
            it.toDomainModel()
        }.toSortedList { olderConversationHistory, newerConversationHistory ->
            return@toSortedList newerConversationHistory.date.compareTo(olderConversationHistory.date)
        }
    }

    override fun getConversationHistory(uuid: String): Single<DomainConversationHistory> {
        // A blank or whitespace-only uuid fails at once without querying the database; a uuid that
        // is not blank is passed on untrimmed.
        return if (uuid.trim().isEmpty()) {
            Single.error(ConversationHistoryNotFoundException())
        } else {
            Single.fromCallable {
                database.getWithUuid(uuid)
            }
            .onErrorResumeNext {
                Single.error(ConversationHistoryNotFoundException())
            }
            .map {
                it.toDomainModel()
            }
        }
    }

    override fun addConversationHistory(conversationHistory: DomainConversationHistory): Completable {
        return Single.fromCallable {
            database.insert(conversationHistory.toDbModel());
        }
        .flatMapCompletable {
            return@flatMapCompletable completeOrThrowError(it)
        }
    }

    override fun deleteAllConversationHistories(): Completable {
        return Single.fromCallable {
            database.deleteAll();
        }
        .flatMapCompletable {
            return@flatMapCompletable completeOrThrowError(it)
        }
    }

    override fun deleteConversationHistory(uuid: String): Completable {
        // Unlike the lookup, deletion passes the trimmed uuid to the database.
        val trimmedUuid = uuid.trim()
        return if (trimmedUuid.isEmpty()) {
            Completable.error(ConversationHistoryInsertOrDeleteException())
        } else {
            Single.fromCallable {
                database.delete(trimmedUuid);
            }
            .flatMapCompletable {
                return@flatMapCompletable completeOrThrowError(it)
            }
        }
    }

    /**
     * A false result from a database write becomes ConversationHistoryInsertOrDeleteException.
     */
    private fun completeOrThrowError(success: Boolean): Completable {
        return if (success) {
            Completable.complete()
        } else {
            Completable.error(ConversationHistoryInsertOrDeleteException())
        }
    }
}
