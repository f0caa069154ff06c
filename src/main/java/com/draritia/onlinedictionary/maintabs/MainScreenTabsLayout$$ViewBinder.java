/*
 * Binds and later releases the two tab views of a MainScreenTabsLayout. bind looks up the view
 * pager and the tab layout in the source by id, casts each one and stores it in the target's
 * field, then returns an unbinder that sets those same fields back to null. The lookups are
 * required ones, so a missing id stops binding with the library's error instead of leaving a field
 * null.
 */
package com.draritia.onlinedictionary.maintabs;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.tabs.TabLayout;
import com.draritia.onlinedictionary.R;

public class MainScreenTabsLayout$$ViewBinder<T extends MainScreenTabsLayout> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder only holds the target, so it can be created before the fields are looked up
        // and set.
        Unbinder unbinder = createUnbinder(target);
        target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewpager_tabs,
                "field 'viewPager'"), R.id.viewpager_tabs, "field 'viewPager'");
        target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tab_layout,
                "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends MainScreenTabsLayout> implements Unbinder {

        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The first unbind nulls target, so a second call fails here and each binding can be
            // cleared only once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.viewPager = null;
            target.tabLayout = null;
        }
    }
}
