/*
 * Gives typed access to a dictionary section list item: a LinearLayout root with one TextView.
 * inflate builds the root, optionally adds it to a parent, then calls bind. bind looks up the
 * TextView by id, casts the root, and throws with the id's name when the TextView is not found.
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

public final class ViewDictionarySectionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewDictionarySection;

  private ViewDictionarySectionListItemBinding(@NonNull LinearLayout rootView,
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
  public static ViewDictionarySectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDictionarySectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; attachToRoot false keeps the choice
    // with attachToParent.
    View root = inflater.inflate(R.layout.view_dictionary_section_list_item, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDictionarySectionListItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.textview_dictionary_section;
      // Uses the same id name, textview_dictionary_section, as the custom section item. Each
      // binding still searches only the root it is given.
      TextView textviewDictionarySection = ViewBindings.findChildViewById(rootView, id);
      if (textviewDictionarySection == null) {
        break missingId;
      }

      // Reached only when the TextView exists. A root that is not a LinearLayout fails here with a
      // ClassCastException.
      return new ViewDictionarySectionListItemBinding((LinearLayout) rootView,
          textviewDictionarySection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException naming the missing view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
