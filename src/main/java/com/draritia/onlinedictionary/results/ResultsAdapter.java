/*
 * Feeds a list view with a flat, mixed list of search results and builds each row by the entry's
 * runtime type: language header, rom line, arab line, translation, ad slot, or a plain-text
 * fallback. setResult replaces the list, may insert an ad placeholder first, records the language
 * pair and rebuilds the favorites lookup keyed by hash. getView and isFavorite check translation
 * rows against that lookup. One ad view is built lazily and reused until setResult with an ad,
 * clear or showBanner drops it.
 */
package com.draritia.onlinedictionary.results;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.dictionary.Language;
import com.draritia.onlinedictionary.favorites.Favorite;
import com.draritia.onlinedictionary.logger.Logger;
import com.draritia.onlinedictionary.query.QueryArab;
import com.draritia.onlinedictionary.query.QueryResult;
import com.draritia.onlinedictionary.query.QueryRom;
import com.draritia.onlinedictionary.query.QueryTranslation;
import com.draritia.onlinedictionary.results.listitems.ListItemResultsArab;
import com.draritia.onlinedictionary.results.listitems.ListItemResultsLanguages;
import com.draritia.onlinedictionary.results.listitems.ListItemResultsRom;
import com.draritia.onlinedictionary.results.listitems.ListItemResultsTranslation;

