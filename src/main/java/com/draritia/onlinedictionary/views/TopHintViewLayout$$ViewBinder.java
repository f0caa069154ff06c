/*
 * Connects TopHintViewLayout's three view fields to views looked up by layout id in a source, and
 * returns an unbinder that clears them again. bind finds each required view, casts it to the
 * field's type and assigns it. The unbinder holds the target until its one allowed unbind call.
 */
package com.draritia.onlinedictionary.views;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.customfonts.CustomTextView;
import com.draritia.onlinedictionary.views.customfonts.UnderlinedTextView;

public class TopHintViewLayout$$ViewBinder<T extends com.draritia.onlinedictionary.views.TopHintViewLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    android.view.View view;
    // The quoted description names the field, so a missing id or a view of the wrong type can be
    // traced to the field it was meant for.
    view = finder.findRequiredView(source, R.id.hint_close_image_view, "field 'hintClose'");
    target.hintClose = (ImageView) finder.castView(view, R.id.hint_close_image_view, "field 'hintClose'");
    view = finder.findRequiredView(source, R.id.hint_don_t_show_again_text_view, "field 'dontShowAgain'");
    target.dontShowAgain = (UnderlinedTextView) finder.castView(view, R.id.hint_don_t_show_again_text_view, "field 'dontShowAgain'");
    view = finder.findRequiredView(source, R.id.hint, "field 'hint'");
    target.hint = (CustomTextView) finder.castView(view, R.id.hint, "field 'hint'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.draritia.onlinedictionary.views.TopHintViewLayout> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because the first call nulls target, a second unbind throws here instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Overridable hook that nulls each bound view field, so the layout stops holding those views
     * after unbinding.
     */
    protected void unbind(T target) {
      target.hintClose = null;
      target.dontShowAgain = null;
      target.hint = null;
    }
  }
}
