/*
 * Connects a FavoritesViewLayout to its RecyclerView through ButterKnife's Finder and returns an
 * Unbinder that later clears that link. bind looks up the view with the favorites_recycler_view id
 * inside source, casts it and stores it in the target's recyclerView field. The InnerUnbinder
 * keeps the target only until unbind, which nulls the field and then drops the target.
 */
package com.draritia.onlinedictionary.favorites;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

public class FavoritesViewLayout$$ViewBinder<T extends FavoritesViewLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from source, and the quoted field description
    // is used in that error.
    view = finder.findRequiredView(source, R.id.favorites_recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.favorites_recycler_view, "field 'recyclerView'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that also clears fields of their own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FavoritesViewLayout> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is set to null after the first call, a second unbind throws here instead of
      // clearing the field again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerView = null;
    }
  }
}
