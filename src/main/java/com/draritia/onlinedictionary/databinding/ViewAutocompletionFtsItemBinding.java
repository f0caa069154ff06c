/*
 * Binds the view_autocompletion_fts_item layout, a ConstraintLayout with two required TextViews,
 * textviewSourceTranslation and textviewTargetTranslation. inflate builds the tree, and bind
 * fetches both views by ID, returning an instance only when both exist.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;

public final class ViewAutocompletionFtsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewSourceTranslation;

  @NonNull
  public final TextView textviewTargetTranslation;

  /**
   * Private, so instances come only from bind, which supplies views it has already checked for
   * null.
   */
  private ViewAutocompletionFtsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewSourceTranslation, @NonNull TextView textviewTargetTranslation) {
    this.rootView = rootView;
    this.textviewSourceTranslation = textviewSourceTranslation;
    this.textviewTargetTranslation = textviewTargetTranslation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutocompletionFtsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutocompletionFtsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation. The root is attached separately,
    // and only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_autocompletion_fts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutocompletionFtsItemBinding bind(@NonNull View rootView) {
    int id;
    // The source view is looked up first. If it is absent, the break leaves id at
    // textview_source_translation and the target view is never searched.
    missingId: {
      id = R.id.textview_source_translation;
      TextView textviewSourceTranslation = ViewBindings.findChildViewById(rootView, id);
      if (textviewSourceTranslation == null) {
        break missingId;
      }

      id = R.id.textview_target_translation;
      TextView textviewTargetTranslation = ViewBindings.findChildViewById(rootView, id);
      if (textviewTargetTranslation == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, the type getRoot returns.
      return new ViewAutocompletionFtsItemBinding((ConstraintLayout) rootView,
          textviewSourceTranslation, textviewTargetTranslation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
