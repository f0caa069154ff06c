/*
 * Binds the view_autocompletion_list_item layout, a LinearLayout holding an ImageView and a
 * CustomTextView. Both inflate overloads build the layout and pass its root to bind. bind finds
 * the two children by ID in declared order and throws with the first one it cannot find.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.customfonts.CustomTextView;

public final class ViewAutocompletionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewAutocompletionFlagIcon;

  @NonNull
  public final CustomTextView textviewAutocompletionLabel;

  /**
   * All references are fixed here and never reassigned, since every field is final.
   */
  private ViewAutocompletionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewAutocompletionFlagIcon,
      @NonNull CustomTextView textviewAutocompletionLabel) {
    this.rootView = rootView;
    this.imageviewAutocompletionFlagIcon = imageviewAutocompletionFlagIcon;
    this.textviewAutocompletionLabel = textviewAutocompletionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutocompletionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutocompletionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the layout root. parent, if given, still
    // supplies layout parameters, and the addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.view_autocompletion_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutocompletionListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageview_autocompletion_flag_icon;
      ImageView imageviewAutocompletionFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAutocompletionFlagIcon == null) {
        break missingId;
      }

      id = R.id.textview_autocompletion_label;
      // The generic result is cast to CustomTextView on assignment, so a plain TextView under this
      // ID throws ClassCastException instead of reaching the break.
      CustomTextView textviewAutocompletionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewAutocompletionLabel == null) {
        break missingId;
      }

      return new ViewAutocompletionListItemBinding((LinearLayout) rootView,
          imageviewAutocompletionFlagIcon, textviewAutocompletionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
