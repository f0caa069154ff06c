/*
 * Binds the dialog_trainer_lessons layout to typed fields: a RelativeLayout holding two
 * CustomButton views, a RecyclerView, a CustomTextView and a LinearLayout. inflate turns the
 * resource into a view tree and calls bind. bind resolves the five ids in a fixed order and stops
 * at the first one it cannot find, throwing with that id's resource name. Otherwise it builds the
 * holder through the private constructor.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.customfonts.CustomButton;
import com.draritia.onlinedictionary.views.customfonts.CustomTextView;

public final class DialogTrainerLessonsBinding implements ViewBinding {
  /**
   * The RelativeLayout top view, returned by getRoot with its own type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton buttonCancel;

  @NonNull
  public final CustomButton buttonOk;

  @NonNull
  public final RecyclerView recyclerviewTrainerLessons;

  @NonNull
  public final CustomTextView textviewNoTrainerLessons;

  @NonNull
  public final LinearLayout viewLoadingBackground;

  /**
   * Called only from bind, after each of the five views was found, so every field is non-null.
   */
  private DialogTrainerLessonsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton buttonCancel, @NonNull CustomButton buttonOk,
      @NonNull RecyclerView recyclerviewTrainerLessons,
      @NonNull CustomTextView textviewNoTrainerLessons,
      @NonNull LinearLayout viewLoadingBackground) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.recyclerviewTrainerLessons = recyclerviewTrainerLessons;
    this.textviewNoTrainerLessons = textviewNoTrainerLessons;
    this.viewLoadingBackground = viewLoadingBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the root comes out detached with no container layout params.
   */
  @NonNull
  public static DialogTrainerLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrainerLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes the root's layout params only; the inflater itself never attaches here.
    View root = inflater.inflate(R.layout.dialog_trainer_lessons, parent, false);
    // A null parent with attachToParent true fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrainerLessonsBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break keeps id at that view. For example, if button_ok is missing,
    // button_cancel was already found, the message names button_ok, and the three later views go
    // unchecked.
    missingId: {
      id = R.id.button_cancel;
      CustomButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      CustomButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.recyclerview_trainer_lessons;
      RecyclerView recyclerviewTrainerLessons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTrainerLessons == null) {
        break missingId;
      }

      id = R.id.textview_no_trainer_lessons;
      CustomTextView textviewNoTrainerLessons = ViewBindings.findChildViewById(rootView, id);
      if (textviewNoTrainerLessons == null) {
        break missingId;
      }

      id = R.id.view_loading_background;
      LinearLayout viewLoadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingBackground == null) {
        break missingId;
      }

      // The cast raises ClassCastException if the tree's top view is not a RelativeLayout.
      return new DialogTrainerLessonsBinding((RelativeLayout) rootView, buttonCancel, buttonOk,
          recyclerviewTrainerLessons, textviewNoTrainerLessons, viewLoadingBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
