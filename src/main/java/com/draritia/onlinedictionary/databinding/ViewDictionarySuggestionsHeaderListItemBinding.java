/*
 * Wraps the suggestions header list item, whose root is a LinearLayout and which exposes no child
 * views. inflate builds the root and optionally attaches it, and bind only checks for null and
 * casts the root.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draritia.onlinedictionary.R;

public final class ViewDictionarySuggestionsHeaderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewDictionarySuggestionsHeaderListItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDictionarySuggestionsHeaderListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the header is created detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDictionarySuggestionsHeaderListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; whether to attach is decided by the flag below.
    View root = inflater.inflate(R.layout.view_dictionary_suggestions_header_list_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDictionarySuggestionsHeaderListItemBinding bind(@NonNull View rootView) {
    // With no ids to look up, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new ViewDictionarySuggestionsHeaderListItemBinding((LinearLayout) rootView);
  }
}
