/*
 * Binds a results toolbar whose children are inflated straight into a caller-supplied parent, so
 * the parent itself serves as the binding root. inflate adds the layout's content to the parent
 * and then calls bind on that same parent, which finds the five children beneath it and fails on
 * the first absent one. There is no overload without a parent and no attach flag.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.customfonts.CustomEditText;

public final class ViewToolbarResultsBinding implements ViewBinding {
  /**
   * The root is a plain View because it is whatever view was handed to bind, not an element
   * created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomEditText edittextDictionarySearch;

  @NonNull
  public final ImageView imageviewBack;

  @NonNull
  public final ImageView imageviewClear;

  @NonNull
  public final ImageView imageviewMicrophone;

  @NonNull
  public final LinearLayout linearLayout;

  private ViewToolbarResultsBinding(@NonNull View rootView,
      @NonNull CustomEditText edittextDictionarySearch, @NonNull ImageView imageviewBack,
      @NonNull ImageView imageviewClear, @NonNull ImageView imageviewMicrophone,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.edittextDictionarySearch = edittextDictionarySearch;
    this.imageviewBack = imageviewBack;
    this.imageviewClear = imageviewClear;
    this.imageviewMicrophone = imageviewMicrophone;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarResultsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required: the layout's content is placed inside it, and it becomes the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches, so the content lands inside parent.
    // The returned view is not needed because parent is bound directly.
    inflater.inflate(R.layout.view_toolbar_results, parent);
    // Because the parent is bound, the lookups search all of its children, including any it held
    // before this inflate, not only the views just added.
    return bind(parent);
  }

  @NonNull
  public static ViewToolbarResultsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.edittext_dictionary_search;
      // The generic result is cast to CustomEditText here, so another class under this ID fails
      // with ClassCastException and not the missing-view exception.
      CustomEditText edittextDictionarySearch = ViewBindings.findChildViewById(rootView, id);
      if (edittextDictionarySearch == null) {
        break missingId;
      }

      id = R.id.imageview_back;
      ImageView imageviewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBack == null) {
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // There is no cast here: the root stays the View passed in, so bind accepts any view type as
      // long as the five children are found beneath it.
      return new ViewToolbarResultsBinding(rootView, edittextDictionarySearch, imageviewBack,
          imageviewClear, imageviewMicrophone, linearLayout);
    }
    // This line is reached only by a break, so id names the child that failed. If the first four
    // children exist, id is R.id.linearLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
