/*
 * Binds the banner container of a ListBannerViewHolder in the ButterKnife style. bind finds the
 * required layout_list_banner view, casts it to ViewGroup, stores it in the holder's field, and
 * returns an unbinder from createUnbinder. That unbinder's unbind nulls the field and then drops
 * its holder reference, so calling it twice throws IllegalStateException.
 */
package com.draritia.onlinedictionary.adapters.viewholders;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

public class ListBannerViewHolder$$ViewBinder<T extends ListBannerViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the source layout, so the banner item
    // layout must contain it.
    view = (View) finder.findRequiredView(source, R.id.layout_list_banner, "field 'bannerParentLayout'");
    target.bannerParentLayout = (ViewGroup) finder.castView(view, R.id.layout_list_banner, "field 'bannerParentLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ListBannerViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    @CallSuper
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.bannerParentLayout = null;
    }
  }
}
