/*
 * Connects and clears the four view fields of OfflineDictionariesViewLayout. bind looks up each
 * view by id in source, casts the two list views to RecyclerView, and returns an unbinder tied to
 * the same target. Calling unbind on that object sets those fields back to null, and it may be
 * called only once.
 */
package com.draritia.onlinedictionary.offlinedictionaries;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

public class OfflineDictionariesViewLayout$$ViewBinder<T extends OfflineDictionariesViewLayout> implements ViewBinder<T> {
  /**
   * Subclasses can override this to return a ViewUnbinder subclass that also clears their own
   * fields.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup is required, and the quoted field text names the field in the error raised when
    // the id is missing from source.
    target.downloadedDictionariesRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.downloaded_dictionaries_recycler_view, "field 'downloadedDictionariesRecyclerView'"), R.id.downloaded_dictionaries_recycler_view, "field 'downloadedDictionariesRecyclerView'");
    target.availableDictionariesRecyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.available_dictionaries_recycler_view, "field 'availableDictionariesRecyclerView'"), R.id.available_dictionaries_recycler_view, "field 'availableDictionariesRecyclerView'");
    target.progressBar = (View) finder.findRequiredView(source, R.id.offline_dictionaries_progress_bar, "field 'progressBar'");
    target.refreshIcon = (View) finder.findRequiredView(source, R.id.shopRefresh, "field 'refreshIcon'");
    return unbinder;
  }

  protected static class ViewUnbinder<T extends OfflineDictionariesViewLayout> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    protected void unbindViews(T target) {
      target.downloadedDictionariesRecyclerView = null;
      target.availableDictionariesRecyclerView = null;
      target.progressBar = null;
      target.refreshIcon = null;
    }

    @Override public final void unbind() {
      T target = this.target;
      // A second unbind reaches this check because the target was cleared by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      // Dropping the reference releases the view and turns any repeated unbind into the exception
      // above.
      this.target = null;
    }
  }
}
