/*
 * Binds MainActivity's two view fields through ButterKnife: bind finds each required view by ID,
 * casts it and assigns it, and the returned unbinder later nulls the same fields exactly once.
 */
package com.draritia.onlinedictionary.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.navbar.NavigationBarViewLayout;
import com.draritia.onlinedictionary.views.main.MainView;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error ButterKnife raises when the view is
    // missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.layout_main, "field 'mainView'");
    target.mainView = (MainView) finder.castView(view, R.id.layout_main, "field 'mainView'");
    view = finder.findRequiredView(source, R.id.bottom_navigation_bar, "field 'navigationBar'");
    target.navigationBar = (NavigationBarViewLayout) finder.castView(view, R.id.bottom_navigation_bar, "field 'navigationBar'");
    return unbinder;
  }

  /**
   * A protected hook, so that a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails here, because the first call nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears both bound fields so the activity no longer holds its views.
     */
    protected void unbind(T target) {
      target.mainView = null;
      target.navigationBar = null;
    }
  }
}
