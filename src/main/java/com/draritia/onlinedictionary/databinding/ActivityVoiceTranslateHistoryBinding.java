/*
 * Gives typed access to the views of the activity_voice_translate_history layout. Either inflate
 * method turns that resource into a view tree and passes it to bind. bind finds six child views by
 * id and only then calls the private constructor. bind can also take a tree inflated elsewhere,
 * provided its top view is a ConstraintLayout and every id below is present. The fields are final,
 * so one holder stays tied to the single tree it was bound to.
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
import com.draritia.onlinedictionary.navbar.NavigationBarViewLayout;

public final class ActivityVoiceTranslateHistoryBinding implements ViewBinding {
  /**
   * Top view of the tree and what getRoot returns; it is the same object bind received, only cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationBarViewLayout bottomNavigationBar;

  @NonNull
  public final ImageView deleteVoiceTranslateHistoryImageView;

  @NonNull
  public final ImageView goBackFromVoiceTranslateHistoryImageView;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final ProgressBar voiceTranslateHistoryProgressBar;

  @NonNull
  public final RecyclerView voiceTranslateHistoryRecyclerView;

  /**
   * Reached only from bind, after every view has passed its null check.
   */
  private ActivityVoiceTranslateHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationBarViewLayout bottomNavigationBar,
      @NonNull ImageView deleteVoiceTranslateHistoryImageView,
      @NonNull ImageView goBackFromVoiceTranslateHistoryImageView, @NonNull View toolbarBackground,
      @NonNull ProgressBar voiceTranslateHistoryProgressBar,
      @NonNull RecyclerView voiceTranslateHistoryRecyclerView) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.deleteVoiceTranslateHistoryImageView = deleteVoiceTranslateHistoryImageView;
    this.goBackFromVoiceTranslateHistoryImageView = goBackFromVoiceTranslateHistoryImageView;
    this.toolbarBackground = toolbarBackground;
    this.voiceTranslateHistoryProgressBar = voiceTranslateHistoryProgressBar;
    this.voiceTranslateHistoryRecyclerView = voiceTranslateHistoryRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceTranslateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceTranslateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params suited to that container, while attaching
    // stays false so the step below decides it.
    View root = inflater.inflate(R.layout.activity_voice_translate_history, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceTranslateHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried, so the
    // error below names the first missing view in lookup order. If several are missing, only that
    // first one is reported.
    missingId: {
      id = R.id.bottomNavigationBar;
      NavigationBarViewLayout bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.deleteVoiceTranslateHistoryImageView;
      ImageView deleteVoiceTranslateHistoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteVoiceTranslateHistoryImageView == null) {
        break missingId;
      }

      id = R.id.goBackFromVoiceTranslateHistoryImageView;
      ImageView goBackFromVoiceTranslateHistoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (goBackFromVoiceTranslateHistoryImageView == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.voiceTranslateHistoryProgressBar;
      ProgressBar voiceTranslateHistoryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (voiceTranslateHistoryProgressBar == null) {
        break missingId;
      }

      id = R.id.voiceTranslateHistoryRecyclerView;
      RecyclerView voiceTranslateHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (voiceTranslateHistoryRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a ConstraintLayout, even when all six
      // children were found.
      return new ActivityVoiceTranslateHistoryBinding((ConstraintLayout) rootView,
          bottomNavigationBar, deleteVoiceTranslateHistoryImageView,
          goBackFromVoiceTranslateHistoryImageView, toolbarBackground,
          voiceTranslateHistoryProgressBar, voiceTranslateHistoryRecyclerView);
    }
    // getResourceName gives the full resource name, so a missing toolbar background yields a
    // message ending in an id/toolbarBackground entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
