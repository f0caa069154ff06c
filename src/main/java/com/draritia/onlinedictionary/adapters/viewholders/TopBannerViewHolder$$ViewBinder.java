/*
 * Binds the top banner row's container layout into TopBannerViewHolder.bannerParentLayout and
 * clears it on unbind. bind finds the required view by id, casts it to ViewGroup and returns an
 * InnerUnbinder that holds the target.
 */
package com.draritia.onlinedictionary.adapters.viewholders;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

public class TopBannerViewHolder$$ViewBinder<T extends com.draritia.onlinedictionary.adapters.viewholders.TopBannerViewHolder>
        implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Throws with the field name in its message if the inflated layout has no view with this
        // id, or if that view is not a ViewGroup.
        view = finder.findRequiredView(source, R.id.layout_list_top_banner, "field 'bannerParentLayout'");
        target.bannerParentLayout = finder.castView(view, R.id.layout_list_top_banner, "field 'bannerParentLayout'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends com.draritia.onlinedictionary.adapters.viewholders.TopBannerViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Only the first call clears the field; target is nulled afterwards, so a repeat call
         * throws.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.bannerParentLayout = null;
        }
    }
}
