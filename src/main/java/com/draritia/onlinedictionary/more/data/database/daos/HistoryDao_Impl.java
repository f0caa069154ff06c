/*
 * Deletes every row of the history table through Room. One shared prepared statement is acquired,
 * run inside a transaction and released afterwards, so repeated calls can reuse a single compiled
 * statement.
 */
package com.draritia.onlinedictionary.more.data.database.daos;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class HistoryDao_Impl extends HistoryDao {
  private final RoomDatabase db;

  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM history";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Guards against running this blocking call inside a suspending transaction on this thread.
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran, otherwise it rolls the delete
      // back. The statement is released in either case so it can be acquired again.
      db.endTransaction();
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