import de.guj.ems.mobile.sdk.views.GuJEMSListAdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResultsAdapter extends BaseAdapter {
	private static final String TAG = ResultsAdapter.class.getName();

	protected Context mContext;
	protected List<Object> mResults;
	/**
	 * Keyed by each favorite's hash, so a translation row is matched through getTranslationHash.
	 * Only setResult refills it.
	 */
	protected Map<String, Favorite> mFavorites;
	protected Language mFirstLanguage;
	protected Language mSecondLanguage;
	/**
	 * One ad view is shared by every ad row. When this is null, getView builds a fresh one on the
	 * next ad row.
	 */
	private GuJEMSListAdView mAdsView;

	/**
	 * With more than this many translations the ad goes right after translation number (this value
	 * minus one), which is the third. Otherwise the ad is appended at the end.
	 */
	private final static int LAST_VISIBLE_TRANSLATION = 4;
	private boolean hasLoadedAd;

	public ResultsAdapter(Context context) {
		mContext = context;
		mResults = null;
		mFavorites = new HashMap<>();
		mFirstLanguage = null;
		mSecondLanguage = null;
	}

	@Override
	public int getCount() {
		// A null list, before setResult or after clear, shows as an empty list.
		return (mResults == null) ? 0 : mResults.size();
	}

	@Override
	public Object getItem(int position) {
		return mResults.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Only translation rows can be favorites; every other row type yields false.
	 */
	public boolean isFavorite(int position) {
		final Object obj = getItem(position);
		boolean isFavorite = false;
		if (obj instanceof QueryTranslation) {
			final QueryTranslation t = (QueryTranslation) obj;
			isFavorite = mFavorites.containsKey(t.getTranslationHash());
		}
		return isFavorite;
	}

	@Override
	public boolean isEnabled(final int position) {
		final Object obj = getItem(position);
		// Only translation rows are clickable. Headers, the ad slot and fallback rows are not.
		return (obj instanceof QueryTranslation);
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		final Object obj = getItem(position);
		View view;
		if (obj instanceof QueryResult) {
			final QueryResult res = (QueryResult) obj;
			final Language firstLang = res.getLanguage();
			// Picks the other language of the pair. A result in the first language gets the second
			// as its partner; a result in any other language gets the first.
			final Language secondLang = (firstLang.equals(mFirstLanguage)) ? mSecondLanguage : mFirstLanguage;

			final String firstName = mContext.getString(firstLang.getLanguageNameResId());
			final String secondName = mContext.getString(secondLang.getLanguageNameResId());

			view = ListItemResultsLanguages.createItem(parent.getContext(), firstName, secondName, convertView);
		} else if (obj instanceof QueryRom) {
			view = ListItemResultsRom.createItem(parent.getContext(), (QueryRom) obj, convertView);
		} else if (obj instanceof QueryArab) {
			view = ListItemResultsArab.createItem(parent.getContext(), (QueryArab) obj, convertView);
		} else if (obj instanceof QueryTranslation) {
			final QueryTranslation t = (QueryTranslation) obj;
			view = ListItemResultsTranslation.createItem(parent.getContext(), (QueryTranslation) obj, convertView);
			final ListItemResultsTranslation tv = (ListItemResultsTranslation) view;
			// The flag is taken from the current map each time the row is bound, so it follows
			// setResult's latest favorites.
			final boolean isFav = mFavorites.containsKey(t.getTranslationHash());
			tv.setIsFavorite(isFav);
		} else if (obj instanceof AdViewHolder) {
			// Built once, then returned for every ad row; convertView is ignored here.
			if (mAdsView == null) {
				mAdsView = new GuJEMSListAdView(parent.getContext(), R.layout.guj_container_medium_rectangle);
			}
			view = mAdsView;
		} else {
			// Any other type becomes a new black text row showing its toString().
			final TextView tv = new TextView(parent.getContext());
			tv.setText(obj.toString());
			tv.setTextColor(parent.getContext().getResources().getColor(R.color.black));
			view = tv;
		}
		return view;
	}

	/**
	 * When showAd is true the caller's list is changed in place, because the ad placeholder is
	 * inserted into it before it is stored. favorites must not be null. Entries with equal hashes
	 * collapse to the last one.
	 */
	public void setResult(List<Object> flatResults, Language first, Language second, List<Favorite> favorites, boolean showAd) {
		if (showAd) {
			addBannerToList(flatResults);
		}
		mResults = flatResults;
		mFirstLanguage = first;
		mSecondLanguage = second;
		mFavorites.clear();
		for (final Favorite f : favorites) {
			mFavorites.put(f.getHash(), f);
		}
		notifyDataSetChanged();
	}

	private void addBannerToList(List<Object> flatResults) {
		int translationsCount = 0;
		for (Object listItem : flatResults) {
			if (listItem instanceof QueryTranslation) {
				translationsCount++;
			}
		}

		// Example: translations at indices 1, 2, 4, 5 and 6 give a count of 5, which is above 4,
		// so the ad is inserted at index 5, just after the third translation. With 4 or fewer
		// translations it is appended. Clearing mAdsView makes getView build a new ad view for
		// this list.
		flatResults.add(translationsCount > LAST_VISIBLE_TRANSLATION ? getThirdTranslationIndex(flatResults) : flatResults.size(), new AdViewHolder());
		mAdsView = null;
	}

	/**
	 * Returns the index just after the third translation. The fallback 0 needs fewer than three
	 * translations, which the caller's count check rules out.
	 */
	private int getThirdTranslationIndex(List<Object> flatResults) {
		int translationsCount = 0;
		for (int currentItemIndex = 0; currentItemIndex < flatResults.size(); ++currentItemIndex) {
			if (flatResults.get(currentItemIndex) instanceof QueryTranslation) {
				translationsCount++;

				if (translationsCount == LAST_VISIBLE_TRANSLATION - 1) {
					return currentItemIndex + 1;
				}
			}
		}
		return 0;
	}

	public void clear() {
		mResults = null;
		mAdsView = null;
		notifyDataSetChanged();
	}

	/**
	 * Replaces any results with a one-item list holding only the ad slot. It also drops the cached
	 * ad view, so a new one is built.
	 */
	public void showBanner() {
		mAdsView = null;
		List<Object> listWithAd = new ArrayList<>(1);
		listWithAd.add(new AdViewHolder());
		mResults = listWithAd;
		notifyDataSetChanged();
		Logger.d("Test", "odswiezam");
	}

	/**
	 * Empty marker type. getView recognizes it with instanceof and renders the shared ad view in
	 * its place.
	 */
	private class AdViewHolder {
	}
}
