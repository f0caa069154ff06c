/*
 * Looks up the single required text view of a load-more row and assigns it to the holder. It
 * returns an unbinder that nulls the field again, and that unbinder may run only once.
 */
package com.draritia.onlinedictionary.adapters.autocompletion;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

public class AutoCompletionLoadMoreItemViewHolder$$ViewBinder<T extends AutoCompletionLoadMoreItemViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built first and keeps the target, so it can later clear the field assigned
    // below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is passed along so that a failed lookup or cast can name
    // loadMoreTextView.
    view = finder.findRequiredView(source, R.id.autocompletion_load_more_text_view, "field 'loadMoreTextView'");
    target.loadMoreTextView = finder.castView(view, R.id.autocompletion_load_more_text_view, "field 'loadMoreTextView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AutoCompletionLoadMoreItemViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A repeated unbind throws, because the target reference is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This overridable hook resets only the one field that bind set.
     */
    protected void unbind(T target) {
      target.loadMoreTextView = null;
    }
  }
}
