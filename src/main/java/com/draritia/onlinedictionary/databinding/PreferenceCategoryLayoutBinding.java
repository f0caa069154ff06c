/*
 * Binds the preference_category_layout layout, whose LinearLayout root holds one required TextView
 * for the category title. inflate builds the layout and hands its root to bind, which looks up the
 * title view and throws if it is absent.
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

public final class PreferenceCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView preferenceCategoryTitleTextView;

  private PreferenceCategoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView preferenceCategoryTitleTextView) {
    this.rootView = rootView;
    this.preferenceCategoryTitleTextView = preferenceCategoryTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives root the parent's layout parameters; addView
    // then attaches it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.preference_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceCategoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that the failure path after the block can name it.
      id = R.id.preference_category_title_text_view;
      TextView preferenceCategoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (preferenceCategoryTitleTextView == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new PreferenceCategoryLayoutBinding((LinearLayout) rootView,
          preferenceCategoryTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
