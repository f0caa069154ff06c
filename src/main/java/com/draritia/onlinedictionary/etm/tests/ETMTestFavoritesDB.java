/*
 * Exercises the favorites database by hand. Each handler takes the clicked View, builds its own
 * FavoritesDB on this activity and calls open, clean, close or deleteDatabase directly, so no
 * connection is kept between clicks.
 */
package com.draritia.onlinedictionary.etm.tests;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.favorites.FavoritesDB;

public class ETMTestFavoritesDB extends Activity {
	/* Private constants ---------------------------------------------------------------- */
	private static final String TAG = ETMTestFavoritesDB.class.getSimpleName();

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.etm_test_favorites_db);
	}

	public void onClickedTestOpenClose(View v) {
		Log.d(TAG, "onClickedTestOpenClose(): testing open/close/delete");

		FavoritesDB fdb = new FavoritesDB(this);

		// Opening and then closing with nothing in between, followed by deleting the database,
		// checks that these three calls can follow one another on a fresh instance.
		fdb.open();
		fdb.close();
		fdb.deleteDatabase();
	}

	public void onClickedClean(View v) {
		FavoritesDB fdb = new FavoritesDB(this);

		fdb.open();
		// clean runs between open and close, so it works on an open connection.
		fdb.clean();
		fdb.close();
	}

	public void onClickedAddRandomItem(View v) {
		FavoritesDB fdb = new FavoritesDB(this);

		fdb.open();
		fdb.close();
	}

	public void onClickedDeleteDatabase(View v) {
		FavoritesDB fdb = new FavoritesDB(this);

		// Deletion is called without opening the database first, and its boolean result goes to
		// the log.
		boolean ok = fdb.deleteDatabase();

		Log.d(TAG, "Deleting database: " + ok);
	}
}
