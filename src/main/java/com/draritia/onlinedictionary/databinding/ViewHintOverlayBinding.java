/*
 * Wraps the hint overlay layout. inflate builds it and hands the root to bind, which resolves the
 * overlay background, the half-screen guide, the hint text and the don't-show-again text by id,
 * then looks up a vertical guide that may be absent. Any of the four required views being missing
 * makes bind throw. A missing vertical guide is stored as null instead, so callers must null-check
 * verticalScreenGuide before using it.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.customfonts.CustomTextView;
import com.draritia.onlinedictionary.views.customfonts.UnderlinedTextView;

public final class ViewHintOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundOverlayView;

  @NonNull
  public final Guideline halfScreenGuide;

  @NonNull
  public final CustomTextView hint;

  @NonNull
  public final UnderlinedTextView hintDonTShowAgainTextView;

  /**
   * Refers to the same ConstraintLayout as rootView, so this field and getRoot return the
   * identical view.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds null rather than failing bind when the inflated layout lacks vertical_screen_guide.
   */
  @Nullable
  public final Guideline verticalScreenGuide;

  private ViewHintOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundOverlayView, @NonNull Guideline halfScreenGuide,
      @NonNull CustomTextView hint, @NonNull UnderlinedTextView hintDonTShowAgainTextView,
      @NonNull ConstraintLayout root, @Nullable Guideline verticalScreenGuide) {
    this.rootView = rootView;
    this.backgroundOverlayView = backgroundOverlayView;
    this.halfScreenGuide = halfScreenGuide;
    this.hint = hint;
    this.hintDonTShowAgainTextView = hintDonTShowAgainTextView;
    this.root = root;
    this.verticalScreenGuide = verticalScreenGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHintOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHintOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and returns the overlay's own root; the
    // explicit addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_hint_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHintOverlayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Required lookups run in this order and stop at the first null. If background_overlay_view
    // and half_screen_guide are found but hint is not, the error names hint, and the
    // don't-show-again view is never searched.
    missingId: {
      id = R.id.background_overlay_view;
      View backgroundOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOverlayView == null) {
        break missingId;
      }

      id = R.id.half_screen_guide;
      Guideline halfScreenGuide = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenGuide == null) {
        break missingId;
      }

      id = R.id.hint;
      CustomTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint_don_t_show_again_text_view;
      UnderlinedTextView hintDonTShowAgainTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintDonTShowAgainTextView == null) {
        break missingId;
      }

      // root needs no lookup because it is the root view itself; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Optional: not present in every layout variant.
      Guideline verticalScreenGuide = ViewBindings.findChildViewById(rootView, R.id.vertical_screen_guide);

      return new ViewHintOverlayBinding((ConstraintLayout) rootView, backgroundOverlayView,
          halfScreenGuide, hint, hintDonTShowAgainTextView, root, verticalScreenGuide);
    }
    // Only reached through a break, so id is the required view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
