/*
 * Keeps favorites in one SQLite table and maps them to FavoriteModel in both directions. Writes
 * turn a model or a flag into ContentValues under the KEY_ names. Reads project
 * DB_TABLE_FAVORITES_COLS and build one model per row through favoriteFromCursor. Two integer
 * flags per row, deleted and synchronized, drive the sync cycle, and the clear methods choose rows
 * by them. The nested opener owns the connection, creates the table on first use and recreates it
 * on a version upgrade.
 */
package com.draritia.onlinedictionary.legacy.favorites;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.draritia.onlinedictionary.data.db.FavoritesDataBase;
import com.draritia.onlinedictionary.domain.model.logic.favorites.FavoriteModel;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite storage of the favorites. A removed favorite is only marked as deleted, so its removal
 * can still be sent to the server; clearDeletedFavorites and deleteAndClearFavorite remove rows
 * for good. Every value reaches SQL as a bound argument.
 */
public class FavoritesDB implements FavoritesDataBase {

    /**
     * Raising this runs onUpgrade, which drops the table, so every stored favorite is lost on that
     * upgrade.
     */
    private static final int DB_VERSION = 1;
    private static final String DB_NAME = "favorites";

    private static final String DB_TABLE_FAVORITES_NAME = "favorites";

    /**
     * Row id of the table; it is not in the projection, so the models never carry it and rows are
     * addressed by uuid.
     */
    private static final String KEY_ID = "_id";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_TRANSLATION_ID = "translation_id";
    private static final String KEY_SOURCE_TEXT = "source_text";
    private static final String KEY_TARGET_TEXT = "target_text";
    private static final String KEY_SEARCHED_TEXT = "searched_text";
    private static final String KEY_SOURCE_LANG = "source_language";
    private static final String KEY_TARGET_LANG = "target_language";
    private static final String KEY_DELETED = "deleted";
    private static final String KEY_SYNCHRONIZED = "synchronized";

    /**
     * Projection used by both queries; its order is what the COL_ indices count on.
     */
    private static final String[] DB_TABLE_FAVORITES_COLS = new String[]{
            KEY_UUID
            , KEY_TRANSLATION_ID
            , KEY_SOURCE_TEXT
            , KEY_TARGET_TEXT
            , KEY_SEARCHED_TEXT
            , KEY_SOURCE_LANG
            , KEY_TARGET_LANG
            , KEY_DELETED
            , KEY_SYNCHRONIZED
    };

    /**
     * Indices into DB_TABLE_FAVORITES_COLS; reordering that array means updating them too.
     */
    private static final int COL_UUID = 0;
    private static final int COL_TRANSLATION_ID = 1;
    private static final int COL_SOURCE_TEXT = 2;
    private static final int COL_TARGET_TEXT = 3;
    private static final int COL_SEARCHED_TEXT = 4;
    private static final int COL_SOURCE_LANG = 5;
    private static final int COL_TARGET_LANG = 6;
    private static final int COL_DELETED = 7;
    private static final int COL_SYNCHRONIZED = 8;

    /**
     * UNIQUE on the uuid makes a second insert of the same favorite fail. The translation id and
     * the searched text may be missing.
     */
    private static final String DB_CREATE_FAVORITES = "CREATE TABLE " + DB_TABLE_FAVORITES_NAME + " ("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + KEY_UUID + " TEXT NOT NULL, "
            + KEY_TRANSLATION_ID + " TEXT, "
            + KEY_SOURCE_TEXT + " TEXT NOT NULL, "
            + KEY_TARGET_TEXT + " TEXT NOT NULL, "
            + KEY_SEARCHED_TEXT + " TEXT, "
            + KEY_SOURCE_LANG + " TEXT NOT NULL, "
            + KEY_TARGET_LANG + " TEXT NOT NULL, "
            + KEY_DELETED + " INTEGER NOT NULL DEFAULT 0, "
            + KEY_SYNCHRONIZED + " INTEGER NOT NULL DEFAULT 0, "
            + "UNIQUE(" + KEY_UUID + ")"
            + ");";

