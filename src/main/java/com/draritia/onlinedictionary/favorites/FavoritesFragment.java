/*
 * Shows the stored favorites in a list and lets the user open or delete them. Each lifecycle or
 * menu action opens the FavoritesDB, reloads the full list into the adapter and closes the
 * database again; listInfo then switches between the list and an empty message. Tapping an entry
 * starts a results search for its saved query in both directions of its dictionary and language
 * pair. Deletes come from the options menu or from a long-press context menu on the list.
 */
package com.draritia.onlinedictionary.favorites;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.chooser.ChooserSelection;
import com.draritia.onlinedictionary.chooser.SearchDirection;
import com.draritia.onlinedictionary.dictionary.Dictionary;
import com.draritia.onlinedictionary.dictionary.Language;
import com.draritia.onlinedictionary.results.ResultsActivity;

public class FavoritesFragment extends SherlockFragment implements
		AdapterView.OnItemClickListener {
	private static final String TAG = FavoritesFragment.class.getSimpleName();

	private static final int DELETE_SINGLE_ID = 1;
	private static final int DELETE_ALL_ID = 2;

	protected FavoritesAdapter mAdapter;
	protected FavoritesDB mDb;
	protected ListView mListView;
	private View mView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated view is kept when the fragment view is recreated. It is first detached from
		// its old parent because Android refuses to add a view that already has a parent.
		if (mView != null) {
			ViewGroup parent = (ViewGroup) mView.getParent();
			if (parent != null)
				parent.removeView(mView);
		} else {
			mView = inflater.inflate(R.layout.favorites_activity, null);
		}
		return mView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// The database and adapter are created here, so onStart and the delete helpers depend on
		// onViewCreated having run first.
		mListView = (ListView) mView.findViewById(R.id.favorites_list);
		mAdapter = new FavoritesAdapter(getActivity());
		mDb = new FavoritesDB(getActivity());
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(this);
		registerForContextMenu(mListView);
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onStart() {
		mDb.open();
		// getAllFavorites also deletes unusable rows, so opening this screen prunes them from the
		// table.
		mAdapter.setFavorites(mDb.getAllFavorites());
		mDb.close();
		mAdapter.notifyDataSetChanged();
		listInfo();
		
		super.onStart();
	}

	private void listInfo() {
		// An empty adapter hides the list and shows the favorites_empty view instead.
		if (mAdapter.getCount() != 0) {
			mView.findViewById(R.id.favorites_list).setVisibility(View.VISIBLE);
			mView.findViewById(R.id.favorites_empty)
					.setVisibility(View.GONE);
		} else {
			mView.findViewById(R.id.favorites_list).setVisibility(View.GONE);
			mView.findViewById(R.id.favorites_empty).setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		menu.add(0, DELETE_ALL_ID, 0,
				R.string.favorites_delete_all);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case DELETE_ALL_ID:
			deleteAllFavorites();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);

		menu.add(0, DELETE_SINGLE_ID, 0,
				R.string.favorites_delete_single);
		menu.add(0, DELETE_ALL_ID, 1,
				R.string.favorites_delete_all);
	}

	@Override
	public boolean onContextItemSelected(android.view.MenuItem item) {
		switch (item.getItemId()) {
		case DELETE_SINGLE_ID:
			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item
					.getMenuInfo();
			// The row id from the context menu is narrowed to int and used directly as the
			// database key.
			deleteFavorite((int) info.id);
			return true;
		case DELETE_ALL_ID:
			deleteAllFavorites();
			return true;
		default:
			return super.onContextItemSelected(item);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Favorite favorite = mAdapter.getItem(position);
		Dictionary dict = favorite.getDictionary();
		Language srcLang = favorite.getSourceLanguage();
		Language trgLang = favorite.getTargetLanguage();
		String searchedText = favorite.getSearchedText();

		// The search is run again on the saved searched text, not on the favorite's source text.
		ChooserSelection selection = new ChooserSelection(dict, srcLang,
				trgLang, SearchDirection.BOTH);
		ResultsActivity.startSearch(getActivity(), selection, searchedText);
	}

	private void deleteAllFavorites() {
		mDb.open();
		// clean removes every row, so the reload that follows leaves the adapter empty.
		mDb.clean();
		mAdapter.setFavorites(mDb.getAllFavorites());
		mDb.close();
		
		listInfo();
	}

	private void deleteFavorite(int id) {
		mDb.open();
		mDb.deleteFavorite(id);
		mAdapter.setFavorites(mDb.getAllFavorites());
		mDb.close();
		
		listInfo();
	}

}
