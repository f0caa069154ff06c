/*
 * Wires an AutoCompleteTextView and a ListView to two completion adapters, so both ways of showing
 * completions can be tried side by side. The orientation seen in onStart picks the mode. In
 * landscape, the text view's own dropdown is fed by the generic adapter, which is set to EN_FR. In
 * portrait, the dropdown adapter is cleared and the activity, registered as a TextWatcher,
 * forwards each edit to the list adapter through afterTextChanged. The request callbacks only log.
 */
package com.draritia.onlinedictionary.etm.tests;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.completion.CompletionEntry;
import com.draritia.onlinedictionary.completion.GenericCompletionAdapter;
import com.draritia.onlinedictionary.completion.ListViewCompletionAdapter;
import com.draritia.onlinedictionary.dictionary.Dictionary;
import com.draritia.onlinedictionary.request.Request;
import com.draritia.onlinedictionary.request.RequestListener;
import com.draritia.onlinedictionary.request.RequestRunner;
import com.draritia.onlinedictionary.legacy.utils.Utils;

/**
 * This activity is used for viewing and testing AutoCompleteTextView components for autocompletion.
 * 
 */
public class ETMTestAutocompletionActivity extends Activity implements RequestListener, TextWatcher {
	/* Private constants ---------------------------------------------------------------- */
	private static final String TAG = ETMTestAutocompletionActivity.class.getName();

	/* Private members ---------------------------------------------------------------- */
	private AutoCompleteTextView	mText;
	private ListView				mList;
	private GenericCompletionAdapter mGenericAdapter;
	private ListViewCompletionAdapter mListViewAdapter;
	private RequestRunner mRunner;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.etm_test_autocompletion_activity);

		// The runner is created with this activity as its listener, so its events arrive in
		// requestStarted and requestCompleted below.
		mRunner = new RequestRunner(this);

		
		mText = (AutoCompleteTextView)findViewById(R.id.etm_test_autocomplete_text);
		mList = (ListView)findViewById(R.id.etm_test_autocomplete_list);

		/* Setup the listener */
		mText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The clicked position is looked up in the generic adapter, which is the adapter
				// attached to the text view in landscape.
				CompletionEntry complentry = mGenericAdapter.getItem(position);
				Log.d(TAG, String.format("onItemClick(): %d - %s", position, complentry.getValue())); 
			}
		});

		/* Create the adapters */
		mGenericAdapter = new GenericCompletionAdapter(this);
		// The generic adapter gets its dictionary once, up front; the list adapter instead
		// receives EN_FR with every request in afterTextChanged.
		mGenericAdapter.setDictionary(Dictionary.EN_FR);
		
		mListViewAdapter = new ListViewCompletionAdapter(this);
		mList.setAdapter(mListViewAdapter);
	}

	@Override
	protected void onStart() {
		super.onStart();

		Configuration config = getResources().getConfiguration();
		if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
			Log.d(TAG, "onStart(): portrait");
			/* clear the completion adapter and add the text changed listener */
			mText.setAdapter((GenericCompletionAdapter)null);
			// onStart runs again each time the activity comes back to the foreground. Removing the
			// watcher before adding it keeps it registered at most once; without this, each
			// restart would add another watcher and send duplicate completion requests per
			// keystroke.
			mText.removeTextChangedListener(this);
			mText.addTextChangedListener(this);
		}
		else {
			Log.d(TAG, "onStart(): landscape");
			/* set the completion adapter and remove the watcher */
			mText.setAdapter(mGenericAdapter);
			// In landscape the watcher is taken off, so typing no longer drives the list adapter
			// and only the dropdown adapter reacts.
			mText.removeTextChangedListener(this);
		}
	}

	@Override
	public void requestStarted(Request request) {
		Log.d(TAG, "");
	}

	@Override
	public void requestCompleted(Request request) {
		Log.d(TAG, "requestCompleted()");
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Every edit, including one that empties the field, sends the whole current text as a new
		// completion request.
		mListViewAdapter.requestCompletion(Dictionary.EN_FR, s.toString()); 
	}

	protected void showMsg(String msg) {
		Log.d(TAG, msg);
		Utils.showToastMessage(this, msg);
	}
}
