/*
 * Holds typed references to the three CustomTextView children of the activity_zoom layout, whose
 * top view is a RelativeLayout. inflate creates the tree and passes it to bind. bind resolves the
 * children by id and throws, naming the first one it cannot find, or else returns a holder with
 * all three set.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.customfonts.CustomTextView;

public final class ActivityZoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView zoomTextview;

  @NonNull
  public final CustomTextView zoomTextviewFirstTargetTranslation;

  @NonNull
  public final CustomTextView zoomTextviewSecondTargetTranslation;

  /**
   * Private, so a holder exists only after bind has found all three text views.
   */
  private ActivityZoomBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView zoomTextview,
      @NonNull CustomTextView zoomTextviewFirstTargetTranslation,
      @NonNull CustomTextView zoomTextviewSecondTargetTranslation) {
    this.rootView = rootView;
    this.zoomTextview = zoomTextview;
    this.zoomTextviewFirstTargetTranslation = zoomTextviewFirstTargetTranslation;
    this.zoomTextviewSecondTargetTranslation = zoomTextviewSecondTargetTranslation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater never attaches, and the next step adds the
    // root itself when asked.
    View root = inflater.inflate(R.layout.activity_zoom, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declared order, and a break leaves id on the one that failed. So if both
    // translation views are missing, the error names only the first target translation.
    missingId: {
      id = R.id.zoom_textview;
      CustomTextView zoomTextview = ViewBindings.findChildViewById(rootView, id);
      if (zoomTextview == null) {
        break missingId;
      }

      id = R.id.zoom_textview_first_target_translation;
      CustomTextView zoomTextviewFirstTargetTranslation = ViewBindings.findChildViewById(rootView, id);
      if (zoomTextviewFirstTargetTranslation == null) {
        break missingId;
      }

      id = R.id.zoom_textview_second_target_translation;
      CustomTextView zoomTextviewSecondTargetTranslation = ViewBindings.findChildViewById(rootView, id);
      if (zoomTextviewSecondTargetTranslation == null) {
        break missingId;
      }

      // Fails with ClassCastException when the top view is not a RelativeLayout.
      return new ActivityZoomBinding((RelativeLayout) rootView, zoomTextview,
          zoomTextviewFirstTargetTranslation, zoomTextviewSecondTargetTranslation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
