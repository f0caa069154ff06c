/*
 * Connects UserOverlayHintViewLayout's four view fields to views looked up by id in a source, and
 * returns an unbinder that clears them. bind finds each required view and casts it to the field's
 * type. The background overlay is the exception: it is kept as a plain view with no cast. The
 * unbinder keeps the target until its single allowed unbind call.
 */
package com.draritia.onlinedictionary.views;

import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.customfonts.CustomTextView;
import com.draritia.onlinedictionary.views.customfonts.UnderlinedTextView;

public class UserOverlayHintViewLayout$$ViewBinder<T extends com.draritia.onlinedictionary.views.UserOverlayHintViewLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    android.view.View view;
    view = finder.findRequiredView(source, R.id.hint_don_t_show_again_text_view, "field 'dontShowAgainInfo'");
    target.dontShowAgainInfo = (UnderlinedTextView) finder.castView(view, R.id.hint_don_t_show_again_text_view, "field 'dontShowAgainInfo'");
    view = finder.findRequiredView(source, R.id.hint, "field 'hint'");
    target.hint = (CustomTextView) finder.castView(view, R.id.hint, "field 'hint'");
    view = finder.findRequiredView(source, R.id.background_overlay_view, "field 'backgroundOverlay'");
    // No cast is needed, since the field is declared as a plain View and any view with this id
    // fits.
    target.backgroundOverlay = view;
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    // castView names the field in its error if the view with this id is not a ViewGroup.
    target.root = (ViewGroup) finder.castView(view, R.id.root, "field 'root'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.draritia.onlinedictionary.views.UserOverlayHintViewLayout> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because the first call drops the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Overridable hook that nulls all four bound fields, so the layout no longer holds those
     * views.
     */
    protected void unbind(T target) {
      target.dontShowAgainInfo = null;
      target.hint = null;
      target.backgroundOverlay = null;
      target.root = null;
    }
  }
}
