/*
 * Adapts TrainerExportDataBase to RxJava. Reads map database rows to domain models, and the insert
 * and delete-all calls turn the database's Boolean result into completion or
 * TrainerExportInsertOrDeleteException. No database call runs before subscription.
 */
package com.draritia.onlinedictionary.data.repository

import com.draritia.onlinedictionary.data.db.TrainerExportDataBase
import com.draritia.onlinedictionary.data.mapper.toDbModel
import com.draritia.onlinedictionary.data.mapper.toDomainModel
import com.draritia.onlinedictionary.domain.exception.TrainerExportInsertOrDeleteException
import com.draritia.onlinedictionary.domain.model.DomainTrainerExportData
import com.draritia.onlinedictionary.domain.repository.TrainerExportDataRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class TrainerExportDataRepositoryImpl(
  val database: TrainerExportDataBase
) : TrainerExportDataRepository {

  /**
   * The rows are streamed, mapped one by one and collected, so an empty table gives an empty list.
   */
  override fun getAllTrainerExportData(): Single<List<DomainTrainerExportData>> {
    return Single.fromCallable {
      database.getAll()
    }
        .flatMapObservable { Observable.fromIterable(it) }
        .map { it.toDomainModel() }
        .toList()
  }

  override fun addTrainerExportData(trainerExportData: DomainTrainerExportData): Completable {
    return Single.fromCallable {
      database.insert(trainerExportData.toDbModel())
    }
        .flatMapCompletable { completeOrThrowError(it) }
  }

  /**
   * A false result from deleteAll is reported as an error, just like a failed insert.
   */
  override fun deleteAllTrainerExportData(): Completable {
    return Single.fromCallable {
      database.deleteAll()
    }
        .flatMapCompletable { completeOrThrowError(it) }
  }

  /**
   * Shared by the insert and delete-all paths, so both report failure through onError.
   */
  private fun completeOrThrowError(success: Boolean): Completable {
    return if (success) {
      Completable.complete()
    } else {
      Completable.error(TrainerExportInsertOrDeleteException())
    }
  }
}
