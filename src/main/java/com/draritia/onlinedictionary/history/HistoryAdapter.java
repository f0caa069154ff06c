/*
 * Feeds a list view with the history of one dictionary, read in full from that dictionary's
 * HistoryDB into memory. setDictionary must come before insertHistoryEntry, because only
 * reloadDatabase creates the database object. Each access opens the database, does one read or
 * write, and closes it again.
 */
package com.draritia.onlinedictionary.history;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.draritia.onlinedictionary.dictionary.Dictionary;
import com.draritia.onlinedictionary.history.listitem.ListItemHistoryEntry;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends BaseAdapter {
	
	private Context mContext;
	private List<HistoryEntry> mEntries;
	
	private Dictionary mDictionary;
	private HistoryDB mDb;
	
	public HistoryAdapter(Context ctx) {
		mContext = ctx;
		mDictionary = null;
		mDb = null;
		mEntries = new ArrayList<HistoryEntry>();
	}
	
	public void setDictionary(Dictionary dictionary) {
		mDictionary = dictionary;
		reloadDatabase();
	}
	
	/**
	 * Writes the query, then rereads the whole sorted list so that a new or replaced entry shows
	 * at its place. Needs a prior setDictionary with a non-null dictionary.
	 */
	public void insertHistoryEntry(String query, Dictionary dictionary) {
		mDb.open();
		mDb.insertHistory(query);
		mEntries = mDb.getHistory();
		mDb.close();
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return mEntries.size();
	}

	@Override
	public HistoryEntry getItem(int position) {
		return mEntries.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HistoryEntry entry = getItem(position);
		ListItemHistoryEntry lentry;
		
		// Only a recycled row of the right type is refilled and reused; any other convertView is
		// ignored and a new row is built.
		if (convertView instanceof ListItemHistoryEntry) {
			lentry = (ListItemHistoryEntry) convertView;
			lentry.setHistoryEntry(entry);
		}
		else {
			lentry = new ListItemHistoryEntry(mContext, entry);
		}
			
		return lentry;
	}

	public void reloadDatabase() {
		// With no dictionary set, the call does nothing and the current list stays.
		if (mDictionary != null) {
			mDb = new HistoryDB(mContext, mDictionary);
			mDb.open();
			mEntries = mDb.getHistory();
			mDb.close();
			notifyDataSetChanged();
		}
	}
}
