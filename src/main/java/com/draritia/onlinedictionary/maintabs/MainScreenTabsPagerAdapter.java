/*
 * Supplies the main tab pager with one or two inflated pages. The page count comes from PagerSize,
 * and instantiateItem picks the favorites layout for the favorites position and the recent-history
 * layout for any other position. Each page view is its own key object, so isViewFromObject
 * compares by identity and destroyItem removes that same view from the container.
 */
package com.draritia.onlinedictionary.maintabs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.draritia.onlinedictionary.R;

public class MainScreenTabsPagerAdapter extends PagerAdapter {

    private int size;

    public MainScreenTabsPagerAdapter(PagerSize pagerSize) {
        this.size = pagerSize.getSize();
    }

    @Override
    public int getCount() {
        return size;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup collection, int position) {
        // Example: with size 2, position 0 inflates the history page and position 1 the favorites
        // page; with size 1, position 0 inflates favorites.
        int layoutRes = shouldShowHistoryTab(position)
                ? R.layout.view_favorites_main_tab
                : R.layout.view_recent_search_history;
        View view = LayoutInflater.from(collection.getContext())
                .inflate(layoutRes, collection, false);
        view.setTag(position);
        collection.addView(view);
        return view;
    }

    // True for the position of the favorites page: the only page, or the second one after history.
    private boolean shouldShowHistoryTab(int position) {
        return size == 1 || (size == 2 && position == 1);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object view) {
        if (view != null) {
            collection.removeView((View) view);
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every page as stale when notifyDataSetChanged is called, so the
        // pager destroys and re-creates all pages.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public enum PagerSize {
        SINGLE(1), DOUBLE(2);

        private int size;

        PagerSize(int size) {
            this.size = size;
        }

        public int getSize() {
            return size;
        }
    }
}
