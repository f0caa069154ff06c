/*
 * Binds one history list row, whose LinearLayout root contains a CustomTextView for the entry
 * text. inflate(inflater, parent, false) gives a row that is not yet attached to a container. bind
 * then needs only the text view lookup, because the row's layout field is the root itself.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.customfonts.CustomTextView;

public final class ListItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final LinearLayout listItemHistoryEntryLayout;

  @NonNull
  public final CustomTextView listItemHistoryEntryText;

  private ListItemHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listItemHistoryEntryLayout,
      @NonNull CustomTextView listItemHistoryEntryText) {
    this.rootView = rootView;
    this.listItemHistoryEntryLayout = listItemHistoryEntryLayout;
    this.listItemHistoryEntryText = listItemHistoryEntryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving the row unattached lets the inflater read parent's layout
    // params, without adding the row to parent.
    View root = inflater.inflate(R.layout.list_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a LinearLayout throws ClassCastException here,
      // before the text view is ever searched for.
      LinearLayout listItemHistoryEntryLayout = (LinearLayout) rootView;

      id = R.id.list_item_history_entry_text;
      CustomTextView listItemHistoryEntryText = ViewBindings.findChildViewById(rootView, id);
      if (listItemHistoryEntryText == null) {
        break missingId;
      }

      return new ListItemHistoryBinding((LinearLayout) rootView, listItemHistoryEntryLayout,
          listItemHistoryEntryText);
    }
    // Only reachable when the entry text view was missing, so the message always names
    // list_item_history_entry_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
