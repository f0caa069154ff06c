package com.draritia.onlinedictionary.completion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.draritia.onlinedictionary.completion.listitem.ListItemCompletionEntry;
import com.draritia.onlinedictionary.dictionary.Dictionary;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implements a generic adapter for auto completion of search words
 * 
 * 
 */
public class GenericCompletionAdapter extends BaseAdapter implements Filterable {

	/** the context used to create views */
	private Context mContext;

	/** the data to be displayed */
	private List<CompletionEntry> mData;

	/** the current dictionary */
	private Dictionary mDictionary;

	/**
	 * Instantiates a new generic completion adapter.
	 * 
	 * @param context
	 *            the context to be used to create views
	 */
	public GenericCompletionAdapter(Context context) {
		mContext = context;
		mData = new ArrayList<CompletionEntry>();
		// DE_EN is used until setDictionary is called, so getDictionary is non-null unless null is
		// set explicitly.
		mDictionary = Dictionary.DE_EN;
	}

	/**
	 * Sets the current dictionary.
	 * 
	 * @param dictionary
	 *            current dictionary
	 */
	public synchronized void setDictionary(Dictionary dictionary) {
		// Synchronized because CompletionFilter reads the dictionary from its worker thread.
		mDictionary = dictionary;
	}

	/**
	 * Gets the current dictionary.
	 * 
	 * @return the current dictionary
	 */
	public synchronized Dictionary getDictionary() {
		return mDictionary;
	}

	/**
	 * Sets the data of this adapter.
	 * 
	 * @param data
	 *            list of completion entries
	 */
	public void setCompletionData(List<CompletionEntry> data) {
		// Not synchronized. It is called from publishResults on the UI thread, and it stores the
		// given list reference itself.
		mData = data;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		return mData.size();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public CompletionEntry getItem(int index) {
		return mData.get(index);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int index) {
		// Every item has id 0, so item ids cannot tell entries apart.
		return 0;
	}

	/**
	 * Returns the view for a completion entry, reusing the given view if it is
	 * a ListItemCompletionEntry
	 * 
	 * @param index
	 *            position of the entry
	 * @param v
	 *            view to reuse
	 * @param parent
	 *            parent view
	 */
	@Override
	public View getView(int index, View v, ViewGroup parent) {
		CompletionEntry item = getItem(index);

		ListItemCompletionEntry returnView = null;
		// A recycled view of any other type is ignored, and a new item is built instead.
		if (v instanceof ListItemCompletionEntry) {
			ListItemCompletionEntry listItem = (ListItemCompletionEntry) v;
			listItem.setCompletionEntry(item);
			returnView = listItem;
		} else {
			returnView = new ListItemCompletionEntry(mContext, item);
		}

		return returnView;
	}

	/**
	 * Creates a new filter
	 * 
	 * @return the filter
	 */
	@Override
	public Filter getFilter() {
		// Every call creates a new filter, and all of them read and write this adapter.
		CompletionFilter filter = new CompletionFilter(this);
		return filter;
	}
}
