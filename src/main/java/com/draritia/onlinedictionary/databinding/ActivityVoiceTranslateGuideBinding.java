/*
 * Holds typed references to the 12 views of the activity_voice_translate_guide layout. inflate
 * builds the view tree, bind looks up each id beneath the root, and the private constructor stores
 * the found views in final fields. Any missing id stops bind before construction with a
 * NullPointerException naming it, so a returned binding has no null fields. The layout's root
 * element must be a ConstraintLayout for the cast in bind to succeed.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;

public final class ActivityVoiceTranslateGuideBinding implements ViewBinding {
  /**
   * Root given to bind and returned by getRoot, kept typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found with the same R.id.toolbarBackground constant that the voice translate binding uses.
   * Like every field here, it is set once and is never null after a successful bind.
   */
  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final ImageView voiceTranslateGuideArrowIcon;

  @NonNull
  public final TextView voiceTranslateGuideContinueTextView;

  @NonNull
  public final TextView voiceTranslateGuideGuestInfoTextView;

  @NonNull
  public final TextView voiceTranslateGuideGuestSecondInfoTextView;

  @NonNull
  public final ImageView voiceTranslateGuideLeftIcon;

  @NonNull
  public final ImageView voiceTranslateGuideRightIcon;

  @NonNull
  public final ImageView voiceTranslateGuideToolbarCloseImageView;

  @NonNull
  public final TextView voiceTranslateGuideTranslationInfoTextView;

  @NonNull
  public final TextView voiceTranslateGuideUsageInfoTextView;

  @NonNull
  public final TextView voiceTranslateGuideUserInfoTextView;

  @NonNull
  public final TextView voiceTranslateGuideUserSecondInfoTextView;

  /**
   * Private and reached only from bind, which passes views it has already checked. Seven TextView
   * parameters are interleaved with the four ImageView ones, so a misordered argument in bind
   * would still compile; bind must keep exactly this order.
   */
  private ActivityVoiceTranslateGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull View toolbarBackground, @NonNull ImageView voiceTranslateGuideArrowIcon,
      @NonNull TextView voiceTranslateGuideContinueTextView,
      @NonNull TextView voiceTranslateGuideGuestInfoTextView,
      @NonNull TextView voiceTranslateGuideGuestSecondInfoTextView,
      @NonNull ImageView voiceTranslateGuideLeftIcon,
      @NonNull ImageView voiceTranslateGuideRightIcon,
      @NonNull ImageView voiceTranslateGuideToolbarCloseImageView,
      @NonNull TextView voiceTranslateGuideTranslationInfoTextView,
      @NonNull TextView voiceTranslateGuideUsageInfoTextView,
      @NonNull TextView voiceTranslateGuideUserInfoTextView,
      @NonNull TextView voiceTranslateGuideUserSecondInfoTextView) {
    this.rootView = rootView;
    this.toolbarBackground = toolbarBackground;
    this.voiceTranslateGuideArrowIcon = voiceTranslateGuideArrowIcon;
    this.voiceTranslateGuideContinueTextView = voiceTranslateGuideContinueTextView;
    this.voiceTranslateGuideGuestInfoTextView = voiceTranslateGuideGuestInfoTextView;
    this.voiceTranslateGuideGuestSecondInfoTextView = voiceTranslateGuideGuestSecondInfoTextView;
    this.voiceTranslateGuideLeftIcon = voiceTranslateGuideLeftIcon;
    this.voiceTranslateGuideRightIcon = voiceTranslateGuideRightIcon;
    this.voiceTranslateGuideToolbarCloseImageView = voiceTranslateGuideToolbarCloseImageView;
    this.voiceTranslateGuideTranslationInfoTextView = voiceTranslateGuideTranslationInfoTextView;
    this.voiceTranslateGuideUsageInfoTextView = voiceTranslateGuideUsageInfoTextView;
    this.voiceTranslateGuideUserInfoTextView = voiceTranslateGuideUserInfoTextView;
    this.voiceTranslateGuideUserSecondInfoTextView = voiceTranslateGuideUserSecondInfoTextView;
  }

  /**
   * Returns the object bind received; for inflate callers, this is the newly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root element's layout parameters from the layout are
   * ignored and the view starts detached.
   */
  @NonNull
  public static ActivityVoiceTranslateGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceTranslateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root rather than the parent;
    // the parent, if given, still shapes the root's layout parameters. When attaching is
    // requested, addView does it afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_voice_translate_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 12 ids in alphabetical order and stops at the first that is absent. For example, if
   * both voiceTranslateGuideLeftIcon and voiceTranslateGuideUsageInfoTextView are absent, only
   * voiceTranslateGuideLeftIcon, the sixth lookup, is reported.
   */
  @NonNull
  public static ActivityVoiceTranslateGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A failed check breaks out of this block, skipping construction. A successful run returns
    // from inside it, so the lines after the block run only on failure.
    missingId: {
      id = R.id.toolbarBackground;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.voiceTranslateGuideArrowIcon;
      ImageView voiceTranslateGuideArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceTranslateGuideArrowIcon == null) {
        break missingId;
      }

      id = R.id.voiceTranslateGuideContinueTextView;
      TextView voiceTranslateGuideContinueTextView = ViewBindings.findChildViewById(rootView, id);
      if (voiceTranslateGuideContinueTextView == null) {
        break missingId;
      }

      id = R.id.voiceTranslateGuideGuestInfoTextView;
      TextView voiceTranslateGuideGuestInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (voiceTranslateGuideGuestInfoTextView == null) {
        break missingId;
      }

      id = R.id.voiceTranslateGuideGuestSecondInfoTextView;
      TextView voiceTranslateGuideGuestSecondInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (voiceTranslateGuideGuestSecondInfoTextView == null) {
        break missingId;
      }

      id = R.id.voiceTranslateGuideLeftIcon;
      ImageView voiceTranslateGuideLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceTranslateGuideLeftIcon == null) {
        break missingId;
      }

      id = R.id.voiceTranslateGuideRightIcon;
      ImageView voiceTranslateGuideRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceTranslateGuideRightIcon == null) {
        break missingId;
      }

      id = R.id.voiceTranslateGuideToolbarCloseImageView;
      ImageView voiceTranslateGuideToolbarCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (voiceTranslateGuideToolbarCloseImageView == null) {
        break missingId;
      }

      id = R.id.voiceTranslateGuideTranslationInfoTextView;
      TextView voiceTranslateGuideTranslationInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (voiceTranslateGuideTranslationInfoTextView == null) {
        break missingId;
      }

      id = R.id.voiceTranslateGuideUsageInfoTextView;
      TextView voiceTranslateGuideUsageInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (voiceTranslateGuideUsageInfoTextView == null) {
        break missingId;
      }

      id = R.id.voiceTranslateGuideUserInfoTextView;
      TextView voiceTranslateGuideUserInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (voiceTranslateGuideUserInfoTextView == null) {
        break missingId;
      }

      id = R.id.voiceTranslateGuideUserSecondInfoTextView;
      TextView voiceTranslateGuideUserSecondInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (voiceTranslateGuideUserSecondInfoTextView == null) {
        break missingId;
      }

      // Runs only once all 12 lookups are non-null. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityVoiceTranslateGuideBinding((ConstraintLayout) rootView,
          toolbarBackground, voiceTranslateGuideArrowIcon, voiceTranslateGuideContinueTextView,
          voiceTranslateGuideGuestInfoTextView, voiceTranslateGuideGuestSecondInfoTextView,
          voiceTranslateGuideLeftIcon, voiceTranslateGuideRightIcon,
          voiceTranslateGuideToolbarCloseImageView, voiceTranslateGuideTranslationInfoTextView,
          voiceTranslateGuideUsageInfoTextView, voiceTranslateGuideUserInfoTextView,
          voiceTranslateGuideUserSecondInfoTextView);
    }
    // id still holds the id whose check failed, and it is expanded into its package:type/entry
    // resource name, for example ending in :id/voiceTranslateGuideLeftIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an exception carrying that name, never as a null or partly built
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
