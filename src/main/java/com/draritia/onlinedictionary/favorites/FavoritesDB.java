/*
 * Stores favorite translations in a single SQLite table and maps its rows to Favorite objects. An
 * instance must be opened before its query and write methods run, because they use mDatabase,
 * which is null before open and after close; the static helpers wrap one operation each in a fresh
 * open and close. Rows are identified by an autoincrement id and kept unique by a hash of the
 * source and target text, which is also the lookup key. Reading all favorites deletes rows that no
 * longer map to a valid Favorite.
 */
package com.draritia.onlinedictionary.favorites;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.draritia.onlinedictionary.dictionary.Dictionary;
import com.draritia.onlinedictionary.dictionary.DictionaryException;
import com.draritia.onlinedictionary.dictionary.Language;
import com.draritia.onlinedictionary.dictionary.LanguageException;
import com.draritia.onlinedictionary.legacy.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FavoritesDB {
	private static final String TAG = FavoritesDB.class.getSimpleName();

	private static final int DB_VERSION = 1;
	private static final String DB_NAME = "pons_dict_favorites";

	private static final String DB_TABLE_FAVORITES_NAME = "favorites";

	private static final String KEY_ID = "_id";
	private static final String KEY_HASH = "translation_hash";
	private static final String KEY_SOURCE_TEXT = "source_text";
	private static final String KEY_SORTING_KEY = "sorting_key"; // sort order of the favorites list
	private static final String KEY_TARGET_TEXT = "target_text";
	private static final String KEY_HITS = "hits";
	private static final String KEY_SEARCHED_TEXT = "searched_text";
	private static final String KEY_DICTIONARY = "dictionary_code";
	private static final String KEY_SOURCE_LANG = "source_language";
	private static final String KEY_TARGET_LANG = "target_language";

	/**
	 * Column positions in query results. They follow DB_TABLE_FAVORITES_COLS, not the column order
	 * in the CREATE statement, so index 3 is the sorting key, which favoriteFromCursor does not
	 * read.
	 */
	private static final int COL_ID = 0;
	private static final int COL_HASH = 1;
	private static final int COL_SOURCE_TEXT = 2;
	private static final int COL_TARGET_TEXT = 4;
	private static final int COL_HITS = 5;
	private static final int COL_SEARCHED_TEXT = 6;
	private static final int COL_DICTIONARY = 7;
	private static final int COL_SOURCE_LANG = 8;
	private static final int COL_TARGET_LANG = 9;

	/**
	 * Projection passed to both queries; reordering it shifts the COL_ indices above.
	 */
	private static final String[] DB_TABLE_FAVORITES_COLS = new String[] {
		KEY_ID
		, KEY_HASH
		, KEY_SOURCE_TEXT
		, KEY_SORTING_KEY
		, KEY_TARGET_TEXT
		, KEY_HITS
		, KEY_SEARCHED_TEXT
		, KEY_DICTIONARY
		, KEY_SOURCE_LANG
		, KEY_TARGET_LANG
	};

	/**
	 * The UNIQUE hash constraint makes a second insert of the same source and target pair fail.
	 */
	private static final String DB_CREATE_FAVORITES = "CREATE TABLE " + DB_TABLE_FAVORITES_NAME + " ("
	+ KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
	+ KEY_HASH + " TEXT NOT NULL, "
	+ KEY_SOURCE_TEXT + " TEXT NOT NULL, "
	+ KEY_SORTING_KEY + " TEXT NOT NULL, "
	+ KEY_TARGET_TEXT + " TEXT NOT NULL, "
	+ KEY_SEARCHED_TEXT + " TEXT NOT NULL, "
	+ KEY_DICTIONARY + " TEXT NOT NULL, "
	+ KEY_SOURCE_LANG + " TEXT NOT NULL, "
	+ KEY_TARGET_LANG + " TEXT NOT NULL, "
	+ KEY_HITS + " INTEGER NOT NULL, "
	+ "UNIQUE(" + KEY_HASH + ")"
	+ ");";

	public static final String DB_COUNT_FAVORITES = "SELECT COUNT(*) FROM " + DB_TABLE_FAVORITES_NAME;

	SQLiteDatabase mDatabase;
	FavoritesDBOpener mDBOpener;
	Context mContext;
	
	public FavoritesDB(Context context) {
		mDBOpener = new FavoritesDBOpener(context);
		mDatabase = null;
		mContext = context;
	}

	/**
	 * Must be called before any instance query or write; SQLiteOpenHelper creates the table
	 * through onCreate on first use.
	 */
	public void open() throws SQLiteException {
		mDatabase = mDBOpener.getWritableDatabase();
	}

	public void close() throws SQLiteException {
		mDBOpener.close();
		mDatabase = null;
	}
	
	public boolean deleteDatabase() {
		return mContext.deleteDatabase(DB_NAME);
	}
	
	public void clean() {
		mDatabase.delete(DB_TABLE_FAVORITES_NAME, null, null);
	}

	public Cursor getAllFavoritesCursor() {
		// Rows are ordered by the separate sorting key rather than by source text. The cursor is
		// returned already on its first row, or after-last when the table is empty.
		Cursor cursor = mDatabase.query(DB_TABLE_FAVORITES_NAME, DB_TABLE_FAVORITES_COLS, null, null, null, null, KEY_SORTING_KEY + " ASC");
		cursor.moveToFirst();
		return cursor;
	}

	public List<Favorite> getAllFavorites() {
		Cursor cursor = getAllFavoritesCursor();
		List<Favorite> favorites = new ArrayList<Favorite>(cursor.getCount());
		// A row that cannot become a Favorite, because a stored code no longer resolves or the
		// dictionary lacks one of the languages, is deleted from the table while the cursor is
		// still iterating.
		while (!cursor.isAfterLast()) {
			Favorite fav = favoriteFromCursor(cursor);
			if(fav != null) {
				favorites.add(fav);
			}
			else {
				deleteFavoriteByCursor(cursor);
			}
			cursor.moveToNext();
		}
		cursor.close();

		return favorites;
	}

	public boolean insertFavorite(String sourceText, String sourceTextSort,
			String targetText, String searchedText,
			String dictionary, String sourceLang, String targetLang) {
		ContentValues values = new ContentValues();
		// The hash is computed from source and target text alone, so the same pair saved from a
		// different dictionary or search maps to the existing row.
		values.put(KEY_HASH, Utils.translationHash(sourceText, targetText));
		values.put(KEY_SOURCE_TEXT, sourceText);
		values.put(KEY_SORTING_KEY, sourceTextSort);
		values.put(KEY_TARGET_TEXT, targetText);
		values.put(KEY_HITS, 0);
		values.put(KEY_SEARCHED_TEXT, searchedText);
		values.put(KEY_DICTIONARY, dictionary);
		values.put(KEY_SOURCE_LANG, sourceLang);
		values.put(KEY_TARGET_LANG, targetLang);

		// SQLiteDatabase.insert returns -1 on failure, including a duplicate hash, so any
		// non-negative row id means success.
		return mDatabase.insert(DB_TABLE_FAVORITES_NAME, null, values) >= 0;
	}

	public int countFavorites() {
		Cursor cursor = mDatabase.rawQuery(DB_COUNT_FAVORITES, null);
		// COUNT(*) yields one row even on an empty table, so column 0 of the first row holds the
		// count, which is 0 when the table is empty.
		cursor.moveToFirst();
		int count = cursor.getInt(0);
		cursor.close();
		
		return count;
	}

	public boolean deleteFavorite(int id) {
		// Returns true only when at least one row with that id was removed.
		return mDatabase.delete(DB_TABLE_FAVORITES_NAME, KEY_ID + "=" + id, null) > 0;
	}
	
	public boolean deleteFavorite(String sourceText, String targetText) {
		// A pair that is not stored gives -1, which is passed on to the delete by id.
		int id = searchFavorite(sourceText, targetText);
		
		return deleteFavorite(id); 
	}

	// returns -1 on failure or nothing found
	public int searchFavorite(String sourceText, String targetText) {
		String hash = Utils.translationHash(sourceText, targetText);
		// Matches on the hash rather than the text columns.
		Cursor cursor = mDatabase.query(DB_TABLE_FAVORITES_NAME, DB_TABLE_FAVORITES_COLS, KEY_HASH + "=?", new String[] { hash }, null, null, "1");
				
		int id = -1;
		// Column 0 is the id; because the hash is unique, at most one row can match.
		if(cursor.getCount() > 0) {
			cursor.moveToFirst();
			id = cursor.getInt(0);
		}
		cursor.close();
		
		return id;
	}
	
	public boolean favoriteExists(String sourceText, String targetText) {
		int id = searchFavorite(sourceText, targetText);
		
		return id >= 0; 
	}
	
	public static boolean insertFavorite(Context context, String sourceText, String sourceTextSort,
			String targetText, String searchedText, Dictionary dictionary,
			Language sourceLang, Language targetLang) {
		// Opens a private instance for this single insert and closes it again. The dictionary and
		// languages are stored by their codes, which favoriteFromCursor later resolves back into
		// objects.
		FavoritesDB db = new FavoritesDB(context);
		db.open();
		boolean ok = db.insertFavorite(sourceText, sourceTextSort, targetText, searchedText, dictionary.getCode(), sourceLang.getCode(), targetLang.getCode());
		db.close();
		return ok;
	}
	
	public static boolean deleteFavorite(Context context, String sourceText, String targetText) {
		FavoritesDB db = new FavoritesDB(context);
		db.open();
		boolean ok = db.deleteFavorite(sourceText, targetText);
		db.close();
		return ok;
	}
	
	public static boolean favoriteExists(Context context, String sourceText, String targetText) {
		FavoritesDB db = new FavoritesDB(context);
		db.open();
		boolean exists = db.favoriteExists(sourceText, targetText);
		db.close();
		return exists;
	}
	
	public static List<Favorite> getAllFavorites(Context context) {
		FavoritesDB db = new FavoritesDB(context);
		db.open();
		List<Favorite> favorites = db.getAllFavorites();
		db.close();
		
		return favorites;
	}
	
	public class FavoritesDBOpener extends SQLiteOpenHelper {

		public FavoritesDBOpener(Context context) {
			super(context, DB_NAME, null, DB_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(DB_CREATE_FAVORITES);
		}

		/**
		 * Any version change drops the table and recreates it empty, discarding all stored
		 * favorites.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			db.execSQL("DROP TABLE IF EXISTS " + DB_TABLE_FAVORITES_NAME);
			onCreate(db);
		}
	}
	
	/**
	 * Returns null instead of throwing when a stored code or the language check raises
	 * DictionaryException or LanguageException; getAllFavorites then deletes that row.
	 */
	private static Favorite favoriteFromCursor(Cursor cursor) {
		Favorite favorite = null;
		try {
			int id = cursor.getInt(COL_ID);
			String hash = cursor.getString(COL_HASH);
			String sourceTxt = cursor.getString(COL_SOURCE_TEXT);
			String targetTxt = cursor.getString(COL_TARGET_TEXT);
			int hits = cursor.getInt(COL_HITS);
			String searchedTxt = cursor.getString(COL_SEARCHED_TEXT);
			Dictionary dict = Dictionary.fromCode(cursor.getString(COL_DICTIONARY));
			Language srcLang = Language.fromCode(cursor.getString(COL_SOURCE_LANG));
			Language trgLang = Language.fromCode(cursor.getString(COL_TARGET_LANG));
	
			favorite = new Favorite(id, hash, sourceTxt, targetTxt, hits, searchedTxt, dict, srcLang, trgLang);
		} catch (DictionaryException e) {
		} catch (LanguageException e) {
		}
		
		return favorite;
	}
	
	/**
	 * Deletes the row the cursor currently points to, using its id.
	 */
	public boolean deleteFavoriteByCursor(Cursor cursor) {
		int id = cursor.getInt(COL_ID);
		return deleteFavorite(id);
	}
}
