/*
 * Binds the view_autocompletion_load_more_item layout, a LinearLayout root with one required
 * CustomTextView exposed as autocompletionLoadMoreTextView. inflate builds the tree, and bind
 * confirms the text view exists before building the instance.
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

public final class ViewAutocompletionLoadMoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView autocompletionLoadMoreTextView;

  private ViewAutocompletionLoadMoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView autocompletionLoadMoreTextView) {
    this.rootView = rootView;
    this.autocompletionLoadMoreTextView = autocompletionLoadMoreTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutocompletionLoadMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutocompletionLoadMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root itself is returned. When attachToParent is true,
    // parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.view_autocompletion_load_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutocompletionLoadMoreItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the single null check jump straight to the error path with id already
    // set.
    missingId: {
      id = R.id.autocompletion_load_more_text_view;
      CustomTextView autocompletionLoadMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (autocompletionLoadMoreTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, which getRoot then returns with that type.
      return new ViewAutocompletionLoadMoreItemBinding((LinearLayout) rootView,
          autocompletionLoadMoreTextView);
    }
    // Builds the exception message from the resource name of autocompletion_load_more_text_view,
    // the only ID looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
