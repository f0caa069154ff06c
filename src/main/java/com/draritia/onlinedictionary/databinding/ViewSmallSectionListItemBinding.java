/*
 * Gives typed access to the one text view in a small-section list item, so callers skip repeated
 * findViewById calls. Both inflate overloads end in bind, which resolves the child once and throws
 * if it is absent. The resulting object only holds the root and that child.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.customfonts.CustomAcronymMeaningTextView;

public final class ViewSmallSectionListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomAcronymMeaningTextView textviewSmallSection;

  private ViewSmallSectionListItemBinding(@NonNull FrameLayout rootView,
      @NonNull CustomAcronymMeaningTextView textviewSmallSection) {
    this.rootView = rootView;
    this.textviewSmallSection = textviewSmallSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmallSectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into LayoutParams, so
    // the caller must supply suitable params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmallSectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is
    // always false here and done separately below, so the new root comes back rather than the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_small_section_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmallSectionListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.textview_small_section;
      CustomAcronymMeaningTextView textviewSmallSection = ViewBindings.findChildViewById(rootView, id);
      if (textviewSmallSection == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // throws ClassCastException.
      return new ViewSmallSectionListItemBinding((FrameLayout) rootView, textviewSmallSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
