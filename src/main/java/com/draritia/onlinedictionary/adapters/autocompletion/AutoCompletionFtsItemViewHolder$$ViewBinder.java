/*
 * Looks up the two required text views of a full-text-search autocompletion row by resource id and
 * stores them in the holder's fields. It returns an unbinder that later clears those same fields.
 * bind must run before unbind, and the unbinder can clear the fields only once.
 */
package com.draritia.onlinedictionary.adapters.autocompletion;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

public class AutoCompletionFtsItemViewHolder$$ViewBinder<T extends AutoCompletionFtsItemViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and keeps the target so it can null exactly the
    // fields assigned below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name is passed to the finder so that a lookup or cast problem can name the
    // field involved.
    view = finder.findRequiredView(source, R.id.textview_source_translation, "field 'sourceTextView'");
    target.sourceTextView = finder.castView(view, R.id.textview_source_translation, "field 'sourceTextView'");
    view = finder.findRequiredView(source, R.id.textview_target_translation, "field 'targetTextView'");
    target.targetTextView = finder.castView(view, R.id.textview_target_translation, "field 'targetTextView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AutoCompletionFtsItemViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is nulled after the first call, so a second unbind throws instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This overridable hook clears only the two fields that bind assigned.
     */
    protected void unbind(T target) {
      target.sourceTextView = null;
      target.targetTextView = null;
    }
  }
}
