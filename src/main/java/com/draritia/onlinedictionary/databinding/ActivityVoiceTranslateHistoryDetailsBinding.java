/*
 * Binds the views of the activity_voice_translate_history_details layout to typed fields. inflate
 * builds the tree from that resource and calls bind. bind looks up five children by id under the
 * root, throws if any is absent, and otherwise builds the holder. Because the constructor is
 * private, every instance comes out of bind with all five fields set and none null. Calling bind
 * directly needs a tree whose top view is a ConstraintLayout.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;

public final class ActivityVoiceTranslateHistoryDetailsBinding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot, typed as ConstraintLayout rather than plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goBackFromVoiceTranslateHistoryDetailsImageView;

  @NonNull
  public final ImageView moreVoiceTranslateHistoryDetailsOptionsImageView;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final ProgressBar voiceTranslateHistoryDetailsProgressBar;

  @NonNull
  public final RecyclerView voiceTranslateHistoryMessagesRecyclerView;

  private ActivityVoiceTranslateHistoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goBackFromVoiceTranslateHistoryDetailsImageView,
      @NonNull ImageView moreVoiceTranslateHistoryDetailsOptionsImageView,
      @NonNull View toolbarBackground, @NonNull ProgressBar voiceTranslateHistoryDetailsProgressBar,
      @NonNull RecyclerView voiceTranslateHistoryMessagesRecyclerView) {
    this.rootView = rootView;
    this.goBackFromVoiceTranslateHistoryDetailsImageView = goBackFromVoiceTranslateHistoryDetailsImageView;
    this.moreVoiceTranslateHistoryDetailsOptionsImageView = moreVoiceTranslateHistoryDetailsOptionsImageView;
    this.toolbarBackground = toolbarBackground;
    this.voiceTranslateHistoryDetailsProgressBar = voiceTranslateHistoryDetailsProgressBar;
    this.voiceTranslateHistoryMessagesRecyclerView = voiceTranslateHistoryMessagesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no container layout params
   * and is attached nowhere.
   */
  @NonNull
  public static ActivityVoiceTranslateHistoryDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceTranslateHistoryDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_voice_translate_history_details, parent, false);
    // Needs a non-null parent whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceTranslateHistoryDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id that failed. For
    // example, if the progress bar is missing, the back and more-options images and the toolbar
    // background were already found, and the error names the progress bar id.
    missingId: {
      id = R.id.goBackFromVoiceTranslateHistoryDetailsImageView;
      ImageView goBackFromVoiceTranslateHistoryDetailsImageView = ViewBindings.findChildViewById(rootView, id);
      if (goBackFromVoiceTranslateHistoryDetailsImageView == null) {
        break missingId;
      }

      id = R.id.moreVoiceTranslateHistoryDetailsOptionsImageView;
      ImageView moreVoiceTranslateHistoryDetailsOptionsImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreVoiceTranslateHistoryDetailsOptionsImageView == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.voiceTranslateHistoryDetailsProgressBar;
      ProgressBar voiceTranslateHistoryDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (voiceTranslateHistoryDetailsProgressBar == null) {
        break missingId;
      }

      id = R.id.voiceTranslateHistoryMessagesRecyclerView;
      RecyclerView voiceTranslateHistoryMessagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (voiceTranslateHistoryMessagesRecyclerView == null) {
        break missingId;
      }

      // All five lookups passed by this point; the cast of rootView fails with ClassCastException
      // if the top view is another layout type.
      return new ActivityVoiceTranslateHistoryDetailsBinding((ConstraintLayout) rootView,
          goBackFromVoiceTranslateHistoryDetailsImageView,
          moreVoiceTranslateHistoryDetailsOptionsImageView, toolbarBackground,
          voiceTranslateHistoryDetailsProgressBar, voiceTranslateHistoryMessagesRecyclerView);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
