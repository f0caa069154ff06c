/*
 * Holds typed references to the views of the activity_voice_translate layout. Control runs
 * inflate, then bind, then the private constructor: inflate turns the layout into a view tree,
 * bind looks up 31 ids beneath its root, and the constructor stores the results in final fields.
 * An object is built only if every lookup succeeds, so a returned binding never holds a null view;
 * a missing id ends in a NullPointerException that names it. The layout's root element must be a
 * ConstraintLayout, because bind casts the root to that type.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.navbar.NavigationBarViewLayout;

public final class ActivityVoiceTranslateBinding implements ViewBinding {
  /**
   * Root of the bound view tree, returned by getRoot. bind stores the very object it was given,
   * cast to ConstraintLayout, so this field and the view passed to bind are one instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constructor sets each public field below once. Because bind throws on any null lookup
   * before construction, each field always points at a view found under rootView. The declared
   * type must match the class of the view with that id in the layout, or bind fails with
   * ClassCastException at that lookup.
   */
  @NonNull
  public final ImageView arrowDownGuestConversationImageView;

  @NonNull
  public final ImageView arrowDownUserConversationImageView;

  /**
   * Declared as the project's NavigationBarViewLayout, so the view with id bottomNavigationBar
   * must be that class or a subclass of it.
   */
  @NonNull
  public final NavigationBarViewLayout bottomNavigationBar;

  @NonNull
  public final ImageView copyGuestConversationButton;

  @NonNull
  public final ImageView copyUserConversationButton;

  @NonNull
  public final ImageView flagGuestConversationImageView;

  @NonNull
  public final ImageView flagUserConversationImageView;

  @NonNull
  public final View guestConversationBackground;

  @NonNull
  public final ConstraintLayout guestConversationContainer;

  @NonNull
  public final ImageView guestConversationSpeakButton;

  @NonNull
  public final ImageView guestConversationSpeakButtonDecorationImageView;

  @NonNull
  public final ProgressBar guestProgressBar;

  @NonNull
  public final TextView guestSpeakButtonHintTextView;

  @NonNull
  public final TextView languageNameGuestConversationTextView;

  @NonNull
  public final TextView languageNameUserConversationTextView;

  @NonNull
  public final ImageView moreVoiceTranslateOptionsImageView;

  @NonNull
  public final Button rotateGuestConversationButton;

  @NonNull
  public final ScrollView sentenceGuestConversationContainer;

  @NonNull
  public final TextView sentenceGuestConversationTextView;

  @NonNull
  public final ScrollView sentenceUserConversationContainer;

  @NonNull
  public final TextView sentenceUserConversationTextView;

  @NonNull
  public final ImageView speakerGuestConversationButton;

  @NonNull
  public final ImageView speakerUserConversationButton;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final View userConversationBackground;

  @NonNull
  public final ConstraintLayout userConversationContainer;

  @NonNull
  public final ImageView userConversationSpeakButton;

  @NonNull
  public final ImageView userConversationSpeakButtonDecorationImageView;

  @NonNull
  public final FrameLayout userInteractionsBlocker;

  @NonNull
  public final ProgressBar userProgressBar;

  @NonNull
  public final TextView userSpeakButtonHintTextView;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * Several neighbouring parameters share a type, such as the runs of ImageView and TextView, so a
   * swapped argument in bind would still compile; bind's argument order must follow this list
   * exactly.
   */
  private ActivityVoiceTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowDownGuestConversationImageView,
      @NonNull ImageView arrowDownUserConversationImageView,
      @NonNull NavigationBarViewLayout bottomNavigationBar,
      @NonNull ImageView copyGuestConversationButton,
      @NonNull ImageView copyUserConversationButton,
      @NonNull ImageView flagGuestConversationImageView,
      @NonNull ImageView flagUserConversationImageView,
      @NonNull View guestConversationBackground,
      @NonNull ConstraintLayout guestConversationContainer,
      @NonNull ImageView guestConversationSpeakButton,
      @NonNull ImageView guestConversationSpeakButtonDecorationImageView,
      @NonNull ProgressBar guestProgressBar, @NonNull TextView guestSpeakButtonHintTextView,
      @NonNull TextView languageNameGuestConversationTextView,
      @NonNull TextView languageNameUserConversationTextView,
      @NonNull ImageView moreVoiceTranslateOptionsImageView,
      @NonNull Button rotateGuestConversationButton,
      @NonNull ScrollView sentenceGuestConversationContainer,
      @NonNull TextView sentenceGuestConversationTextView,
      @NonNull ScrollView sentenceUserConversationContainer,
      @NonNull TextView sentenceUserConversationTextView,
      @NonNull ImageView speakerGuestConversationButton,
      @NonNull ImageView speakerUserConversationButton, @NonNull View toolbarBackground,
      @NonNull View userConversationBackground,
      @NonNull ConstraintLayout userConversationContainer,
      @NonNull ImageView userConversationSpeakButton,
      @NonNull ImageView userConversationSpeakButtonDecorationImageView,
      @NonNull FrameLayout userInteractionsBlocker, @NonNull ProgressBar userProgressBar,
      @NonNull TextView userSpeakButtonHintTextView) {
    // Only assignments happen here, with no checks of their own; non-null values rely entirely on
    // bind's checks.
    this.rootView = rootView;
    this.arrowDownGuestConversationImageView = arrowDownGuestConversationImageView;
    this.arrowDownUserConversationImageView = arrowDownUserConversationImageView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.copyGuestConversationButton = copyGuestConversationButton;
    this.copyUserConversationButton = copyUserConversationButton;
    this.flagGuestConversationImageView = flagGuestConversationImageView;
    this.flagUserConversationImageView = flagUserConversationImageView;
    this.guestConversationBackground = guestConversationBackground;
    this.guestConversationContainer = guestConversationContainer;
    this.guestConversationSpeakButton = guestConversationSpeakButton;
    this.guestConversationSpeakButtonDecorationImageView = guestConversationSpeakButtonDecorationImageView;
    this.guestProgressBar = guestProgressBar;
    this.guestSpeakButtonHintTextView = guestSpeakButtonHintTextView;
    this.languageNameGuestConversationTextView = languageNameGuestConversationTextView;
    this.languageNameUserConversationTextView = languageNameUserConversationTextView;
    this.moreVoiceTranslateOptionsImageView = moreVoiceTranslateOptionsImageView;
    this.rotateGuestConversationButton = rotateGuestConversationButton;
    this.sentenceGuestConversationContainer = sentenceGuestConversationContainer;
    this.sentenceGuestConversationTextView = sentenceGuestConversationTextView;
    this.sentenceUserConversationContainer = sentenceUserConversationContainer;
    this.sentenceUserConversationTextView = sentenceUserConversationTextView;
    this.speakerGuestConversationButton = speakerGuestConversationButton;
    this.speakerUserConversationButton = speakerUserConversationButton;
    this.toolbarBackground = toolbarBackground;
    this.userConversationBackground = userConversationBackground;
    this.userConversationContainer = userConversationContainer;
    this.userConversationSpeakButton = userConversationSpeakButton;
    this.userConversationSpeakButtonDecorationImageView = userConversationSpeakButtonDecorationImageView;
    this.userInteractionsBlocker = userInteractionsBlocker;
    this.userProgressBar = userProgressBar;
    this.userSpeakButtonHintTextView = userSpeakButtonHintTextView;
  }

  /**
   * Returns the root that bind received, typed as ConstraintLayout rather than plain View. For a
   * binding made by inflate, this is the newly inflated layout root, whether or not it was
   * attached to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so LayoutInflater ignores the layout parameters
   * declared on the layout's root element. The root has no parent until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ActivityVoiceTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets LayoutInflater build the root's layout
    // parameters for that parent's type without adding the view. It also keeps the returned view
    // as the layout root; attaching through the inflater would return the parent instead, which
    // bind could not use.
    View root = inflater.inflate(R.layout.activity_voice_translate, parent, false);
    if (attachToParent) {
      // Adding happens only after inflation, so bind still receives the layout's own root. If
      // attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    // All lookups happen in bind, so both inflate overloads fail the same way bind does when the
    // layout lacks one of the ids.
    return bind(root);
  }

  /**
   * Looks up the 31 ids in alphabetical order of their names and stops at the first lookup that
   * returns null, so only one missing id is ever reported. For example, if both
   * copyUserConversationButton and toolbarBackground are absent, checking ends at
   * copyUserConversationButton, the fifth lookup, and toolbarBackground is never tried.
   */
  @NonNull
  public static ActivityVoiceTranslateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Any failed check breaks out of this labeled block, which skips the constructor call and
    // falls through to the error code below. Success returns from inside the block, so the code
    // after it runs only on failure.
    missingId: {
      id = R.id.arrowDownGuestConversationImageView;
      // findChildViewById searches the views beneath rootView, not rootView itself. Its generic
      // result is cast to the local's declared type here, so a layout whose view class doesn't
      // match surfaces at this line.
      ImageView arrowDownGuestConversationImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownGuestConversationImageView == null) {
        break missingId;
      }

      id = R.id.arrowDownUserConversationImageView;
      ImageView arrowDownUserConversationImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownUserConversationImageView == null) {
        break missingId;
      }

      id = R.id.bottomNavigationBar;
      NavigationBarViewLayout bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.copyGuestConversationButton;
      ImageView copyGuestConversationButton = ViewBindings.findChildViewById(rootView, id);
      if (copyGuestConversationButton == null) {
        break missingId;
      }

      id = R.id.copyUserConversationButton;
      ImageView copyUserConversationButton = ViewBindings.findChildViewById(rootView, id);
      if (copyUserConversationButton == null) {
        break missingId;
      }

      id = R.id.flagGuestConversationImageView;
      ImageView flagGuestConversationImageView = ViewBindings.findChildViewById(rootView, id);
      if (flagGuestConversationImageView == null) {
        break missingId;
      }

      id = R.id.flagUserConversationImageView;
      ImageView flagUserConversationImageView = ViewBindings.findChildViewById(rootView, id);
      if (flagUserConversationImageView == null) {
        break missingId;
      }

      id = R.id.guestConversationBackground;
      View guestConversationBackground = ViewBindings.findChildViewById(rootView, id);
      if (guestConversationBackground == null) {
        break missingId;
      }

      id = R.id.guestConversationContainer;
      ConstraintLayout guestConversationContainer = ViewBindings.findChildViewById(rootView, id);
      if (guestConversationContainer == null) {
        break missingId;
      }

      id = R.id.guestConversationSpeakButton;
      ImageView guestConversationSpeakButton = ViewBindings.findChildViewById(rootView, id);
      if (guestConversationSpeakButton == null) {
        break missingId;
      }

      id = R.id.guestConversationSpeakButtonDecorationImageView;
      ImageView guestConversationSpeakButtonDecorationImageView = ViewBindings.findChildViewById(rootView, id);
      if (guestConversationSpeakButtonDecorationImageView == null) {
        break missingId;
      }

      id = R.id.guestProgressBar;
      ProgressBar guestProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (guestProgressBar == null) {
        break missingId;
      }

      id = R.id.guestSpeakButtonHintTextView;
      TextView guestSpeakButtonHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (guestSpeakButtonHintTextView == null) {
        break missingId;
      }

      id = R.id.languageNameGuestConversationTextView;
      TextView languageNameGuestConversationTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageNameGuestConversationTextView == null) {
        break missingId;
      }

      id = R.id.languageNameUserConversationTextView;
      TextView languageNameUserConversationTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageNameUserConversationTextView == null) {
        break missingId;
      }

      id = R.id.moreVoiceTranslateOptionsImageView;
      ImageView moreVoiceTranslateOptionsImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreVoiceTranslateOptionsImageView == null) {
        break missingId;
      }

      id = R.id.rotateGuestConversationButton;
      Button rotateGuestConversationButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateGuestConversationButton == null) {
        break missingId;
      }

      id = R.id.sentenceGuestConversationContainer;
      ScrollView sentenceGuestConversationContainer = ViewBindings.findChildViewById(rootView, id);
      if (sentenceGuestConversationContainer == null) {
        break missingId;
      }

      id = R.id.sentenceGuestConversationTextView;
      TextView sentenceGuestConversationTextView = ViewBindings.findChildViewById(rootView, id);
      if (sentenceGuestConversationTextView == null) {
        break missingId;
      }

      id = R.id.sentenceUserConversationContainer;
      ScrollView sentenceUserConversationContainer = ViewBindings.findChildViewById(rootView, id);
      if (sentenceUserConversationContainer == null) {
        break missingId;
      }

      id = R.id.sentenceUserConversationTextView;
      TextView sentenceUserConversationTextView = ViewBindings.findChildViewById(rootView, id);
      if (sentenceUserConversationTextView == null) {
        break missingId;
      }

      id = R.id.speakerGuestConversationButton;
      ImageView speakerGuestConversationButton = ViewBindings.findChildViewById(rootView, id);
      if (speakerGuestConversationButton == null) {
        break missingId;
      }

      id = R.id.speakerUserConversationButton;
      ImageView speakerUserConversationButton = ViewBindings.findChildViewById(rootView, id);
      if (speakerUserConversationButton == null) {
        break missingId;
      }

      // Uses the same R.id.toolbarBackground constant as the guide binding, so both layouts must
      // define a view under that id name.
      id = R.id.toolbarBackground;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.userConversationBackground;
      View userConversationBackground = ViewBindings.findChildViewById(rootView, id);
      if (userConversationBackground == null) {
        break missingId;
      }

      id = R.id.userConversationContainer;
      ConstraintLayout userConversationContainer = ViewBindings.findChildViewById(rootView, id);
      if (userConversationContainer == null) {
        break missingId;
      }

      id = R.id.userConversationSpeakButton;
      ImageView userConversationSpeakButton = ViewBindings.findChildViewById(rootView, id);
      if (userConversationSpeakButton == null) {
        break missingId;
      }

      id = R.id.userConversationSpeakButtonDecorationImageView;
      ImageView userConversationSpeakButtonDecorationImageView = ViewBindings.findChildViewById(rootView, id);
      if (userConversationSpeakButtonDecorationImageView == null) {
        break missingId;
      }

      id = R.id.userInteractionsBlocker;
      FrameLayout userInteractionsBlocker = ViewBindings.findChildViewById(rootView, id);
      if (userInteractionsBlocker == null) {
        break missingId;
      }

      id = R.id.userProgressBar;
      ProgressBar userProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (userProgressBar == null) {
        break missingId;
      }

      id = R.id.userSpeakButtonHintTextView;
      TextView userSpeakButtonHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (userSpeakButtonHintTextView == null) {
        break missingId;
      }

      // Reached only after all 31 checks have passed. The cast assumes the layout's root element
      // is a ConstraintLayout and throws ClassCastException otherwise, after every child lookup
      // has already run.
      return new ActivityVoiceTranslateBinding((ConstraintLayout) rootView,
          arrowDownGuestConversationImageView, arrowDownUserConversationImageView,
          bottomNavigationBar, copyGuestConversationButton, copyUserConversationButton,
          flagGuestConversationImageView, flagUserConversationImageView, guestConversationBackground,
          guestConversationContainer, guestConversationSpeakButton, guestConversationSpeakButtonDecorationImageView,
          guestProgressBar, guestSpeakButtonHintTextView, languageNameGuestConversationTextView,
          languageNameUserConversationTextView, moreVoiceTranslateOptionsImageView,
          rotateGuestConversationButton, sentenceGuestConversationContainer,
          sentenceGuestConversationTextView, sentenceUserConversationContainer,
          sentenceUserConversationTextView, speakerGuestConversationButton,
          speakerUserConversationButton, toolbarBackground, userConversationBackground,
          userConversationContainer, userConversationSpeakButton, userConversationSpeakButtonDecorationImageView,
          userInteractionsBlocker, userProgressBar, userSpeakButtonHintTextView);
    }
    // Reached only through a break, so id still holds the value assigned just before the failed
    // check. getResourceName turns it into the full name in package:type/entry form, for example
    // ending in :id/userProgressBar when that view is the absent one.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception rather than a null or partly filled binding. The message reads
    // "Missing required view with ID: " followed by the full resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
