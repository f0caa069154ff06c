/*
 * Looks up the flag image view and the label text view of a headword autocompletion row by
 * resource id and assigns them to the holder. It returns an unbinder that nulls both fields again.
 * Unbinding is allowed once per bind.
 */
package com.draritia.onlinedictionary.adapters.autocompletion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

public class AutoCompletionHeadwordItemViewHolder$$ViewBinder<T extends AutoCompletionHeadwordItemViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder holds the target from the start, so it later clears exactly the fields set
    // here.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The field name string travels with the id so that a failure can report which field could not
    // be bound.
    view = finder.findRequiredView(source, R.id.imageview_autocompletion_flag_icon, "field 'flagImageView'");
    target.flagImageView = finder.castView(view, R.id.imageview_autocompletion_flag_icon, "field 'flagImageView'");
    view = finder.findRequiredView(source, R.id.textview_autocompletion_label, "field 'labelTextView'");
    target.labelTextView = finder.castView(view, R.id.textview_autocompletion_label, "field 'labelTextView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AutoCompletionHeadwordItemViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Because target is nulled after clearing, a repeated unbind call throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This is an overridable clearing step that touches only flagImageView and labelTextView.
     */
    protected void unbind(T target) {
      target.flagImageView = null;
      target.labelTextView = null;
    }
  }
}
