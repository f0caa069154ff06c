/*
 * Connects a language row holder to its icon, name and selection-mark views by resource id, and
 * returns an unbinder that nulls those three fields again. Each view is required, so a layout
 * lacking one of the ids fails during bind. The unbinder may be used once, and a second unbind
 * throws.
 */
package com.draritia.onlinedictionary.adapters.languages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

public class LanguagesViewHolder$$ViewBinder<T extends LanguagesViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.language_item_image, "field 'languageIcon'");
    target.languageIcon = finder.castView(view, R.id.language_item_image, "field 'languageIcon'");
    view = finder.findRequiredView(source, R.id.language_item_text, "field 'languageName'");
    target.languageName = finder.castView(view, R.id.language_item_text, "field 'languageName'");
    view = finder.findRequiredView(source, R.id.language_selected_image, "field 'chosenImage'");
    target.chosenImage = finder.castView(view, R.id.language_selected_image, "field 'chosenImage'");
    return unbinder;
  }

  /**
   * Overridable so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LanguagesViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same three fields bind assigned; subclasses can extend it.
     */
    protected void unbind(T target) {
      target.languageIcon = null;
      target.languageName = null;
      target.chosenImage = null;
    }
  }
}
