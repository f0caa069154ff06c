/*
 * Binds the activity_ocr layout: inflate builds the tree under a ConstraintLayout root, and bind
 * finds fifteen child views by id. These include the automatic and manual OCR image views,
 * guidelines, buttons, and custom toolbar and navigation bar layouts. The optionsContainer child
 * is not kept as a view; it is wrapped in its own ActivityOcrOptionsContainerBinding, and its
 * inner views are reached through that nested object. bind walks the ids in constructor order and
 * throws naming the first absent one, while any exception from the nested bind propagates out
 * unchanged.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.navbar.NavigationBarViewLayout;
import com.draritia.onlinedictionary.ocr.OcrImageViewAuto;
import com.draritia.onlinedictionary.ocr.OcrImageViewManual;
import com.draritia.onlinedictionary.views.toolbar.ToolbarViewLayout;

public final class ActivityOcrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationBarViewLayout bottomNavigationBar;

  @NonNull
  public final Button deselectAllButton;

  /**
   * Holds the nested binding object rather than the container view found under
   * R.id.optionsContainer.
   */
  @NonNull
  public final ActivityOcrOptionsContainerBinding optionsContainer;

  /**
   * Guidelines are looked up like any other child, so removing one from the layout makes bind
   * fail.
   */
  @NonNull
  public final Guideline pictureBottomEdgeGuideLine;

  /**
   * The automatic and manual image views are bound together; a layout carrying only one of them
   * fails in bind.
   */
  @NonNull
  public final OcrImageViewAuto pictureImageViewAuto;

  @NonNull
  public final OcrImageViewManual pictureImageViewManual;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final ImageView retakePhotoButton;

  @NonNull
  public final Guideline retakePhotoEndGuideline;

  @NonNull
  public final ImageView rotatePhotoButton;

  @NonNull
  public final Guideline rotatePhotoEndGuideline;

  @NonNull
  public final TextView selectWordsHintTextView;

  @NonNull
  public final ToolbarViewLayout toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final Button translateButton;

  /**
   * Private, so every instance comes from bind with all fifteen children, plus the nested binding,
   * already resolved.
   */
  private ActivityOcrBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationBarViewLayout bottomNavigationBar, @NonNull Button deselectAllButton,
      @NonNull ActivityOcrOptionsContainerBinding optionsContainer,
      @NonNull Guideline pictureBottomEdgeGuideLine,
      @NonNull OcrImageViewAuto pictureImageViewAuto,
      @NonNull OcrImageViewManual pictureImageViewManual,
      @NonNull FrameLayout progressBarContainer, @NonNull ImageView retakePhotoButton,
      @NonNull Guideline retakePhotoEndGuideline, @NonNull ImageView rotatePhotoButton,
      @NonNull Guideline rotatePhotoEndGuideline, @NonNull TextView selectWordsHintTextView,
      @NonNull ToolbarViewLayout toolbar, @NonNull AppBarLayout toolbarContainer,
      @NonNull Button translateButton) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.deselectAllButton = deselectAllButton;
    this.optionsContainer = optionsContainer;
    this.pictureBottomEdgeGuideLine = pictureBottomEdgeGuideLine;
    this.pictureImageViewAuto = pictureImageViewAuto;
    this.pictureImageViewManual = pictureImageViewManual;
    this.progressBarContainer = progressBarContainer;
    this.retakePhotoButton = retakePhotoButton;
    this.retakePhotoEndGuideline = retakePhotoEndGuideline;
    this.rotatePhotoButton = rotatePhotoButton;
    this.rotatePhotoEndGuideline = rotatePhotoEndGuideline;
    this.selectWordsHintTextView = selectWordsHintTextView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.translateButton = translateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached shortcut: with no parent, the root's layout_ attributes are not resolved into
    // layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOcrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it names the first missing view. For
    // example, with bottomNavigationBar present but deselectAllButton absent, the message names
    // deselectAllButton's resource.
    missingId: {
      id = R.id.bottomNavigationBar;
      NavigationBarViewLayout bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.deselectAllButton;
      Button deselectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (deselectAllButton == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      // Looked up as a plain View because only the nested binding needs its concrete type. The
      // null check here covers only the container's own id; lookups inside it are left to the
      // nested bind call.
      View optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }
      // Called before the remaining lookups, so any exception from the nested bind propagates out
      // of this method before pictureBottomEdgeGuideLine or any later id is examined.
      ActivityOcrOptionsContainerBinding binding_optionsContainer = ActivityOcrOptionsContainerBinding.bind(optionsContainer);

      id = R.id.pictureBottomEdgeGuideLine;
      Guideline pictureBottomEdgeGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (pictureBottomEdgeGuideLine == null) {
        break missingId;
      }

      id = R.id.pictureImageViewAuto;
      OcrImageViewAuto pictureImageViewAuto = ViewBindings.findChildViewById(rootView, id);
      if (pictureImageViewAuto == null) {
        break missingId;
      }

      id = R.id.pictureImageViewManual;
      OcrImageViewManual pictureImageViewManual = ViewBindings.findChildViewById(rootView, id);
      if (pictureImageViewManual == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.retakePhotoButton;
      ImageView retakePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (retakePhotoButton == null) {
        break missingId;
      }

      id = R.id.retakePhotoEndGuideline;
      Guideline retakePhotoEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (retakePhotoEndGuideline == null) {
        break missingId;
      }

      id = R.id.rotatePhotoButton;
      ImageView rotatePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (rotatePhotoButton == null) {
        break missingId;
      }

      id = R.id.rotatePhotoEndGuideline;
      Guideline rotatePhotoEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rotatePhotoEndGuideline == null) {
        break missingId;
      }

      id = R.id.selectWordsHintTextView;
      TextView selectWordsHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectWordsHintTextView == null) {
        break missingId;
      }

      // toolbar must be a ToolbarViewLayout and toolbarContainer an AppBarLayout. A view of
      // another class under either id makes the typed assignment throw ClassCastException rather
      // than take the missing-id path.
      id = R.id.toolbar;
      ToolbarViewLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.translateButton;
      Button translateButton = ViewBindings.findChildViewById(rootView, id);
      if (translateButton == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded and the nested bind returned. The root
      // cast assumes a ConstraintLayout top view.
      return new ActivityOcrBinding((ConstraintLayout) rootView, bottomNavigationBar,
          deselectAllButton, binding_optionsContainer, pictureBottomEdgeGuideLine,
          pictureImageViewAuto, pictureImageViewManual, progressBarContainer, retakePhotoButton,
          retakePhotoEndGuideline, rotatePhotoButton, rotatePhotoEndGuideline,
          selectWordsHintTextView, toolbar, toolbarContainer, translateButton);
    }
    // Reached only by a break. getResourceName converts the numeric id into its full resource name
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
