/*
 * Binds the four view fields of a FavoritesViewHolder from a source view and clears them again
 * through the returned unbinder. bind looks up each view by its id, and unbind through
 * InnerUnbinder sets every field back to null.
 */
package com.draritia.onlinedictionary.favorites;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.draritia.onlinedictionary.R;

public class FavoritesRecyclerAdapter$FavoritesViewHolder$$ViewBinder<T extends FavoritesRecyclerAdapter.FavoritesViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.sourceTranslationTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textview_source_translation_favorites, "field 'sourceTranslationTextView'"), R.id.textview_source_translation_favorites, "field 'sourceTranslationTextView'");
    target.targetTranslationTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textview_target_translation_favorites, "field 'targetTranslationTextView'"), R.id.textview_target_translation_favorites, "field 'targetTranslationTextView'");
    target.moreOptions = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.button_more_favorites, "field 'moreOptions'"), R.id.button_more_favorites, "field 'moreOptions'");
    target.clickContainer = (View) finder.findRequiredView(source, R.id.view_translation_search_click_container_favorites, "field 'clickContainer'");
    return unbinder;
  }

  /**
   * Protected hook so a subclass can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FavoritesRecyclerAdapter.FavoritesViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.sourceTranslationTextView = null;
      target.targetTranslationTextView = null;
      target.moreOptions = null;
      target.clickContainer = null;
    }
  }
}
