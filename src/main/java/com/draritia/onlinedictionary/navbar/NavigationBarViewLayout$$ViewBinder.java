/*
 * Fills a NavigationBarViewLayout's six view fields by looking up each child by its resource id
 * and casting it to the field's type. The returned unbinder keeps the target and later clears
 * those same six fields. bind must run before the layout touches any of the fields, and the
 * unbinder can be used only once.
 */
package com.draritia.onlinedictionary.navbar;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

public class NavigationBarViewLayout$$ViewBinder<T extends NavigationBarViewLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that it holds the target whose fields are being filled.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup fails rather than leaving the field null, and the quoted description names
    // the field in the failure message.
    view = finder.findRequiredView(source, R.id.navigation_bar_item_online, "field 'onlineNavigationItem'");
    target.onlineNavigationItem = finder.castView(view, R.id.navigation_bar_item_online, "field 'onlineNavigationItem'");
    view = finder.findRequiredView(source, R.id.navigation_bar_item_shop, "field 'shopNavigationItem'");
    target.shopNavigationItem = finder.castView(view, R.id.navigation_bar_item_shop, "field 'shopNavigationItem'");
    view = finder.findRequiredView(source, R.id.navigation_bar_item_more, "field 'moreNavigationItem'");
    target.moreNavigationItem = finder.castView(view, R.id.navigation_bar_item_more, "field 'moreNavigationItem'");
    view = finder.findRequiredView(source, R.id.navigation_bar_item_ocr, "field 'ocrNavigationItem'");
    target.ocrNavigationItem = finder.castView(view, R.id.navigation_bar_item_ocr, "field 'ocrNavigationItem'");
    view = finder.findRequiredView(source, R.id.navigation_bar_item_voice_translate, "field 'voiceTranslateNavigationItem'");
    target.voiceTranslateNavigationItem = finder.castView(view, R.id.navigation_bar_item_voice_translate, "field 'voiceTranslateNavigationItem'");
    // The bar container is cast to LinearLayout, unlike the five items, because castView follows
    // the type of the field being assigned.
    view = finder.findRequiredView(source, R.id.navigation_bar, "field 'navigationBarLayout'");
    target.navigationBarLayout = finder.castView(view, R.id.navigation_bar, "field 'navigationBarLayout'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NavigationBarViewLayout> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind clears target, so a second call throws here instead of running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned, so the layout stops holding references to the
     * inflated views.
     */
    protected void unbind(T target) {
      target.onlineNavigationItem = null;
      target.shopNavigationItem = null;
      target.moreNavigationItem = null;
      target.ocrNavigationItem = null;
      target.voiceTranslateNavigationItem = null;
      target.navigationBarLayout = null;
    }
  }
}
