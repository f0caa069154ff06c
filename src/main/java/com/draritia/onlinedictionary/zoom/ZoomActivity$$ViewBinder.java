/*
 * Binds the three TextView fields of ZoomActivity to the views found by id in the given source,
 * using required lookups. bind returns an Unbinder that later clears the same three fields. The
 * target is kept until unbinding, and a second unbind is rejected.
 */
package com.draritia.onlinedictionary.zoom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

public class ZoomActivity$$ViewBinder<T extends ZoomActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.zoom_textview, "field 'translationTextView'");
    target.translationTextView = finder.castView(view, R.id.zoom_textview, "field 'translationTextView'");
    view = finder.findRequiredView(source, R.id.zoom_textview_first_target_translation, "field 'firstAccentTextView'");
    target.firstAccentTextView = finder.castView(view, R.id.zoom_textview_first_target_translation, "field 'firstAccentTextView'");
    view = finder.findRequiredView(source, R.id.zoom_textview_second_target_translation, "field 'secondAccentTextView'");
    target.secondAccentTextView = finder.castView(view, R.id.zoom_textview_second_target_translation, "field 'secondAccentTextView'");
    return unbinder;
  }

  /**
   * This hook is protected, so a subclass binder can return its own unbinder that also clears
   * fields it adds.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ZoomActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is cleared after the first call, so calling unbind twice throws IllegalStateException
     * instead of nulling the fields again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Setting the fields to null drops the activity's references to the views after unbinding.
     */
    protected void unbind(T target) {
      target.translationTextView = null;
      target.firstAccentTextView = null;
      target.secondAccentTextView = null;
    }
  }
}
