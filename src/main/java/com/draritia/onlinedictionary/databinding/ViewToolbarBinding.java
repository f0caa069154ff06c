/*
 * Binds the basic search toolbar: a search field, clear and microphone images, a container, and a
 * helper view under a RelativeLayout root. Inflation always passes through bind, which finds the
 * five children in declared order and throws on the first absent one. It shares these IDs with the
 * language-selection toolbar binding but lacks the back image and the language views.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.DictionarySearchEditText;

public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup casts to DictionarySearchEditText, so the layout must use that class for this ID.
   */
  @NonNull
  public final DictionarySearchEditText edittextDictionarySearch;

  @NonNull
  public final ImageView imageviewClear;

  @NonNull
  public final ImageView imageviewMicrophone;

  @NonNull
  public final FrameLayout layoutSearchContainer;

  /**
   * This is typed only as View, so the lookup accepts any element class under this ID.
   */
  @NonNull
  public final View viewPositioningHelper;

  /**
   * The constructor is private, so each instance comes from bind with all five children already
   * found.
   */
  private ViewToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull DictionarySearchEditText edittextDictionarySearch,
      @NonNull ImageView imageviewClear, @NonNull ImageView imageviewMicrophone,
      @NonNull FrameLayout layoutSearchContainer, @NonNull View viewPositioningHelper) {
    this.rootView = rootView;
    this.edittextDictionarySearch = edittextDictionarySearch;
    this.imageviewClear = imageviewClear;
    this.imageviewMicrophone = imageviewMicrophone;
    this.layoutSearchContainer = layoutSearchContainer;
    this.viewPositioningHelper = viewPositioningHelper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes produce no LayoutParams; whoever adds the view
    // must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so the toolbar root is returned. A true attachToParent
    // requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.edittext_dictionary_search;
      // The assignment casts the generic lookup result. A view of another class under this ID
      // throws ClassCastException before the null check is reached.
      DictionarySearchEditText edittextDictionarySearch = ViewBindings.findChildViewById(rootView, id);
      if (edittextDictionarySearch == null) {
        break missingId;
      }

      id = R.id.imageview_clear;
      ImageView imageviewClear = ViewBindings.findChildViewById(rootView, id);
      if (imageviewClear == null) {
        break missingId;
      }

      id = R.id.imageview_microphone;
      ImageView imageviewMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (imageviewMicrophone == null) {
        break missingId;
      }

      id = R.id.layout_search_container;
      FrameLayout layoutSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchContainer == null) {
        break missingId;
      }

      id = R.id.view_positioning_helper;
      View viewPositioningHelper = ViewBindings.findChildViewById(rootView, id);
      if (viewPositioningHelper == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Two arguments are ImageViews, so swapping them
      // here would compile and silently exchange clear and microphone.
      return new ViewToolbarBinding((RelativeLayout) rootView, edittextDictionarySearch,
          imageviewClear, imageviewMicrophone, layoutSearchContainer, viewPositioningHelper);
    }
    // id holds the ID of the lookup that broke out. For example, if the first four children exist,
    // it names view_positioning_helper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
