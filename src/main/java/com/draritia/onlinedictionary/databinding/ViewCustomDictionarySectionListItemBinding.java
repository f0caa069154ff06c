/*
 * Gives typed access to the custom dictionary section list item, a LinearLayout root holding one
 * TextView. inflate creates the root, optionally adds it to a parent, and hands it to bind. bind
 * finds the TextView by id, casts the root to LinearLayout, and throws with the id's name if the
 * TextView is missing.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;

public final class ViewCustomDictionarySectionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewDictionarySection;

  private ViewCustomDictionarySectionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewDictionarySection) {
    this.rootView = rootView;
    this.textviewDictionarySection = textviewDictionarySection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomDictionarySectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is built without parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomDictionarySectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can produce matching layout params; attachToRoot stays
    // false so that attaching can be decided by the flag below.
    View root = inflater.inflate(R.layout.view_custom_dictionary_section_list_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomDictionarySectionListItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.textview_dictionary_section;
      // Searches below rootView for textview_dictionary_section; null sends control to the throw.
      TextView textviewDictionarySection = ViewBindings.findChildViewById(rootView, id);
      if (textviewDictionarySection == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the lookup, so a missing TextView is reported before
      // a root of the wrong type would be.
      return new ViewCustomDictionarySectionListItemBinding((LinearLayout) rootView,
          textviewDictionarySection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the missing view by its full resource name in the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
