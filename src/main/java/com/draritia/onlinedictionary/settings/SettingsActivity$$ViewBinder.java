/*
 * Connects a SettingsActivity to its bottom navigation bar and returns an unbinder that later
 * detaches it. bind finds the view by id in the source, casts it and stores it in the activity's
 * navigationBar field. The returned unbinder puts that field back to null and can be used only
 * once.
 */
package com.draritia.onlinedictionary.settings;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

public class SettingsActivity$$ViewBinder<T extends SettingsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before the lookup, so a missing required view fails the bind before
    // any unbinder is returned.
    SettingsActivityUnbinder<T> unbinder = createUnbinder(target);
    target.navigationBar = finder.castView(finder.findRequiredView(source, R.id.bottom_navigation_bar, "field 'navigationBar'"), R.id.bottom_navigation_bar, "field 'navigationBar'");
    return unbinder;
  }

  protected SettingsActivityUnbinder<T> createUnbinder(T target) {
    return new SettingsActivityUnbinder<T>(target);
  }

  protected static class SettingsActivityUnbinder<T extends com.draritia.onlinedictionary.settings.SettingsActivity> implements Unbinder {
    private T target;

    protected SettingsActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The first unbind sets target to null, so a second call throws here instead of clearing the
      // field again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    protected void clearBindings(T target) {
      target.navigationBar = null;
    }
  }
}
