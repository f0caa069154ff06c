/*
 * Wraps the favorites list-item layout so callers get its child views as typed fields instead of
 * calling findViewById themselves. Both inflate overloads build the layout's view tree and pass
 * its root to bind. bind looks up the more button, the source and target text views and the click
 * container by id and stores them in final fields. bind can also be called on a view that is
 * already inflated; either way every field is non-null once an instance exists, because bind
 * throws before construction if any of the four ids is absent.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.customfonts.CustomTextView;

public final class ViewFavoritesListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonMoreFavorites;

  @NonNull
  public final CustomTextView textviewSourceTranslationFavorites;

  @NonNull
  public final CustomTextView textviewTargetTranslationFavorites;

  @NonNull
  public final View viewTranslationSearchClickContainerFavorites;

  private ViewFavoritesListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonMoreFavorites,
      @NonNull CustomTextView textviewSourceTranslationFavorites,
      @NonNull CustomTextView textviewTargetTranslationFavorites,
      @NonNull View viewTranslationSearchClickContainerFavorites) {
    this.rootView = rootView;
    this.buttonMoreFavorites = buttonMoreFavorites;
    this.textviewSourceTranslationFavorites = textviewSourceTranslationFavorites;
    this.textviewTargetTranslationFavorites = textviewTargetTranslationFavorites;
    this.viewTranslationSearchClickContainerFavorites = viewTranslationSearchClickContainerFavorites;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * detached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ViewFavoritesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFavoritesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching, and the inflated root is returned rather than parent; attaching is done on the
    // next line so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.view_favorites_list_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFavoritesListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Each lookup sets id before searching and breaks out of the labelled block on a null result,
    // so the code after the block sees the id of the first missing view. For example, if the
    // button is found but textview_source_translation_favorites is not, the message names that id
    // and the remaining two views are never looked up.
    missingId: {
      id = R.id.button_more_favorites;
      ImageButton buttonMoreFavorites = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreFavorites == null) {
        break missingId;
      }

      id = R.id.textview_source_translation_favorites;
      CustomTextView textviewSourceTranslationFavorites = ViewBindings.findChildViewById(rootView, id);
      if (textviewSourceTranslationFavorites == null) {
        break missingId;
      }

      id = R.id.textview_target_translation_favorites;
      CustomTextView textviewTargetTranslationFavorites = ViewBindings.findChildViewById(rootView, id);
      if (textviewTargetTranslationFavorites == null) {
        break missingId;
      }

      id = R.id.view_translation_search_click_container_favorites;
      View viewTranslationSearchClickContainerFavorites = ViewBindings.findChildViewById(rootView, id);
      if (viewTranslationSearchClickContainerFavorites == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ViewFavoritesListItemBinding((RelativeLayout) rootView, buttonMoreFavorites,
          textviewSourceTranslationFavorites, textviewTargetTranslationFavorites,
          viewTranslationSearchClickContainerFavorites);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