    private static final String WHERE_UUID = KEY_UUID + "=?";
    private static final String WHERE_DELETED = KEY_DELETED + "=?";
    private static final String WHERE_DELETED_AND_NOT_SYNCHRONIZED = KEY_DELETED + "=? AND " + KEY_SYNCHRONIZED + "=?";
    /**
     * Five placeholders: the deleted flag, then the pair as given, then the pair reversed; with en
     * and de it matches rows from en to de and from de to en.
     */
    private static final String WHERE_NOT_DELETED_FOR_PAIR = KEY_DELETED + "=? AND (("
            + KEY_SOURCE_LANG + "=? AND " + KEY_TARGET_LANG + "=?) OR ("
            + KEY_SOURCE_LANG + "=? AND " + KEY_TARGET_LANG + "=?))";
    /**
     * NOCASE folds only ASCII letters, so apple sorts before Banana, while letters outside ASCII
     * keep their case in the comparison.
     */
    private static final String ORDER_BY_SOURCE_TEXT = KEY_SOURCE_TEXT + " COLLATE NOCASE ASC";

    /**
     * Bound as strings, yet they match the INTEGER flag columns because the column affinity
     * converts the text 1 or 0 to an integer before comparing; ContentValues booleans are stored
     * as 1 and 0.
     */
    private static final String TRUE = "1";
    private static final String FALSE = "0";

    private final AppPreferences appPreferences;
    private final FavoritesDBOpener dbOpener;

    public FavoritesDB(AppPreferences appPreferences, Context context) {
        this.appPreferences = appPreferences;
        this.dbOpener = new FavoritesDBOpener(context);
    }

    /**
     * The helper keeps one open connection and creates the table on first use.
     */
    private SQLiteDatabase getDatabase() {
        return dbOpener.getWritableDatabase();
    }

    @Override
    public boolean insertFavorite(FavoriteModel favorite) {
        // A null translation id or searched text is stored as NULL, which the schema permits; a
        // null in any NOT NULL column makes the insert fail and return false.
        ContentValues values = new ContentValues();
        values.put(KEY_UUID, favorite.getUuid());
        values.put(KEY_TRANSLATION_ID, favorite.getTranslationId());
        values.put(KEY_SOURCE_TEXT, favorite.getSourceTranslation());
        values.put(KEY_TARGET_TEXT, favorite.getTargetTranslation());
        values.put(KEY_SEARCHED_TEXT, favorite.getOriginalSearchedText());
        values.put(KEY_SOURCE_LANG, favorite.getSourceLanguageIsoCode());
        values.put(KEY_TARGET_LANG, favorite.getTargetLanguageIsoCode());
        // The flags are taken from the model, so a favorite can be inserted already marked as
        // deleted or synchronized.
        values.put(KEY_DELETED, favorite.isDeleted());
        values.put(KEY_SYNCHRONIZED, favorite.isSynchronized());
        // insert returns -1 on failure, which includes a uuid that is already stored.
        return getDatabase().insert(DB_TABLE_FAVORITES_NAME, null, values) >= 0;
    }

    /**
     * Marks the favorite as deleted; false when no favorite has that uuid.
     */
    @Override
    public boolean deleteFavorite(String uuid) {
        ContentValues values = new ContentValues();
        values.put(KEY_DELETED, true);
        return getDatabase().update(DB_TABLE_FAVORITES_NAME, values, WHERE_UUID, new String[]{uuid}) > 0;
    }

    /**
     * Every stored favorite, the ones marked as deleted included.
     */
    @Override
    public List<FavoriteModel> getAllFavorites() {
        // The result can be empty but is never null, and favoritesFromCursor closes the cursor.
        Cursor cursor = getDatabase().query(DB_TABLE_FAVORITES_NAME, DB_TABLE_FAVORITES_COLS,
                null, null, null, null, ORDER_BY_SOURCE_TEXT);
        return favoritesFromCursor(cursor);
    }

    /**
     * Favorites of the pair in either direction, without the ones marked as deleted.
     */
    @Override
    public List<FavoriteModel> getFavoritesForLanguagePair(String sourceLang, String targetLang) {
        Cursor cursor = getDatabase().query(DB_TABLE_FAVORITES_NAME, DB_TABLE_FAVORITES_COLS,
                WHERE_NOT_DELETED_FOR_PAIR, new String[]{FALSE, sourceLang, targetLang, targetLang, sourceLang},
                null, null, ORDER_BY_SOURCE_TEXT);
        return favoritesFromCursor(cursor);
    }

