/*
 * Implements the offline dictionary DAO against the offline_dictionaries table, whose rows are
 * keyed by a type column and carry a status column. The constructor builds four statement
 * adapters, holding the SQL for replacing inserts, ignoring inserts, deletes by type and updates
 * by type. Each adapter binds the entity's enum fields as strings through Converters. The write
 * methods wrap one adapter call in a transaction, and the async insert defers that work to an
 * RxJava Completable. The two readers run the same select and map each row's strings back into
 * enums through the same converters.
 */
package com.draritia.onlinedictionary.more.data.database.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.draritia.onlinedictionary.more.data.database.Converters;
import com.draritia.onlinedictionary.more.data.database.models.OfflineDictionaryEntity;
import com.draritia.onlinedictionary.more.domain.models.DictionaryDownloadStatus;
import com.draritia.onlinedictionary.more.domain.models.OfflineDictionaryProduct;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class OfflineDictionaryDao_Impl extends OfflineDictionaryDao {
  private final RoomDatabase db;

  /**
   * Used by both blocking insert methods. INSERT OR REPLACE overwrites any row whose type already
   * exists.
   */
  private final EntityInsertionAdapter<OfflineDictionaryEntity> __insertionAdapterOfOfflineDictionaryEntity;

  /**
   * Used only by insertAsync.
   */
  private final EntityInsertionAdapter<OfflineDictionaryEntity> __insertionAdapterOfOfflineDictionaryEntity_1;

  private final EntityDeletionOrUpdateAdapter<OfflineDictionaryEntity> __deletionAdapterOfOfflineDictionaryEntity;

  private final EntityDeletionOrUpdateAdapter<OfflineDictionaryEntity> __updateAdapterOfOfflineDictionaryEntity;

  /**
   * Converts in both directions between the enum values held on entities and the strings stored in
   * the table.
   */
  private final Converters __converters = new Converters();

  public OfflineDictionaryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfOfflineDictionaryEntity = new EntityInsertionAdapter<OfflineDictionaryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `offline_dictionaries` (`type`,`status`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineDictionaryEntity value) {
        final String _tmp;
        // The type is stored as a string, and a null result binds SQL NULL instead of calling
        // bindString.
        _tmp = __converters.nameToOfflineDictionaryProduct(value.getType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        // The status is converted the same way and fills the second placeholder.
        _tmp_1 = __converters.nameToDictionaryDownloadStatus(value.getStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfOfflineDictionaryEntity_1 = new EntityInsertionAdapter<OfflineDictionaryEntity>(__db) {
      @Override
      public String createQuery() {
        // insertAsync keeps an existing row with the same key.
        return "INSERT OR IGNORE INTO `offline_dictionaries` (`type`,`status`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineDictionaryEntity value) {
        final String _tmp;
        _tmp = __converters.nameToOfflineDictionaryProduct(value.getType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.nameToDictionaryDownloadStatus(value.getStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfOfflineDictionaryEntity = new EntityDeletionOrUpdateAdapter<OfflineDictionaryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `offline_dictionaries` WHERE `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineDictionaryEntity value) {
        // The delete matches on type alone, so only the entity's type is bound.
        final String _tmp;
        _tmp = __converters.nameToOfflineDictionaryProduct(value.getType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
      }
    };
    this.__updateAdapterOfOfflineDictionaryEntity = new EntityDeletionOrUpdateAdapter<OfflineDictionaryEntity>(__db) {
      @Override
      public String createQuery() {
        // Example of the binding: for an entity of type X, the statement sets type to X and status
        // to the entity's status where type is X. The row's key therefore never changes, and OR
        // ABORT stops the statement if a constraint fails.
        return "UPDATE OR ABORT `offline_dictionaries` SET `type` = ?,`status` = ? WHERE `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineDictionaryEntity value) {
        final String _tmp;
        _tmp = __converters.nameToOfflineDictionaryProduct(value.getType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.nameToDictionaryDownloadStatus(value.getStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2;
        // The third placeholder is the WHERE key, bound from the same type as the first.
        _tmp_2 = __converters.nameToOfflineDictionaryProduct(value.getType());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
      }
    };
  }

  @Override
  public long insert(final OfflineDictionaryEntity entity) {
    // Guards against running blocking database work inside a suspending transaction on this
    // thread.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the row id of the inserted row. If the insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back.
      long _result = __insertionAdapterOfOfflineDictionaryEntity.insertAndReturnId(entity);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends OfflineDictionaryEntity> entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All entities go in one transaction, so an exception on any of them rolls back the whole
      // list. Ids come back in the list's order.
      List<Long> _result = __insertionAdapterOfOfflineDictionaryEntity.insertAndReturnIdsList(entity);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Completable insertAsync(final List<? extends OfflineDictionaryEntity> entity) {
    // Nothing touches the database until the Completable is subscribed. The work then runs on
    // whatever thread the subscription uses, and any exception reaches the subscriber as onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfOfflineDictionaryEntity_1.insert(entity);
          db.setTransactionSuccessful();
          // The null only satisfies Callable<Void>; completing without an error is what signals
          // success.
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final OfflineDictionaryEntity entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the count of affected rows, which is dropped here. An entity whose type has
      // no row deletes nothing and raises no error.
      __deletionAdapterOfOfflineDictionaryEntity.handle(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends OfflineDictionaryEntity> entities) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Entities are deleted one after another in a single transaction, so a failure undoes the
      // earlier deletes.
      __deletionAdapterOfOfflineDictionaryEntity.handleMultiple(entities);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final OfflineDictionaryEntity entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // An entity whose type matches no row updates nothing and raises no error.
      __updateAdapterOfOfflineDictionaryEntity.handle(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends OfflineDictionaryEntity> entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All updates share one transaction, so a failed update undoes the ones before it.
      __updateAdapterOfOfflineDictionaryEntity.handleMultiple(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Flowable<List<OfflineDictionaryEntity>> observeAll() {
    final String _sql = "SELECT * FROM offline_dictionaries";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flowable re-runs the query each time Room reports a change to offline_dictionaries and
    // emits a fresh list. The false argument means the query is not run inside a transaction.
    return RxRoom.createFlowable(db, false, new String[]{"offline_dictionaries"}, new Callable<List<OfflineDictionaryEntity>>() {
      @Override
      public List<OfflineDictionaryEntity> call() throws Exception {
        // The cursor is closed after each run, but the statement is reused by every re-run.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, and a missing column throws instead
          // of reading the wrong slot.
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // The list is sized to the row count, so an empty table yields an empty list rather than
          // null.
          final List<OfflineDictionaryEntity> _result = new ArrayList<OfflineDictionaryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfflineDictionaryProduct _tmpType;
            final String _tmp;
            // A NULL column is passed to the converter as null instead of being read with
            // getString.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __converters.offlineDictionaryProductFromName(_tmp);
            final DictionaryDownloadStatus _tmpStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __converters.dictionaryDownloadStatusFromName(_tmp_1);
            final OfflineDictionaryEntity _item = new OfflineDictionaryEntity(_tmpType,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is finalized, since every re-run
        // needs it until then.
        _statement.release();
      }
    });
  }

  @Override
  public List<OfflineDictionaryEntity> getAll() {
    final String _sql = "SELECT * FROM offline_dictionaries";
    // Same query and row mapping as observeAll, but run once on the calling thread.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<OfflineDictionaryEntity> _result = new ArrayList<OfflineDictionaryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineDictionaryProduct _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = __converters.offlineDictionaryProductFromName(_tmp);
        final DictionaryDownloadStatus _tmpStatus;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = __converters.dictionaryDownloadStatusFromName(_tmp_1);
        final OfflineDictionaryEntity _item = new OfflineDictionaryEntity(_tmpType,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike observeAll, the statement is released right after this single read.
      _statement.release();
    }
  }

  /**
   * Returns an empty list: Converters is created in this class itself, so no converter has to be
   * supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
