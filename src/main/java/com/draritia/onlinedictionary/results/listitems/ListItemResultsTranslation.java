/*
 * A list row for a QueryTranslation, with a source line, a target line and a favorite icon, each
 * shown or hidden on its own. setTranslation formats each side through TextClassFormatter and
 * hides any side that is absent. setIsFavorite is called neither by the constructor nor by
 * createItem, so the icon keeps whatever visibility the layout or an earlier call gave it, and a
 * caller has to set it for each row.
 */
package com.draritia.onlinedictionary.results.listitems;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.query.QueryTranslation;
import com.draritia.onlinedictionary.results.classes.TextClassFormatter;
import com.draritia.onlinedictionary.utils.Utils;

/**
 * ListItemResultsTranslation is a ListItem for QueryTranslation
 * 
 */
public class ListItemResultsTranslation extends LinearLayout {
	protected TextView mTextSource;
	protected TextView mTextTarget;
	protected ImageView mFavoriteIcon;

	public ListItemResultsTranslation(Context context,
			final QueryTranslation translation) {
		super(context);
		inflateView();
		setTranslation(translation);
	}

	public void setTranslation(QueryTranslation translation) {

		// GONE rather than INVISIBLE, so a missing source takes no space and the target line moves
		// up.
		if (!translation.hasSource())
			mTextSource.setVisibility(View.GONE);
		else {
			Spannable src = TextClassFormatter.formatTaggedText(translation
					.getSource());
			mTextSource.setText(src);
			// a recycled view may have been hidden before
			mTextSource.setVisibility(View.VISIBLE);
		}

		// When both sides are missing, only the favorite icon can remain visible in the row.
		if (!translation.hasTarget())
			mTextTarget.setVisibility(View.GONE);
		else {
			Spannable trg = TextClassFormatter.formatTaggedText(translation
					.getTarget());
			mTextTarget.setText(trg);
			mTextTarget.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The icon is hidden with GONE, so the space it took is freed when the entry is not a
	 * favorite.
	 */
	public void setIsFavorite(boolean is_favorite) {
		if (is_favorite) {
			mFavoriteIcon.setVisibility(View.VISIBLE);
		} else {
			mFavoriteIcon.setVisibility(View.GONE);
		}
	}

	private void inflateView() {
		LayoutInflater.from(getContext()).inflate(
				R.layout.list_item_results_translation, this);
		mTextSource = (TextView) findViewById(R.id.list_item_results_translation_source);
		mTextTarget = (TextView) findViewById(R.id.list_item_results_translation_target);
		// Only the two text views get the sans font, and the icon needs none.
		mFavoriteIcon = (ImageView) findViewById(R.id.list_item_results_translation_favorite); 
					
		mTextSource.setTypeface(Utils.getSansFont(getContext()));
		mTextTarget.setTypeface(Utils.getSansFont(getContext()));
	}

	public static View createItem(Context context,
			QueryTranslation queryTranslation, View convertView) {
		ListItemResultsTranslation vi = null;
		// Reuse goes through setTranslation, which restores visibility on both text lines but
		// leaves the favorite icon untouched.
		if (convertView instanceof ListItemResultsTranslation) {
			vi = (ListItemResultsTranslation) convertView;
			vi.setTranslation(queryTranslation);
		} else {
			vi = new ListItemResultsTranslation(context, queryTranslation);
		}
		return vi;
	}
}
