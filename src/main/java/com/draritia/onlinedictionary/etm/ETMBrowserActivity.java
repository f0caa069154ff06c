/*
 * Test and maintenance menu screen. Its public handlers take a View, the signature android:onClick
 * needs, so the layout can bind buttons to them. Every handler except the crash test starts one
 * test activity with an explicit intent and leaves this screen on the back stack.
 */
package com.draritia.onlinedictionary.etm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.etm.history.ETMHistoryActivity;
import com.draritia.onlinedictionary.etm.tests.ETMTestAutocompletionActivity;
import com.draritia.onlinedictionary.etm.tests.ETMTestFavoritesDB;
import com.draritia.onlinedictionary.etm.tests.ETMTestRequestRunnerActivity;
import com.draritia.onlinedictionary.etm.trainer.ETMTrainerAuthActivity;
import com.draritia.onlinedictionary.etm.trainer.ETMTrainerLessonsActivity;

public class ETMBrowserActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.etm_browser_activity);
	}

	/**
	 * Calls length() on a null reference, so the click throws an uncaught NullPointerException on
	 * the UI thread and the process stops.
	 */
	public void onClickedTestAppCrash(View v) {
		String nullString = null;
		String.format("This will cause a crash: %d", nullString.length());
	}

	public void onClickedTestRequestRunner(View v) {
		Intent intent = new Intent(this, ETMTestRequestRunnerActivity.class);
		startActivity(intent);
	}

	public void onClickedTestAutocompletion(View v) {
		Intent intent = new Intent(this, ETMTestAutocompletionActivity.class);
		startActivity(intent);
	}

	public void onClickedTestFavoritesDB(View v) {
		Intent intent = new Intent(this, ETMTestFavoritesDB.class);
		startActivity(intent);
	}
	
	public void onClickedHistory(View v) {
		Intent intent = new Intent(this, ETMHistoryActivity.class);
		startActivity(intent);
	}

	public void onClickedTrainerAuth(View v) {
		Intent intent = new Intent(this, ETMTrainerAuthActivity.class);
		startActivity(intent);
	}

	public void onClickedTrainerLessons(View v) {
		Intent intent = new Intent(this, ETMTrainerLessonsActivity.class);
		startActivity(intent);
	}
}
