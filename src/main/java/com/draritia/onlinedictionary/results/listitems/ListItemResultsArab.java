package com.draritia.onlinedictionary.results.listitems;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.query.QueryArab;
import com.draritia.onlinedictionary.results.classes.TextClassFormatter;
import com.draritia.onlinedictionary.utils.Utils;

/**
 * ListItemResultsArab is ListItem for search results of type {@link QueryArab}
 */
public class ListItemResultsArab extends LinearLayout {
	/** Text within the itemview */
	private TextView mText;
	/**
	 * This constructor skips inflateView, so mText stays null and setArab throws until the layout
	 * is inflated.
	 */
	ListItemResultsArab(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public ListItemResultsArab(Context context,
			QueryArab arab) {
		super(context);
		inflateView();
		setArab(arab);
	}
	public void setArab(QueryArab arab) {
		// An empty header shows a fixed placeholder instead of running the markup formatter on
		// nothing.
		if (arab.getHeader().length() == 0) {
			mText.setText("Arab is empty");
		} else {
			Spannable s = TextClassFormatter.formatTaggedText(arab.getHeader());
			mText.setText(s);
		}
	}
	
	private void inflateView() {
		LayoutInflater.from(getContext()).inflate(
				R.layout.list_item_results_arab, this);
		mText = (TextView) findViewById(R.id.list_item_results_arab_text);
		
		mText.setTypeface(Utils.getSansFont(getContext()));
	}
	
	
	/**
	 * A shortcut to create this list item, accepts convertView (then sets the Arab attribute)
	 * @param context
	 * @param queryArab
	 * @param convertView
	 * @return
	 */
	public static View createItem(Context context, QueryArab queryArab,
			View convertView) {
		ListItemResultsArab vi = null;
		// A null convertView or one of another item type fails instanceof and gets a new item; a
		// matching view is refilled in place.
		if (convertView instanceof ListItemResultsArab) {
			vi = (ListItemResultsArab) convertView;
			vi.setArab(queryArab);
		} else {
			vi = new ListItemResultsArab(context, queryArab);
		}
		return vi;
	}
}
