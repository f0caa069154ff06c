/*
 * Holds typed references to the views of the activity_ocr_options_container layout, whose root is
 * a ScrollView. Both inflate overloads end in bind, and bind also accepts a root that was inflated
 * elsewhere. bind looks up each child view and stops at the first required one that is missing. It
 * then builds the binding, whose fields never change after construction. The two guidelines and
 * linearLayout2 may be absent and then stay null.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;

public final class ActivityOcrOptionsContainerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView browsePhotosButton;

  /**
   * Null when the inflated layout has no view with this id, so check before use; the same holds
   * for guidelineRight and linearLayout2.
   */
  @Nullable
  public final Guideline guidelineLeft;

  @Nullable
  public final Guideline guidelineRight;

  @Nullable
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView ocrInfoHeaderTextView;

  /**
   * Same object as the root view; see bind.
   */
  @NonNull
  public final ScrollView ocrOptionsContainer;

  @NonNull
  public final TextView showTranslationsImmediatelyButton;

  @NonNull
  public final TextView takePhotoAndTranslateButton;

  private ActivityOcrOptionsContainerBinding(@NonNull ScrollView rootView,
      @NonNull TextView browsePhotosButton, @Nullable Guideline guidelineLeft,
      @Nullable Guideline guidelineRight, @Nullable LinearLayout linearLayout2,
      @NonNull TextView ocrInfoHeaderTextView, @NonNull ScrollView ocrOptionsContainer,
      @NonNull TextView showTranslationsImmediatelyButton,
      @NonNull TextView takePhotoAndTranslateButton) {
    this.rootView = rootView;
    this.browsePhotosButton = browsePhotosButton;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.linearLayout2 = linearLayout2;
    this.ocrInfoHeaderTextView = ocrInfoHeaderTextView;
    this.ocrOptionsContainer = ocrOptionsContainer;
    this.showTranslationsImmediatelyButton = showTranslationsImmediatelyButton;
    this.takePhotoAndTranslateButton = takePhotoAndTranslateButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOcrOptionsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root yield no layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOcrOptionsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent rather than the
    // layout root. parent still shapes the root's layout params. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ocr_options_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOcrOptionsContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each required lookup sets id before searching, so after a break id names the view that
    // failed. When several are missing, the check order decides which one is reported.
    missingId: {
      id = R.id.browsePhotosButton;
      TextView browsePhotosButton = ViewBindings.findChildViewById(rootView, id);
      if (browsePhotosButton == null) {
        break missingId;
      }

      // Optional views, absent in some layout variants.
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, R.id.guidelineLeft);

      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, R.id.guidelineRight);

      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, R.id.linearLayout2);

      id = R.id.ocrInfoHeaderTextView;
      TextView ocrInfoHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (ocrInfoHeaderTextView == null) {
        break missingId;
      }

      // The container is the root itself, and findChildViewById searches only below the root, so
      // it is taken by casting. A root that is not a ScrollView throws ClassCastException.
      ScrollView ocrOptionsContainer = (ScrollView) rootView;

      id = R.id.showTranslationsImmediatelyButton;
      TextView showTranslationsImmediatelyButton = ViewBindings.findChildViewById(rootView, id);
      if (showTranslationsImmediatelyButton == null) {
        break missingId;
      }

      id = R.id.takePhotoAndTranslateButton;
      TextView takePhotoAndTranslateButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoAndTranslateButton == null) {
        break missingId;
      }

      return new ActivityOcrOptionsContainerBinding((ScrollView) rootView, browsePhotosButton,
          guidelineLeft, guidelineRight, linearLayout2, ocrInfoHeaderTextView, ocrOptionsContainer,
          showTranslationsImmediatelyButton, takePhotoAndTranslateButton);
    }
    // Turns the integer id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
