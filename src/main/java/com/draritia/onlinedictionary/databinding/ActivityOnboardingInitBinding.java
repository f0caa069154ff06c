/*
 * Binds the activity_onboarding_init layout: a RelativeLayout root with a scroll container, a
 * screen title, a start button, and three icon, title and subtitle groups for camera, learn and
 * verified, plus one further icon. inflate always hands its inflated root to bind. bind resolves
 * all thirteen child views before calling the private constructor, so that constructor only ever
 * receives non-null views. None of the fields is optional, and the binding's fields are final.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;

public final class ActivityOnboardingInitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cameraIconImageView;

  @NonNull
  public final TextView cameraSubtitleTextView;

  @NonNull
  public final TextView cameraTitleTextView;

  /**
   * Typed ScrollView, so the view found under R.id.constraintLayout must be a ScrollView.
   */
  @NonNull
  public final ScrollView constraintLayout;

  @NonNull
  public final ImageView firstIconImageView;

  @NonNull
  public final ImageView learnIconImageView;

  @NonNull
  public final TextView learnSubtitleTextView;

  @NonNull
  public final TextView learnTitleTextView;

  @NonNull
  public final TextView onboardingScreenTitleTextView;

  @NonNull
  public final Button startButton;

  @NonNull
  public final ImageView verifiedIconImageView;

  @NonNull
  public final TextView verifiedSubtitleTextView;

  @NonNull
  public final TextView verifiedTitleTextView;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityOnboardingInitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cameraIconImageView, @NonNull TextView cameraSubtitleTextView,
      @NonNull TextView cameraTitleTextView, @NonNull ScrollView constraintLayout,
      @NonNull ImageView firstIconImageView, @NonNull ImageView learnIconImageView,
      @NonNull TextView learnSubtitleTextView, @NonNull TextView learnTitleTextView,
      @NonNull TextView onboardingScreenTitleTextView, @NonNull Button startButton,
      @NonNull ImageView verifiedIconImageView, @NonNull TextView verifiedSubtitleTextView,
      @NonNull TextView verifiedTitleTextView) {
    this.rootView = rootView;
    this.cameraIconImageView = cameraIconImageView;
    this.cameraSubtitleTextView = cameraSubtitleTextView;
    this.cameraTitleTextView = cameraTitleTextView;
    this.constraintLayout = constraintLayout;
    this.firstIconImageView = firstIconImageView;
    this.learnIconImageView = learnIconImageView;
    this.learnSubtitleTextView = learnSubtitleTextView;
    this.learnTitleTextView = learnTitleTextView;
    this.onboardingScreenTitleTextView = onboardingScreenTitleTextView;
    this.startButton = startButton;
    this.verifiedIconImageView = verifiedIconImageView;
    this.verifiedSubtitleTextView = verifiedSubtitleTextView;
    this.verifiedTitleTextView = verifiedTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingInitBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: nothing is attached, and the root's layout_ attributes
    // give no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent.
    // Attaching is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_onboarding_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingInitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Thirteen lookups run in field order, and each sets id first, so the code after the block
    // reports the first missing view. For example, if startButton and verifiedTitleTextView are
    // both absent, the message names startButton.
    missingId: {
      id = R.id.cameraIconImageView;
      ImageView cameraIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (cameraIconImageView == null) {
        break missingId;
      }

      id = R.id.cameraSubtitleTextView;
      TextView cameraSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cameraSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.cameraTitleTextView;
      TextView cameraTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cameraTitleTextView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // findChildViewById returns the requested type through an unchecked cast. A view with this
      // id that is not a ScrollView therefore fails with ClassCastException here, before the null
      // check.
      ScrollView constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.firstIconImageView;
      ImageView firstIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstIconImageView == null) {
        break missingId;
      }

      id = R.id.learnIconImageView;
      ImageView learnIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (learnIconImageView == null) {
        break missingId;
      }

      id = R.id.learnSubtitleTextView;
      TextView learnSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (learnSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.learnTitleTextView;
      TextView learnTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (learnTitleTextView == null) {
        break missingId;
      }

      id = R.id.onboardingScreenTitleTextView;
      TextView onboardingScreenTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingScreenTitleTextView == null) {
        break missingId;
      }

      id = R.id.startButton;
      // Typed Button, so a view under this id that is only a TextView fails the cast here as well.
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.verifiedIconImageView;
      ImageView verifiedIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedIconImageView == null) {
        break missingId;
      }

      id = R.id.verifiedSubtitleTextView;
      TextView verifiedSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.verifiedTitleTextView;
      TextView verifiedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedTitleTextView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. A root that is not a RelativeLayout
      // throws ClassCastException.
      return new ActivityOnboardingInitBinding((RelativeLayout) rootView, cameraIconImageView,
          cameraSubtitleTextView, cameraTitleTextView, constraintLayout, firstIconImageView,
          learnIconImageView, learnSubtitleTextView, learnTitleTextView, onboardingScreenTitleTextView,
          startButton, verifiedIconImageView, verifiedSubtitleTextView, verifiedTitleTextView);
    }
    // Reached only through a break, with id holding the failed lookup. The exception message shows
    // the readable resource name instead of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
