/*
 * Maps the dialog_trainer_exporting layout onto typed fields: two LinearLayout sections and two
 * RobotoButton views under a LinearLayout root. inflate builds the tree from the resource and
 * delegates to bind. bind checks four ids in order, then either returns a holder with all four
 * fields set or throws naming the first absent one. A tree inflated by other means can go straight
 * to bind if its top view is a LinearLayout.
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
import com.draritia.onlinedictionary.legacy.views.RobotoButton;

public final class DialogTrainerExportingBinding implements ViewBinding {
  /**
   * Same object as passed to bind, kept apart from the four child fields and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogTrainerExportingFinishedLayout;

  @NonNull
  public final RobotoButton dialogTrainerExportingLaunchTrainer;

  @NonNull
  public final LinearLayout dialogTrainerExportingProgressLayout;

  @NonNull
  public final RobotoButton dialogTrainerExportingStayInDictionary;

  /**
   * Private, so instances come only from bind once all four lookups succeeded.
   */
  private DialogTrainerExportingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogTrainerExportingFinishedLayout,
      @NonNull RobotoButton dialogTrainerExportingLaunchTrainer,
      @NonNull LinearLayout dialogTrainerExportingProgressLayout,
      @NonNull RobotoButton dialogTrainerExportingStayInDictionary) {
    this.rootView = rootView;
    this.dialogTrainerExportingFinishedLayout = dialogTrainerExportingFinishedLayout;
    this.dialogTrainerExportingLaunchTrainer = dialogTrainerExportingLaunchTrainer;
    this.dialogTrainerExportingProgressLayout = dialogTrainerExportingProgressLayout;
    this.dialogTrainerExportingStayInDictionary = dialogTrainerExportingStayInDictionary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrainerExportingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrainerExportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is used only so the root's layout params match it.
    View root = inflater.inflate(R.layout.dialog_trainer_exporting, parent, false);
    // Calls addView on parent with no null check, so attachToParent true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrainerExportingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it on the failing one. With the
    // progress layout missing, the two views before it were found and the message names
    // dialog_trainer_exporting_progress_layout.
    missingId: {
      id = R.id.dialog_trainer_exporting_finished_layout;
      LinearLayout dialogTrainerExportingFinishedLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrainerExportingFinishedLayout == null) {
        break missingId;
      }

      id = R.id.dialog_trainer_exporting_launch_trainer;
      RobotoButton dialogTrainerExportingLaunchTrainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrainerExportingLaunchTrainer == null) {
        break missingId;
      }

      id = R.id.dialog_trainer_exporting_progress_layout;
      LinearLayout dialogTrainerExportingProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrainerExportingProgressLayout == null) {
        break missingId;
      }

      id = R.id.dialog_trainer_exporting_stay_in_dictionary;
      RobotoButton dialogTrainerExportingStayInDictionary = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrainerExportingStayInDictionary == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though all four children
      // exist.
      return new DialogTrainerExportingBinding((LinearLayout) rootView,
          dialogTrainerExportingFinishedLayout, dialogTrainerExportingLaunchTrainer,
          dialogTrainerExportingProgressLayout, dialogTrainerExportingStayInDictionary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
