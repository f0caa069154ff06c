/*
 * Stores the search history of a single dictionary in its own SQLite file, named from the
 * dictionary code: code X gives the file hist_X. Instance queries need open() first and use
 * mDatabase until close(). The static helpers create a HistoryDB per call. They also list or
 * delete every history file by scanning the database directory for that name pattern. Each word is
 * stored at most once per file.
 */
package com.draritia.onlinedictionary.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.draritia.onlinedictionary.dictionary.Dictionary;
import com.draritia.onlinedictionary.dictionary.DictionaryException;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

import junit.framework.Assert;

public class HistoryDB {
	// Class data members
    Dictionary mDictionary;
    HistoryDBOpener mDBOpener;
    SQLiteDatabase mDatabase;
    Context mContext;
    
    // Tag
    private static final String TAG = HistoryDB.class.getSimpleName();
    
    // Constants
    private static final String DB_BASENAME_FMT = "hist_%s";
    
    // Database version
    private static final int DB_VERSION = 1;
    
    // Some colum indexes
    private static final int COL_ID = 0;
    /**
     * These indexes follow the order of DB_TABLE_HISTORY_COLS, which every query here projects, so
     * reordering one means reordering the other.
     */
    private static final int COL_WORD = 1;
    private static final int COL_TIME = 2;
    private static final int COL_DICTIONARY = 3;
    
    // History database
    private static final String KEY_ID = "_id";
    private static final String KEY_WORD = "word";
    private static final String KEY_TIME = "time";
    private static final String KEY_DICTIONARY = "dictionary";
    
    private static final String DB_TABLE_HISTORY_NAME = "history";
    /**
     * UNIQUE(word) makes the word the key of a row, so inserting a word already stored replaces
     * its row instead of adding a second one.
     */
    private static final String DB_CREATE_HISTORY = "CREATE TABLE " + DB_TABLE_HISTORY_NAME + " (" +
	    		"_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
	    		"word TEXT NOT NULL, " +
	    		"time INTEGER NOT NULL, " +
	    		"dictionary TEXT NOT NULL, " +
	    		"UNIQUE(word));";
    private static final String[] DB_TABLE_HISTORY_COLS = {KEY_ID, KEY_WORD, KEY_TIME, KEY_DICTIONARY};
    private static final String DB_COUNT_HISTORY_ENTRIES = "SELECT COUNT(*) FROM " + DB_TABLE_HISTORY_NAME;
    
    // Constants
    private static final int HISTORY_THRESHOLD = 10;
    
	public HistoryDB(Context ctx, Dictionary dictionary) {
		mDictionary = dictionary;
		// mDictionary is assigned first because the opener's constructor reads it to build the
		// file name.
		mDBOpener = new HistoryDBOpener(ctx);
		mDatabase = null;
		mContext = ctx;
	}
	
	public String getDatabaseFilename() {
		Assert.assertNotNull(mDictionary);
		return String.format(DB_BASENAME_FMT, mDictionary.getCode());
	}
	
	public void open() throws SQLiteException {
		mDatabase = mDBOpener.getWritableDatabase();
	}
	
	public void close() throws SQLiteException {
		// Closing the helper closes the database it handed out, so mDatabase is cleared and open()
		// is needed again before any query.
		mDBOpener.close();
		mDatabase = null;
	}
	
	public boolean deleteDatabase() {
		return mContext.deleteDatabase(getDatabaseFilename());
	}
	
	/**
	 * Clean the database (delete all entries)
	 */
	public void clean() {
		mDatabase.delete(DB_TABLE_HISTORY_NAME, null, null);
	}
	
	public List<HistoryEntry> getHistory() {
		Cursor c = mDatabase.query(
				DB_TABLE_HISTORY_NAME,
				DB_TABLE_HISTORY_COLS,
				null,
				null,
				null,
				null,
				KEY_WORD + " ASC");
		
		// On an empty table the cursor is already past the end, so the loop is skipped and an
		// empty list is returned.
		c.moveToFirst();
		List<HistoryEntry> entries = new ArrayList<HistoryEntry>(c.getCount());
		
		while (!c.isAfterLast()) {
			// A row whose dictionary code fromCode rejects adds null, so callers may see null
			// entries.
			entries.add(historyEntryFromCursor(c));
			c.moveToNext();
		}
		
		c.close();
		return entries;
	}
	
	public boolean insertHistory(String query) {
		ContentValues values = new ContentValues();
		
		values.put(KEY_WORD, query);
		values.put(KEY_DICTIONARY, mDictionary.getCode());
		values.put(KEY_TIME, System.currentTimeMillis());
		
		// replace deletes the row with the same word and inserts a new one, so a repeated query
		// gets a fresh time and a new _id. A negative result means the write failed.
		if (mDatabase.replace(DB_TABLE_HISTORY_NAME, null, values) < 0)
			return false;
		else
			return true;
	}
	
	public int countHistoryEntries() {
		Cursor c = mDatabase.rawQuery(DB_COUNT_HISTORY_ENTRIES, null);
		c.moveToFirst();
		int count = c.getInt(0);
		c.close();
		return count;
	}
	
	public boolean deleteHistoryEntry(int id) {
		return (mDatabase.delete(DB_TABLE_HISTORY_NAME, KEY_ID + "=" + id, null) > 0);
	}
	
	public boolean deleteHistoryEntry(String query) {
		// For a word not stored, this gives -1, which matches no _id, so nothing is deleted and
		// the result is false.
		int id = searchHistoryEntry(query);
		return deleteHistoryEntry(id);
	}
	
