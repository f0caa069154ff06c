/*
 * A list row that shows a source and a target language name joined by a double right angle
 * quotation mark, in the app's sans font. The public constructor inflates the layout before
 * filling the text, because setLanguages writes into the inflated text view. createItem reuses a
 * recycled row of this class by only resetting its text, and otherwise builds a new row.
 */
package com.draritia.onlinedictionary.results.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.utils.Utils;

/**
 * A listitem with languages information
 *
 */
public class ListItemResultsLanguages extends LinearLayout {
	/** Text within the itemview */
	private TextView mText;
	/**
	 * This constructor does not inflate the layout, so mText stays unset, and setLanguages needs
	 * inflateView to have run first.
	 */
	ListItemResultsLanguages(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public ListItemResultsLanguages(Context context,
			String langFrom, String langTo) {
		super(context);
		inflateView();
		setLanguages(langFrom, langTo);
	}
	public void setLanguages(String langFrom, String langTo) {
		// For example, "English" and "German" become "English » German"; String.format turns a
		// null argument into the text "null".
		String txt = String.format("%s \u00bb %s", langFrom, langTo);
		mText.setText(txt);
	}
	
	private void inflateView() {
		LayoutInflater.from(getContext()).inflate(
				R.layout.list_item_results_languages, this);
		mText = (TextView) findViewById(R.id.list_item_results_languages_text);		
		mText.setTypeface(Utils.getSansFont(getContext()));
	}
	
	/**
	 * Shortcut to create instance, reusing convertView where possible
	 * @param context
	 * @param langFrom
	 * @param langTo
	 * @param convertView
	 * @return
	 */
	public static View createItem(Context context, String langFrom, String langTo, View convertView) {
		ListItemResultsLanguages vi = null;
		// A null or differently typed convertView fails instanceof, so a new row is built.
		if (convertView instanceof ListItemResultsLanguages) {
			vi = (ListItemResultsLanguages) convertView;
			vi.setLanguages(langFrom, langTo);
		} else {
			vi = new ListItemResultsLanguages(context, langFrom, langTo);
		}
		return vi;
	}
}
