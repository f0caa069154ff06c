package com.draritia.onlinedictionary.completion;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draritia.onlinedictionary.dictionary.Dictionary;
import com.draritia.onlinedictionary.request.Request;
import com.draritia.onlinedictionary.request.RequestCompletion;
import com.draritia.onlinedictionary.request.RequestListener;
import com.draritia.onlinedictionary.request.RequestRunner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Adapter for a ListView for auto completion of search words based on the RequestCompletion
 * 
 * 
 */
public class ListViewCompletionAdapter extends BaseAdapter implements RequestListener {

	private RequestRunner mRunner;
	private List<CompletionEntry> mCompletionEntries;
	private Context mContext;
	private String mLastRequestedWord;
	private Dictionary mDictionary;

	/**
	 * Class constructor
	 * 
	 * @param context
	 *            the context used to create views
	 */
	public ListViewCompletionAdapter(Context context) {
		mContext = context;
		mRunner = new RequestRunner(this);
		mLastRequestedWord = "";
		mDictionary = null;
		mCompletionEntries = new ArrayList<CompletionEntry>();
	}

	/**
	 * Generic method for requesting a result list with the Request completion
	 * Class and the RequestRunner
	 * 
	 * @param dictionary
	 *            Current dictionary
	 * @param word
	 *            Current entered word
	 */
	public void requestCompletion(Dictionary dictionary, String word) {
		// The dictionary is kept so that requestCompleted can repeat the request for the latest
		// word.
		mDictionary = dictionary;
		// The latest word is remembered so that a response for an older word can be detected in
		// requestCompleted.
		mLastRequestedWord = word;
		mRunner.runRequest(new RequestCompletion(dictionary, word));
	}

	@Override
	public int getCount() {
		return mCompletionEntries.size();
	}

	@Override
	public CompletionEntry getItem(int index) {
		return mCompletionEntries.get(index);
	}

	@Override
	public long getItemId(int index) {
		return 0;
	}

	@Override
	public View getView(int index, View v, ViewGroup parent) {
		CompletionEntry item = getItem(index);
		// Views are never recycled. A new TextView is built on every call.
		TextView view = new TextView(mContext);
		view.setTextAppearance(mContext, android.R.style.TextAppearance_Medium);
		view.setBackgroundColor(Color.WHITE);
		view.setTextColor(Color.BLACK);
		view.setText(item.getValue());
		return view;
	}

	@Override
	public void requestStarted(Request request) {

	}

	@Override
	public void requestCompleted(Request request) {
		RequestCompletion r = (RequestCompletion) request;
		try {
			// A parse failure clears the list rather than keeping the previous entries.
			mCompletionEntries = r.getCompletionEntries();
		} catch (JSONException e) {
			mCompletionEntries = new ArrayList<CompletionEntry>();
		}
		notifyDataSetChanged();
		/* if text has changed while loading the completion */
		if (!r.getWord().equals(mLastRequestedWord)) {
			// The entries shown belong to the older word until this follow-up completes. Once the
			// words match, no further request is made, so the chain stops.
			requestCompletion(mDictionary, mLastRequestedWord);
		}
	}
}