    @Override
    public boolean deleteAndClearFavorite(String uuid) {
        // Removes the row whatever its flags, so a deletion not yet sent to the server is lost;
        // false when no row has that uuid.
        return getDatabase().delete(DB_TABLE_FAVORITES_NAME, WHERE_UUID, new String[]{uuid}) > 0;
    }

    @Override
    public void clearDeletedFavorites() {
        // Drops every row marked as deleted, whether or not it was synchronized.
        getDatabase().delete(DB_TABLE_FAVORITES_NAME, WHERE_DELETED, new String[]{TRUE});
    }

    @Override
    public boolean markFavoriteAsSynchronized(String uuid) {
        ContentValues values = new ContentValues();
        values.put(KEY_SYNCHRONIZED, true);
        // Leaves the deleted flag alone; false when no row has that uuid.
        return getDatabase().update(DB_TABLE_FAVORITES_NAME, values, WHERE_UUID, new String[]{uuid}) > 0;
    }

    @Override
    public void markAllFavoritesAsNotSynchronized() {
        ContentValues values = new ContentValues();
        values.put(KEY_SYNCHRONIZED, false);
        // A null where clause updates every row, deleted ones included, so a following
        // clearNotSynchronizedDeletedFavorites removes every row marked as deleted.
        getDatabase().update(DB_TABLE_FAVORITES_NAME, values, null, null);
    }

    /**
     * Deletions the server never knew about need not be sent, so those rows go for good.
     */
    @Override
    public void clearNotSynchronizedDeletedFavorites() {
        // Arguments in placeholder order: deleted equal to 1, synchronized equal to 0.
        getDatabase().delete(DB_TABLE_FAVORITES_NAME, WHERE_DELETED_AND_NOT_SYNCHRONIZED,
                new String[]{TRUE, FALSE});
    }

    @Override
    public boolean replaceFavoriteUuid(String oldUuid, String newUuid) {
        ContentValues values = new ContentValues();
        values.put(KEY_UUID, newUuid);
        // The row keeps its flags under the new uuid; false when oldUuid is not stored, and the
        // UNIQUE constraint rejects a newUuid that already exists.
        return getDatabase().update(DB_TABLE_FAVORITES_NAME, values, WHERE_UUID, new String[]{oldUuid}) > 0;
    }

    private static List<FavoriteModel> favoritesFromCursor(Cursor cursor) {
        // getCount sizes the list up front; the cursor starts before the first row, so moveToNext
        // visits each row once and returns false at once on an empty result.
        List<FavoriteModel> favorites = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            favorites.add(favoriteFromCursor(cursor));
        }
        // Closed after the loop, so the caller gets a plain list with nothing left open.
        cursor.close();
        return favorites;
    }

    /**
     * Reads by fixed column index, so the cursor must be projected with DB_TABLE_FAVORITES_COLS.
     */
    private static FavoriteModel favoriteFromCursor(Cursor cursor) {
        // The flags are read as integers and any nonzero value counts as true.
        return FavoriteModel.builder()
                .setUuid(cursor.getString(COL_UUID))
                .setTranslationId(cursor.getString(COL_TRANSLATION_ID))
                .setSourceTranslation(cursor.getString(COL_SOURCE_TEXT))
                .setTargetTranslation(cursor.getString(COL_TARGET_TEXT))
                .setOriginalSearchedText(cursor.getString(COL_SEARCHED_TEXT))
                .setSourceLanguageIsoCode(cursor.getString(COL_SOURCE_LANG))
                .setTargetLanguageIsoCode(cursor.getString(COL_TARGET_LANG))
                .setDeleted(cursor.getInt(COL_DELETED) != 0)
                .setSynchronized(cursor.getInt(COL_SYNCHRONIZED) != 0)
                .build();
    }

    private static class FavoritesDBOpener extends SQLiteOpenHelper {

        FavoritesDBOpener(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(DB_CREATE_FAVORITES);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Every upgrade discards the old table and its rows before recreating it empty.
            db.execSQL("DROP TABLE IF EXISTS " + DB_TABLE_FAVORITES_NAME);
            onCreate(db);
        }
    }
}
