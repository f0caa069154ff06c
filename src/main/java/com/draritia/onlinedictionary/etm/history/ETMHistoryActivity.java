/*
 * Shows which history databases exist and how many entries each holds, and offers a button that
 * deletes them all. The status text is rebuilt on every resume and after each delete.
 */
package com.draritia.onlinedictionary.etm.history;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.dictionary.Dictionary;
import com.draritia.onlinedictionary.history.HistoryDB;

import java.util.List;

public class ETMHistoryActivity extends Activity {
	
	private TextView mStatus;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.etm_history_activity);
		mStatus = (TextView)findViewById(R.id.etm_history_status);
	}
	
	/**
	 * Refreshing here keeps the counts current after returning from other screens.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		showStatus();
	}
	
	/**
	 * Re-reads the list right away, so the status shows zero databases after deletion.
	 */
	public void onClickedDelete(View v) {
		HistoryDB.deleteAllDatabases(this);
		showStatus();
	}
	
	/**
	 * Opens each history database in turn, counts its entries and closes it before the next one,
	 * producing text such as "Available 2 history DBs:\nenpl(5) depl(0) \n".
	 */
	private void showStatus() {
		StringBuilder builder = new StringBuilder();
		List<Dictionary> dbs = HistoryDB.getHistoryDatabases(this);
		builder.append(String.format("Available %d history DBs:\n", dbs.size()));
		for (Dictionary dictionary : dbs) {
			HistoryDB db = new HistoryDB(this, dictionary);
			db.open();
			builder.append(String.format("%s(%s) ", dictionary.getCode(), db.countHistoryEntries()));
			db.close();
		}
		builder.append("\n");
		mStatus.setText(builder.toString());
	}
}