	public boolean deleteOldestEntry() {
		// Removes every row whose time equals the smallest time, so two entries stored in the same
		// millisecond both go.
		final String whereClause = String.format("%s=(SELECT MIN(%s) FROM %s)", KEY_TIME, KEY_TIME, DB_TABLE_HISTORY_NAME);
		int rows = mDatabase.delete(DB_TABLE_HISTORY_NAME, whereClause, null);
		return rows > 0;
	}
	
	/**
	 * Look for a history entry 
	 * @param query
	 * @return Negative if not found. Otherwise returns the id of the history entry
	 */
	public int searchHistoryEntry(String query) {
		// Search query
		Cursor c = mDatabase.query(
				DB_TABLE_HISTORY_NAME,
				DB_TABLE_HISTORY_COLS,
				String.format("%s='%s'", KEY_WORD, escapeText(query)),
				null,
				null,
				null,
				"1");
		
		int id = -1;
		
		// Since word is unique, at most one row matches, and its _id is column 0.
		if (c.getCount() > 0) {
			c.moveToFirst();
			id = c.getInt(0);
		}
		
		c.close();
		return id;
	}
	
	public boolean historyEntryExists(String query) {
		int id = searchHistoryEntry(query);
		return id >= 0;
	}
	
	/**
	 * Try to insert the given history entry into the database
	 * The history list will have a maximum size of HISTORY_THRESHOLD
	 * @param ctx
	 * @param query
	 * @param dictionary
	 */
	public static void insertHistoryEntry(Context ctx, String query, Dictionary dictionary) {
		HistoryDB db = new HistoryDB(ctx, dictionary);
		
		// The insert comes before the trim. With ten entries, a new eleventh word raises the count
		// to 11, which is above HISTORY_THRESHOLD, so the oldest entry is deleted and 10 remain. A
		// repeated word replaces its row, so the count does not change and nothing is deleted.
		db.open();
		
		// Insert into database
		db.insertHistory(query);
		
		// If we have too much, delete oldest entry
		if (db.countHistoryEntries() > HISTORY_THRESHOLD)
			db.deleteOldestEntry();
		
		db.close();
	}
	
	/**
	 * Get a list of all existing databases
	 * @param ctx
	 * @return List of dictionaries which has a history database
	 */
	public static List<Dictionary> getHistoryDatabases(Context ctx) {
		// Resolves a placeholder database name only to get the directory that holds all databases.
		File path = ctx.getDatabasePath("dummy").getParentFile();
		String[] files = path.list(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String filename) {
				// Matches hist_ followed by exactly four characters; names with a longer or
				// shorter suffix are not listed.
				return filename.matches(String.format("^%s....$", HistoryDB.getBasename()));
			}
		});
		
		@SuppressWarnings("unused")
		int i = files != null ? files.length : 0;
		// list() returns null when the directory cannot be read, which gives an empty result.
		if (files == null)
			return new ArrayList<Dictionary>();
		List<Dictionary> list = new ArrayList<Dictionary>(files.length);
		Dictionary d;
		
		for (String f : files) {
			// The text after the base name is taken as the dictionary code; a code that fromCode
			// rejects is skipped.
			String code = f.replaceFirst(HistoryDB.getBasename(), "");
			
			try {
				d = Dictionary.fromCode(code);
				list.add(d);
			} catch (DictionaryException ex) {}
		}
		
		return list;
	}
	
	/**
	 * Get the base name format
	 * @return
	 */
	public static String getBasename() {
		return String.format(DB_BASENAME_FMT, "");
	}
	
	/**
	 * Delete all existing history databases
	 * @param ctx
	 */
	public static void deleteAllDatabases(Context ctx) {
		List<Dictionary> dictionaries = getHistoryDatabases(ctx);
		HistoryDB db;
		
		// Each HistoryDB here serves only to resolve a file name for deletion; files that
		// getHistoryDatabases does not list are left in place.
		for (Dictionary d : dictionaries) {
			db = new HistoryDB(ctx, d);
			db.deleteDatabase();
		}
	}
	
	/**
	 * Database opener
	 */
    private class HistoryDBOpener extends SQLiteOpenHelper {

		public HistoryDBOpener(Context context) {
			super(context, HistoryDB.this.getDatabaseFilename(), null, DB_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(DB_CREATE_HISTORY);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Any version change drops the table and creates an empty one, discarding the stored
			// history.
			db.execSQL("DROP TABLE IF EXISTS " + DB_TABLE_HISTORY_NAME);
			db.execSQL(DB_CREATE_HISTORY);
		}
	}
    
    private static String escapeText(String text) {
    	// Doubling single quotes keeps the word inside the SQL string literal: it's becomes it''s.
    	return text.replaceAll("\'", "''");
    }
    
    private static HistoryEntry historyEntryFromCursor(Cursor c) {
    	HistoryEntry histEntry = null;
    	
    	try {
	    	int id = c.getInt(HistoryDB.COL_ID);
			String word = c.getString(HistoryDB.COL_WORD);
			long time = c.getLong(HistoryDB.COL_TIME);
			Dictionary dictionary = Dictionary.fromCode(c.getString(HistoryDB.COL_DICTIONARY));
			
			histEntry = new HistoryEntry(id, word, time, dictionary);
    	} catch (DictionaryException ex) {}
		
		return histEntry;
    }
}
