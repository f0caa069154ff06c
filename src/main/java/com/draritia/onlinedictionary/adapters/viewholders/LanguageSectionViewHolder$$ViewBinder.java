/*
 * Binds and clears the three view fields of a LanguageSectionViewHolder in the ButterKnife style.
 * bind looks up each view by id as a required view, casts the two language labels to TextView, and
 * assigns them to the holder's package-private fields. It returns an unbinder made by the
 * overridable createUnbinder. Calling unbind on that unbinder nulls the same three fields and then
 * drops its holder reference, so a second unbind throws IllegalStateException.
 */
package com.draritia.onlinedictionary.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

public class LanguageSectionViewHolder$$ViewBinder<T extends LanguageSectionViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.textview_source_language, "field 'sourceTranslationTextView'");
    target.sourceTranslationTextView = (TextView) finder.castView(view, R.id.textview_source_language, "field 'sourceTranslationTextView'");
    view = (View) finder.findRequiredView(source, R.id.textview_target_language, "field 'targetTranslationTextView'");
    target.targetTranslationTextView = (TextView) finder.castView(view, R.id.textview_target_language, "field 'targetTranslationTextView'");
    view = (View) finder.findRequiredView(source, R.id.imageview_arrow, "field 'arrowView'");
    // The arrow is stored as a plain View, so no cast is needed.
    target.arrowView = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LanguageSectionViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    @CallSuper
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This is called exactly once per unbinder, from the final unbind above.
     */
    protected void unbind(T target) {
      target.sourceTranslationTextView = null;
      target.targetTranslationTextView = null;
      target.arrowView = null;
    }
  }
}
