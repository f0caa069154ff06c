/*
 * Binds a ShopActivity's navigationBar field to the bottom navigation bar view, found by id in the
 * source. It returns an unbinder that later puts the field back to null.
 */
package com.draritia.onlinedictionary.shop;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

public class ShopActivity$$ViewBinder<T extends ShopActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ShopActivityUnbinder<T> unbinder = createUnbinder(target);
    target.navigationBar = finder.castView(finder.findRequiredView(source, R.id.bottom_navigation_bar, "field 'navigationBar'"), R.id.bottom_navigation_bar, "field 'navigationBar'");
    return unbinder;
  }

  /**
   * This is protected so a subclass binder can supply its own unbinder, for example one whose
   * clearBindings also resets more fields.
   */
  protected ShopActivityUnbinder<T> createUnbinder(T target) {
    return new ShopActivityUnbinder<T>(target);
  }

  protected static class ShopActivityUnbinder<T extends com.draritia.onlinedictionary.shop.ShopActivity> implements Unbinder {
    private T target;

    protected ShopActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding twice throws IllegalStateException, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    protected void clearBindings(T target) {
      target.navigationBar = null;
    }
  }
}
