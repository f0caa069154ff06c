package com.draritia.onlinedictionary.completion.listitem;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.completion.CompletionEntry;

/**
 * List item for auto completion of search words
 * 
 */
public class ListItemCompletionEntry extends LinearLayout {

	@SuppressWarnings("unused")
	private static final String TAG = ListItemCompletionEntry.class.getSimpleName();

	/** the name of the entry */
	protected TextView mText;

	/** the flag of the entry representing the language */
	protected ImageView mFlag;

	/** the entry */
	protected CompletionEntry mEntry;

	/**
	 * Creation of ListItemCompletionEntry
	 * 
	 * @param context
	 *            the context
	 * @param entry
	 *            the completion entry
	 */
	public ListItemCompletionEntry(Context context, CompletionEntry entry) {
		super(context);
		inflateView();
		// inflateView must run first, because setCompletionEntry uses mText and mFlag.
		setCompletionEntry(entry);
	}

	/**
	 * Sets the completion entry.
	 * 
	 * @param entry
	 *            the new completion entry
	 */
	public void setCompletionEntry(CompletionEntry entry) {
		// Also called on recycled views, so it overwrites both the text and the flag.
		mText.setText(entry.getValue());
		// The flag comes from the entry's language, so the entry must carry a language.
		mFlag.setImageResource(entry.getLanguage().getFlagResId());
	}

	/**
	 * Internal method for view inflating
	 */
	private void inflateView() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// Inflating into this attaches the children, so the lookups below find them.
		inflater.inflate(R.layout.list_item_completion_entry, this);

		mText = (TextView) findViewById(R.id.list_item_completion_entry_text);
		mFlag = (ImageView) findViewById(R.id.list_item_completion_entry_flag);
	}
}
