/*
 * Holds typed references to the views of the pons_custom_dialog_fragment layout, so callers can
 * reach them without doing their own lookups. Either inflate overload builds the layout and passes
 * its root to bind; bind can also be called directly on a view that is already inflated. bind
 * resolves ten child views by ID in a fixed order and fails on the first one that is absent. The
 * root and every child are final fields set once in the private constructor, so an instance holds
 * a full set of non-null references.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.draritia.onlinedictionary.R;

public final class PonsCustomDialogFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both position helper views are held as plain View, so only View methods are reachable on them
   * without a cast.
   */
  @NonNull
  public final View backgroundBottomPositionHelperView;

  @NonNull
  public final View backgroundTopPositionHelperView;

  @NonNull
  public final ImageView customDialogBackground;

  @NonNull
  public final TextView customDialogDoNotShowAgainTextView;

  @NonNull
  public final ImageView customDialogIcon;

  @NonNull
  public final TextView customDialogMessageTextView;

  /**
   * The negative action is typed as MaterialButton and the positive one as Button, so
   * Material-specific methods are available only on the negative button.
   */
  @NonNull
  public final MaterialButton customDialogNegativeButton;

  @NonNull
  public final ImageView customDialogNegativeImageButton;

  @NonNull
  public final Button customDialogPositiveButton;

  @NonNull
  public final ImageView customDialogPositiveImageButton;

  private PonsCustomDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundBottomPositionHelperView,
      @NonNull View backgroundTopPositionHelperView, @NonNull ImageView customDialogBackground,
      @NonNull TextView customDialogDoNotShowAgainTextView, @NonNull ImageView customDialogIcon,
      @NonNull TextView customDialogMessageTextView,
      @NonNull MaterialButton customDialogNegativeButton,
      @NonNull ImageView customDialogNegativeImageButton,
      @NonNull Button customDialogPositiveButton,
      @NonNull ImageView customDialogPositiveImageButton) {
    this.rootView = rootView;
    this.backgroundBottomPositionHelperView = backgroundBottomPositionHelperView;
    this.backgroundTopPositionHelperView = backgroundTopPositionHelperView;
    this.customDialogBackground = customDialogBackground;
    this.customDialogDoNotShowAgainTextView = customDialogDoNotShowAgainTextView;
    this.customDialogIcon = customDialogIcon;
    this.customDialogMessageTextView = customDialogMessageTextView;
    this.customDialogNegativeButton = customDialogNegativeButton;
    this.customDialogNegativeImageButton = customDialogNegativeImageButton;
    this.customDialogPositiveButton = customDialogPositiveButton;
    this.customDialogPositiveImageButton = customDialogPositiveImageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static PonsCustomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PonsCustomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent supply layout parameters for root
    // while still returning root itself; inflating with attach true would return parent instead.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.pons_custom_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PonsCustomDialogFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies the view that was not
    // found.
    int id;
    // Each null lookup breaks out of this block, and the IDs are tried in field order, so only the
    // first missing view is reported. For example, if the first five views exist but
    // custom_dialog_message_text_view does not, id holds that ID at the break and the exception
    // message names it.
    missingId: {
      id = R.id.backgroundBottomPositionHelperView;
      View backgroundBottomPositionHelperView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBottomPositionHelperView == null) {
        break missingId;
      }

      id = R.id.backgroundTopPositionHelperView;
      View backgroundTopPositionHelperView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTopPositionHelperView == null) {
        break missingId;
      }

      id = R.id.custom_dialog_background;
      // The generic lookup result is cast to the declared type on assignment, so a view that has
      // this ID but a different class throws ClassCastException instead of breaking.
      ImageView customDialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (customDialogBackground == null) {
        break missingId;
      }

      id = R.id.custom_dialog_do_not_show_again_text_view;
      TextView customDialogDoNotShowAgainTextView = ViewBindings.findChildViewById(rootView, id);
      if (customDialogDoNotShowAgainTextView == null) {
        break missingId;
      }

      id = R.id.custom_dialog_icon;
      ImageView customDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (customDialogIcon == null) {
        break missingId;
      }

      id = R.id.custom_dialog_message_text_view;
      TextView customDialogMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (customDialogMessageTextView == null) {
        break missingId;
      }

      id = R.id.custom_dialog_negative_button;
      MaterialButton customDialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (customDialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.custom_dialog_negative_image_button;
      ImageView customDialogNegativeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (customDialogNegativeImageButton == null) {
        break missingId;
      }

      id = R.id.custom_dialog_positive_button;
      Button customDialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (customDialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.custom_dialog_positive_image_button;
      ImageView customDialogPositiveImageButton = ViewBindings.findChildViewById(rootView, id);
      if (customDialogPositiveImageButton == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new PonsCustomDialogFragmentBinding((ConstraintLayout) rootView,
          backgroundBottomPositionHelperView, backgroundTopPositionHelperView,
          customDialogBackground, customDialogDoNotShowAgainTextView, customDialogIcon,
          customDialogMessageTextView, customDialogNegativeButton, customDialogNegativeImageButton,
          customDialogPositiveButton, customDialogPositiveImageButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which keeps the
    // message readable; it throws Resources.NotFoundException if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
