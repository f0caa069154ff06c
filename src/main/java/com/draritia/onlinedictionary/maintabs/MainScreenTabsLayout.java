/*
 * Builds the main screen's tab strip and pager. On construction it inflates its layout, binds the
 * pager and tab views, and injects preferences, event bus and analytics from the hosting
 * activity's component. It then calls refresh to fill in the tabs. refresh adds a history tab
 * first when the show-history preference is on, then adds a favorites tab, links the pager and tab
 * strip in both directions, and installs an adapter whose page count matches the tab count.
 * favoritesTabPosition is set when the favorites tab is added and lets the tab listener tell which
 * selection to report to analytics.
 */
package com.draritia.onlinedictionary.maintabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.draritia.onlinedictionary.BaseActivity;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.core.analytics.Analytics;
import com.draritia.onlinedictionary.core.analytics.TrackerTag;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;
import com.draritia.onlinedictionary.eventbus.EventBusManager;

import javax.inject.Inject;

public class MainScreenTabsLayout extends LinearLayout {

    @Inject
    AppPreferences appPreferences;
    @Inject
    EventBusManager eventBusManager;
    @Inject
    Analytics analytics;

    @BindView(R.id.viewpager_tabs)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    private MainScreenTabsPagerAdapter adapter;
    /**
     * Index of the favorites tab in tabLayout: 1 when the history tab comes before it, 0 when it
     * stands alone.
     */
    private int favoritesTabPosition;

    public MainScreenTabsLayout(Context context) {
        super(context);
        init();
    }

    public MainScreenTabsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MainScreenTabsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Order matters here because refresh reads tabLayout, viewPager and appPreferences, which only
     * exist after binding and injection.
     */
    private void init() {
        // Inflating with this view as the root makes the layout's children children of this view,
        // so the bind call can find them by id.
        inflate(getContext(), R.layout.view_tabs_parent, this);
        // Binding comes before injection. The injection call requires the view's context to be a
        // BaseActivity, otherwise the cast throws.
        ButterKnife.bind(this);
        ((BaseActivity) getContext()).getApplicationComponent().inject(this);

        refresh();
    }

    private void refresh() {
        // Clears the old tabs and pager children so the tab list is rebuilt from the current
        // preference.
        tabLayout.removeAllTabs();
        viewPager.removeAllViews();

        // The page count follows the tab count: SINGLE when only favorites is shown, DOUBLE when
        // history is added first, so pages and tabs line up by index.
        MainScreenTabsPagerAdapter.PagerSize size = MainScreenTabsPagerAdapter.PagerSize.SINGLE;
        if (appPreferences.isShowHistoryChecked()) {
            addRecentSearchHistoryTab();
            size = MainScreenTabsPagerAdapter.PagerSize.DOUBLE;
        }

        // Favorites is added after history, so it lands at index 1 in the two-tab case and at
        // index 0 when it is alone.
        addFavoritesTab();
        // Swiping the pager moves the tab selection, and the listener below does the reverse, so
        // the two stay in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                boolean isSearchHistoryEnabled = isSearchHistoryEnabled();
                boolean isShowingFavoritesTab = isShowingFavoritesTab(tab.getPosition());
                /* If history is enabled and the currently selected tab is favorites, log this to analytics.
                 If history is disabled, favorites is the only tab (MainScreenTabsPagerAdapter.PagerSize.SINGLE)
                 and no impression is sent from here. */
                if (isSearchHistoryEnabled && isShowingFavoritesTab) {
                    analytics.sendPageImpression(TrackerTag.FAVORITES);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The adapter is attached after the tabs exist, and its page order must match the tab
        // order set above.
        adapter = new MainScreenTabsPagerAdapter(size);
        viewPager.setAdapter(adapter);

        // Runs last because it reads the tab count produced above.
        toggleTabIndicatorVisibility();
    }

    private void toggleTabIndicatorVisibility() {
        // Example: with history off there is one tab and a zero-height indicator; with history on
        // there are two tabs and an indicator as tall as small_padding.
        if (isShowingOnlyOneTab()) {
            tabLayout.setSelectedTabIndicatorHeight(0);
        } else {
            tabLayout.setSelectedTabIndicatorHeight(getResources().getDimensionPixelSize(R.dimen.small_padding));
        }
    }

    private boolean isShowingOnlyOneTab() {
        return tabLayout.getTabCount() == 1;
    }

    private boolean isShowingFavoritesTab(int position) {
        return position == favoritesTabPosition;
    }

    /**
     * Reads the preference on every call, so the answer can differ from what refresh saw if the
     * setting has changed since.
     */
    private boolean isSearchHistoryEnabled() {
        return appPreferences.isShowHistoryChecked();
    }

    private void addFavoritesTab() {
        TabLayout.Tab favoritesTab = tabLayout.newTab()
                .setIcon(R.drawable.ic_star_outline_white_wrapped)
                .setContentDescription(getContext().getString(R.string.accessibility_favorites_tab));
        tabLayout.addTab(favoritesTab);
        // Records where favorites landed: 0 when it is the only tab, 1 when history came first.
        favoritesTabPosition = tabLayout.getTabCount() - 1;
    }

    private void addRecentSearchHistoryTab() {
        TabLayout.Tab historyTab = tabLayout.newTab()
                .setIcon(R.drawable.ic_recent_search_white_wrapped)
                .setContentDescription(getContext().getString(R.string.accessibility_history_tab));
        tabLayout.addTab(historyTab);
    }
}
