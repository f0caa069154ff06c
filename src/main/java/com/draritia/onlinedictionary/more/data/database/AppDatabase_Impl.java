/*
 * Room database implementation for a single table, offline_dictionaries, keyed by its non-null
 * text type column and holding a non-null text status. createOpenHelper gives the SQLite helper a
 * RoomOpenHelper whose delegate creates that table, checks that the stored schema still matches
 * the entity, and passes lifecycle events on to the registered callbacks. The invalidation tracker
 * watches the same table so observers learn of writes. The DAO is created on first request and
 * reused afterwards.
 */
package com.draritia.onlinedictionary.more.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.draritia.onlinedictionary.more.data.database.daos.OfflineDictionaryDao;
import com.draritia.onlinedictionary.more.data.database.daos.OfflineDictionaryDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written once under the lock in getOfflineDictionaryDao; volatile so a thread reading it
  // without the lock sees a fully constructed DAO.
  private volatile OfflineDictionaryDao _offlineDictionaryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The same identity hash is passed twice, as current
    // and legacy hash; RoomOpenHelper compares it with the hash kept in room_master_table to tell
    // whether the on-disk schema belongs to this entity set.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_dictionaries` (`type` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`type`))");
        // room_master_table holds one row whose identity hash is written along with the tables, so
        // a later open can match it against the hash given to RoomOpenHelper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '38c042469b8074ef2f62173afa7d6283')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `offline_dictionaries`");
        // Runs after the table is gone, so each callback sees the emptied database of a
        // destructive migration; mCallbacks is null when none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker set up before user callbacks run, so
        // a callback that reads or writes already goes through a ready tracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before migrations change tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape: two NOT NULL text columns, type at primary key position 1 and status at
        // 0 (not in the key), no foreign keys and no indices. TableInfo.read then loads the real
        // table description, and any difference, such as a missing status column, yields a failed
        // result carrying both descriptions.
        final HashMap<String, TableInfo.Column> _columnsOfflineDictionaries = new HashMap<String, TableInfo.Column>(2);
        _columnsOfflineDictionaries.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineDictionaries.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineDictionaries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineDictionaries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineDictionaries = new TableInfo("offline_dictionaries", _columnsOfflineDictionaries, _foreignKeysOfflineDictionaries, _indicesOfflineDictionaries);
        final TableInfo _existingOfflineDictionaries = TableInfo.read(_db, "offline_dictionaries");
        if (! _infoOfflineDictionaries.equals(_existingOfflineDictionaries)) {
          return new RoomOpenHelper.ValidationResult(false, "offline_dictionaries(com.draritia.onlinedictionary.more.data.database.models.OfflineDictionaryEntity).\n"
                  + " Expected:\n" + _infoOfflineDictionaries + "\n"
                  + " Found:\n" + _existingOfflineDictionaries);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "38c042469b8074ef2f62173afa7d6283", "38c042469b8074ef2f62173afa7d6283");
    // The file name comes from the configuration; the helper factory from the same configuration
    // decides how that file is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so only writes to offline_dictionaries are reported to
    // observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "offline_dictionaries");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread. Rows are deleted in one transaction, which endTransaction
    // commits only if setTransactionSuccessful was reached. The WAL checkpoint and VACUUM run even
    // after a failed delete; VACUUM is skipped while an outer transaction is still open, since
    // SQLite cannot vacuum inside one.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `offline_dictionaries`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists the type converters the DAO implementation needs, keyed by the DAO interface, for Room
    // to check when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OfflineDictionaryDao.class, OfflineDictionaryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: this schema declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Empty list: Room has no auto-migrations to apply for this database.
    return new ArrayList<Migration>();
  }

  @Override
  public OfflineDictionaryDao getOfflineDictionaryDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check
    // inside the lock prevents a second DAO. If two threads both see null, the first to enter
    // creates the DAO and the second finds it set and returns the same instance.
    if (_offlineDictionaryDao != null) {
      return _offlineDictionaryDao;
    } else {
      synchronized(this) {
        if(_offlineDictionaryDao == null) {
          _offlineDictionaryDao = new OfflineDictionaryDao_Impl(this);
        }
        return _offlineDictionaryDao;
      }
    }
  }
}
