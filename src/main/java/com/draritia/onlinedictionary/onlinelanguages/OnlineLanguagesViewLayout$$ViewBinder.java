/*
 * Binds the two recycler list views of an OnlineLanguagesViewLayout by id and returns an unbinder
 * that clears them again. bind looks up each view in the source, casts it to RecyclerView and
 * assigns it to the target's field. The returned InnerUnbinder holds the target until unbind is
 * called once.
 */
package com.draritia.onlinedictionary.onlinelanguages;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

public class OnlineLanguagesViewLayout$$ViewBinder<T extends OnlineLanguagesViewLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the source has no view with this id, and the quoted field name
    // is used in that error message.
    target.allLanguagesRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.all_languages_recycler_view, "field 'allLanguagesRecyclerView'"), R.id.all_languages_recycler_view, "field 'allLanguagesRecyclerView'");
    target.recentLanguagesRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recent_languages_recycler_view, "field 'recentLanguagesRecyclerView'"), R.id.recent_languages_recycler_view, "field 'recentLanguagesRecyclerView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends OnlineLanguagesViewLayout> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is set to null after the first one clears the
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.allLanguagesRecyclerView = null;
      target.recentLanguagesRecyclerView = null;
    }
  }
}
