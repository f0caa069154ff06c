package com.draritia.onlinedictionary.completion;

import android.widget.Filter;

import com.draritia.onlinedictionary.dictionary.Dictionary;
import com.draritia.onlinedictionary.request.RequestCompletion;

import java.net.HttpURLConnection;
import java.util.List;

/**
 * Auto completion filter for performing requests and publishing auto completion entries
 * 
 * 
 */
public class CompletionFilter extends Filter {
	private static final String TAG = CompletionFilter.class.getName();

	/** the auto completion adapter */
	private GenericCompletionAdapter mAdapter;

	/**
	 * Instantiates a new completion filter.
	 * 
	 * @param adapter
	 *            the auto completion adapter
	 */
	public CompletionFilter(GenericCompletionAdapter adapter) {
		mAdapter = adapter;
	}

	/**
	 * Performs main functionality of this Filter: Getting a list of completions from the WEB service for the current
	 * dictionary (but only if a word is entered)
	 * 
	 * @return FilterResults which can be displayed
	 */
	@Override
	protected FilterResults performFiltering(CharSequence constraint) {
		// Filter runs this on a worker thread, so the blocking request is made here.
		// publishResults then runs on the UI thread.
		FilterResults filteredResults = new FilterResults();

		// A null constraint returns count 0, so publishResults invalidates the data set.
		if (constraint != null) {
			try {
				// Read through the synchronized getter, because this runs off the UI thread.
				Dictionary dict = mAdapter.getDictionary();
				if (dict != null) {
					RequestCompletion request = new RequestCompletion(dict, constraint.toString());
					request.performRequest();
					String data = request.getData();

					// A non-OK status leaves count at 0. Any exception (network or JSON) is
					// swallowed the same way, so failures look like no completions.
					if (request.getHttpStatusCode() == HttpURLConnection.HTTP_OK) {
						// create completion entries
						List<CompletionEntry> entries = CompletionEntry.buildList(data);
						filteredResults.values = entries;
						filteredResults.count = entries.size();
					}
				}
			} catch (Exception ignore) {
			}
		}
		return filteredResults;
	}

	/**
	 * Sets the data of the adapter to the output from the request
	 * 
	 * @param contraint
	 *            the current text of the auto completion view
	 * @param results
	 *            the results of performing the filter operation
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void publishResults(CharSequence contraint, FilterResults results) {
		// On an empty result the adapter keeps its old data but is marked invalidated.
		if (results != null && results.count > 0) {
			List<CompletionEntry> completion = (List<CompletionEntry>) results.values;
			mAdapter.setCompletionData(completion);
			mAdapter.notifyDataSetChanged();
		} else {
			mAdapter.notifyDataSetInvalidated();
		}
	}
}
