/*
 * Stores looked-up words in a SQLite table named history, kept in a database file of the same
 * name, with one row per word and the time it was last stored. An instance must be opened before
 * any query and closed afterwards. open() gets a writable database from the inner
 * SQLiteOpenHelper, which creates the table on first use, and the other instance methods work on
 * that handle. The static insertHistoryEntry runs a full open, insert, trim and close cycle,
 * deleting the oldest entry once more than ten are stored. Static helpers also list database files
 * by a name prefix and turn their suffixes into Dictionary values.
 */
package com.draritia.onlinedictionary.legacy.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.draritia.onlinedictionary.data.db.HistoryDataBase;
import com.draritia.onlinedictionary.domain.model.logic.HistoryModel;
import com.draritia.onlinedictionary.support.language.Dictionary;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class HistoryDB implements HistoryDataBase {


    private static final String TAG = "HistoryDB";

    //history:
    private static final String DB_BASENAME_FMT = "hist_%s";
    /**
     * Used both as the table name and, through HistoryDBOpener and deleteDatabase, as the database
     * file name.
     */
    private static final String DB_TABLE_HISTORY_NAME = "history";

    private static final String KEY_ID ="_id";
    private static final String KEY_WORD = "word";
    private static final String KEY_TIME =  "time";

    private static final String[] DB_TABLE_HISTORY_COLS = {KEY_ID,KEY_WORD, KEY_TIME};
    /**
     * UNIQUE(word) makes replace() in insertHistory swap out the existing row for the same word
     * instead of adding a duplicate.
     */
    private static final String DB_CREATE_HISTORY =
            "CREATE TABLE " + DB_TABLE_HISTORY_NAME + " ("+
                    KEY_ID +" INTEGER PRIMARY KEY AUTOINCREMENT, "+
                    KEY_WORD +" TEXT NOT NULL, "+
                    KEY_TIME +" INTEGER NOT NULL, "+
                    "UNIQUE("+KEY_WORD+")" +
                    ");";

    private static final String DB_COUNT_HISTORY_ENTRIES = "SELECT COUNT(*) FROM " + DB_TABLE_HISTORY_NAME;

    /**
     * Positions within DB_TABLE_HISTORY_COLS; they must follow that array's order because
     * historyModelFromCursor reads by index.
     */
    private static final int COL_ID = 0;
    private static final int COL_WORD = 1;
    private static final int COL_TIME =  2;

    /**
     * Largest row count insertHistoryEntry leaves in place before it deletes the oldest entry.
     */
    private static final int HISTORY_THRESHOLD = 10;
    /**
     * Raising this makes HistoryDBOpener.onUpgrade drop and recreate the table, losing all stored
     * history.
     */
    private static final int DB_VERSION = 1;

    HistoryDBOpener mDBOpener;
    /**
     * Null until open() and again after close(); the instance query methods use it directly, so
     * they need open() first.
     */
    SQLiteDatabase mDatabase;
    Context mContext;


    public HistoryDB(Context context) {
        init(context);
    }


    private void init(Context context){
        mDBOpener = new HistoryDBOpener(context);
        mDatabase = null;
        mContext = context;
    }

    @Override
    public void open() throws SQLiteException {
        // getWritableDatabase creates the database file and runs onCreate the first time.
        mDatabase = mDBOpener.getWritableDatabase();
    }
    @Override
    public void close() throws SQLiteException {
        mDBOpener.close();
        mDatabase = null;
    }

    public static boolean deleteDatabase(Context context){
        // Deletes the database file named history, the same file HistoryDBOpener opens.
        return context.deleteDatabase(DB_TABLE_HISTORY_NAME);
    }

    public void clean() {
        // A null where-clause deletes every row but keeps the table.
        mDatabase.delete(DB_TABLE_HISTORY_NAME, null, null);
    }

    @Override
    public List<HistoryModel> getHistoryList() {
        // Newest first by time, at most 50 rows.
        Cursor c = mDatabase.query(DB_TABLE_HISTORY_NAME, DB_TABLE_HISTORY_COLS, null/*selection*/, null/*selection args*/,
                null, null, KEY_TIME+" DESC", "50");
        // On an empty result moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and an empty list is returned.
        c.moveToFirst();
        List<HistoryModel> res = new ArrayList<>(c.getCount());
        while (!c.isAfterLast()){
            res.add(historyModelFromCursor(c));
            c.moveToNext();
        }

        c.close();
        return res;
    }

    @Override
    public boolean insertHistory(String word)  {

        ContentValues values = new ContentValues();
        values.put(KEY_WORD, word);
        values.put(KEY_TIME, System.currentTimeMillis());
        // replace() deletes any row with the same word before inserting, so a repeated word gets a
        // new _id and the current time and moves to the top of getHistoryList; it returns -1 on
        // error.
        long id = mDatabase.replace(DB_TABLE_HISTORY_NAME, null, values);
        return id >= 0;
    }

    @Override
    public int countHistoryEntries(){
        // COUNT(*) always yields one row, so reading column 0 is valid even for an empty table.
        Cursor c = mDatabase.rawQuery(DB_COUNT_HISTORY_ENTRIES, null);
        c.moveToFirst();
        int count = c.getInt(0);
        c.close();
        return count;
    }


    @Override
    public boolean deleteHistoryEntry(int id) {
        // An id that matches no row deletes nothing and returns false.
        int deleted = mDatabase.delete(DB_TABLE_HISTORY_NAME, KEY_ID +"=" +id, null);
        return deleted > 0;
    }

    @Override
    public boolean deleteHistoryEntry(String word) {
        // An unknown word gives -1, which the AUTOINCREMENT key does not assign, so the delete
        // removes nothing and returns false.
        int id = searchHistoryEntry(word);
        return deleteHistoryEntry(id);
    }

    @Override
    public boolean deleteOldestEntry(){

        // Matches every row whose time equals the smallest stored time, so rows stored in the same
        // millisecond are removed together.
        String timeColMin = KEY_TIME+"=(SELECT MIN("+ KEY_TIME +") FROM "+ DB_TABLE_HISTORY_NAME +")";

        int deleted = mDatabase.delete(DB_TABLE_HISTORY_NAME, timeColMin, null);
        return deleted > 0;

    }

    @Override
    public int searchHistoryEntry(String word){


        // The word is quoted inline; escapeText doubles single quotes, so it's becomes 'it''s' and
        // stays one string literal.
        String queryWhere = String.format("%s='%s'", KEY_WORD, escapeText(word));
        Cursor c = mDatabase.query(DB_TABLE_HISTORY_NAME, DB_TABLE_HISTORY_COLS, queryWhere, null, null, null, "1");
        int id;
        // Takes the _id of the first matching row, or -1 when none matches; UNIQUE(word) allows at
        // most one match.
        if(c.getCount() > 0 ){
            c.moveToFirst();
            id = c.getInt(COL_ID);
        }else
            id = -1;

        c.close();
        return id;
    }
    @Override
    public boolean historyEntryExists(String sentence){
        return searchHistoryEntry(sentence) >= 0;
    }



    /**
     * Example: with ten rows stored, a new word makes eleven, which exceeds HISTORY_THRESHOLD, so
     * the oldest row is removed and ten remain; re-inserting a stored word replaces its row, the
     * count stays ten and nothing is deleted.
     */
    public static void insertHistoryEntry(Context context, String word){
        HistoryDB db = new HistoryDB(context);
        db.open();

        db.insertHistory(word);

        if(db.countHistoryEntries() > HISTORY_THRESHOLD)
            db.deleteOldestEntry();

        db.close();
    }

    public static List<Dictionary> getHistoryDatabases(final Context context) {
        // The path of this name is used only to reach the app's database directory.
        File f = context.getDatabasePath("dummy");
        String[] dbList = f.getParentFile().list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                // Accepts names made of the basename followed by exactly four characters, such as
                // hist_abcd.
                return name.matches(String.format("^%s....$", getBasename()));
            }
        });

        // list() returns null when the directory cannot be read; that case becomes an empty
        // result.
        if (dbList == null)
            dbList = new String[0];
        List<Dictionary> result = new ArrayList<>(dbList.length);
        for(String db : dbList){
            // Strips the prefix and passes the remaining four characters to Dictionary.fromCode.
            result.add(Dictionary.fromCode(db.replaceFirst(getBasename(), "")));
        }
        return result;
    }

    public static String getBasename() {
        return String.format(DB_BASENAME_FMT, "");
    }

    private class HistoryDBOpener extends SQLiteOpenHelper {

        public HistoryDBOpener(Context context){
            super(context, DB_TABLE_HISTORY_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            // Runs only when the database file is first created.
            sqLiteDatabase.execSQL(DB_CREATE_HISTORY);
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldversion, int newversion) {
            // Any version change discards all history rows and recreates an empty table.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + DB_TABLE_HISTORY_NAME);
            sqLiteDatabase.execSQL(DB_CREATE_HISTORY);
        }
    }

    private static String escapeText(String str){
        return str.replaceAll("'", "''");
    }


    private static HistoryModel historyModelFromCursor(Cursor c){
        // Reads by the COL_ indices, so the cursor must come from a query with
        // DB_TABLE_HISTORY_COLS.
        int id = c.getInt(HistoryDB.COL_ID);
        String word = c.getString(HistoryDB.COL_WORD);
        long time = c.getLong(HistoryDB.COL_TIME);

        return HistoryModel.builder()
                .setId(id)
                .setTimestamp(time)
                .setWord(word)
                .build();
    }
}
