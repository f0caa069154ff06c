/*
 * Shows one favorite as a row with a source line and a target line, each holding formatted text
 * and a language flag. The constructor inflates the layout and caches the child views once, so
 * setFavorite can be called again on the same row, for example when a list reuses it.
 */
package com.draritia.onlinedictionary.favorites.listitem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.dictionary.Language;
import com.draritia.onlinedictionary.favorites.Favorite;
import com.draritia.onlinedictionary.results.classes.TextClassFormatter;

public class ListItemFavorite extends LinearLayout {
	
	// Sub-views
	protected RelativeLayout mSourceLayout, mTargetLayout;
	protected TextView mSourceText, mTargetText;
	protected ImageView mSourceFlag, mTargetFlag;
	
	// Data
	protected Favorite mFavorite;
	
	public ListItemFavorite(Context context) {
		super(context);
		inflateView();
	}
	
	public void setFavorite(Favorite favorite) {
		mFavorite = favorite;
		
		// A side with empty text is hidden with GONE rather than INVISIBLE, so it takes no space.
		// Each call sets the visibility of both sides, so a reused row never keeps a line from its
		// previous favorite.
		if (favorite.getSourceText().length() > 0) {
			Language sourceLang = favorite.getSourceLanguage();
			mSourceLayout.setVisibility(View.VISIBLE);
			mSourceText.setText(TextClassFormatter.formatTaggedText(favorite.getSourceText()));
			mSourceFlag.setImageResource(sourceLang.getFlagResId());
		}
		else
			mSourceLayout.setVisibility(View.GONE);
		
		if (favorite.getTargetText().length() > 0) {
			Language targetLang = favorite.getTargetLanguage();
			mTargetLayout.setVisibility(View.VISIBLE);
			mTargetText.setText(TextClassFormatter.formatTaggedText(favorite.getTargetText()));
			mTargetFlag.setImageResource(targetLang.getFlagResId());
		}
		else
			mTargetLayout.setVisibility(View.GONE);
	}
	
	private void inflateView() {
		// Inflate view
		LayoutInflater.from(getContext()).inflate(R.layout.list_item_favorite, this);
		
		// Get subviews
		mSourceLayout = (RelativeLayout) findViewById(R.id.list_item_favorite_source_layout);
		mTargetLayout = (RelativeLayout) findViewById(R.id.list_item_favorite_target_layout);
		
		mSourceText = (TextView) findViewById(R.id.list_item_favorite_source_text);
		mTargetText = (TextView) findViewById(R.id.list_item_favorite_target_text);
		mSourceFlag = (ImageView) findViewById(R.id.list_item_favorite_source_flag);
		mTargetFlag = (ImageView) findViewById(R.id.list_item_favorite_target_flag);
	}
}
