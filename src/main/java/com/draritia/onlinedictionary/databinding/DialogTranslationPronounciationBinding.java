/*
 * Binds the views of the translation pronunciation dialog layout to typed final fields, so callers
 * can reach each child without looking it up again. A caller either inflates the layout through
 * one of the two inflate methods or hands an already inflated root to bind. Both paths end in
 * bind, which looks up each required child by id and passes them all to the private constructor.
 * An instance exists only once every lookup has succeeded, so every public field is non-null;
 * otherwise bind throws and no binding is returned.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.customfonts.CustomAcronymMeaningTextView;
import com.draritia.onlinedictionary.views.customfonts.CustomButton;
import com.draritia.onlinedictionary.views.customfonts.CustomTextView;

public final class DialogTranslationPronounciationBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as the RelativeLayout it was
   * cast to in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final CustomButton dismissDialogButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CustomTextView firstSourceAccentTextView;

  @NonNull
  public final CustomTextView firstTargetAccentTextView;

  @NonNull
  public final LinearLayout layoutPronunciationsContainer;

  @NonNull
  public final CustomTextView secondSourceAccentTextView;

  @NonNull
  public final CustomTextView secondTargetAccentTextView;

  @NonNull
  public final CustomAcronymMeaningTextView textviewSourceTranslationPronounciationDialog;

  @NonNull
  public final CustomAcronymMeaningTextView textviewTargetTranslationPronounciationDialog;

  @NonNull
  public final View topDividerView;

  /**
   * Private, so instances come only from bind, which passes in only views it has already found
   * under the root.
   */
  private DialogTranslationPronounciationBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomDividerView, @NonNull CustomButton dismissDialogButton,
      @NonNull View dividerView, @NonNull CustomTextView firstSourceAccentTextView,
      @NonNull CustomTextView firstTargetAccentTextView,
      @NonNull LinearLayout layoutPronunciationsContainer,
      @NonNull CustomTextView secondSourceAccentTextView,
      @NonNull CustomTextView secondTargetAccentTextView,
      @NonNull CustomAcronymMeaningTextView textviewSourceTranslationPronounciationDialog,
      @NonNull CustomAcronymMeaningTextView textviewTargetTranslationPronounciationDialog,
      @NonNull View topDividerView) {
    this.rootView = rootView;
    this.bottomDividerView = bottomDividerView;
    this.dismissDialogButton = dismissDialogButton;
    this.dividerView = dividerView;
    this.firstSourceAccentTextView = firstSourceAccentTextView;
    this.firstTargetAccentTextView = firstTargetAccentTextView;
    this.layoutPronunciationsContainer = layoutPronunciationsContainer;
    this.secondSourceAccentTextView = secondSourceAccentTextView;
    this.secondTargetAccentTextView = secondTargetAccentTextView;
    this.textviewSourceTranslationPronounciationDialog = textviewSourceTranslationPronounciationDialog;
    this.textviewTargetTranslationPronounciationDialog = textviewTargetTranslationPronounciationDialog;
    this.topDividerView = topDividerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static DialogTranslationPronounciationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTranslationPronounciationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root itself
    // rather than the parent. A non-null parent still lets the inflater build layout params of
    // that parent's type.
    View root = inflater.inflate(R.layout.dialog_translation_pronounciation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; with a null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Resolves the eleven required child ids under rootView in a fixed order and builds a binding
   * only if all are found. The final cast of rootView to RelativeLayout throws ClassCastException
   * if the root is any other view type.
   */
  @NonNull
  public static DialogTranslationPronounciationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump past the return while id still holds the id
    // that was not found. For example, if dividerView is absent, the two earlier lookups succeed,
    // id equals R.id.dividerView at the break, and the later ids are never tried.
    missingId: {
      id = R.id.bottomDividerView;
      // findChildViewById returns null when no view with this id is found. Its generic return is
      // cast at this assignment, so a view found with an incompatible class throws
      // ClassCastException instead of being treated as missing.
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      id = R.id.dismissDialogButton;
      CustomButton dismissDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissDialogButton == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.firstSourceAccentTextView;
      CustomTextView firstSourceAccentTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstSourceAccentTextView == null) {
        break missingId;
      }

      id = R.id.firstTargetAccentTextView;
      CustomTextView firstTargetAccentTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTargetAccentTextView == null) {
        break missingId;
      }

      id = R.id.layout_pronunciations_container;
      LinearLayout layoutPronunciationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPronunciationsContainer == null) {
        break missingId;
      }

      id = R.id.secondSourceAccentTextView;
      CustomTextView secondSourceAccentTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondSourceAccentTextView == null) {
        break missingId;
      }

      id = R.id.secondTargetAccentTextView;
      CustomTextView secondTargetAccentTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTargetAccentTextView == null) {
        break missingId;
      }

      id = R.id.textview_source_translation_pronounciation_dialog;
      CustomAcronymMeaningTextView textviewSourceTranslationPronounciationDialog = ViewBindings.findChildViewById(rootView, id);
      if (textviewSourceTranslationPronounciationDialog == null) {
        break missingId;
      }

      id = R.id.textview_target_translation_pronounciation_dialog;
      CustomAcronymMeaningTextView textviewTargetTranslationPronounciationDialog = ViewBindings.findChildViewById(rootView, id);
      if (textviewTargetTranslationPronounciationDialog == null) {
        break missingId;
      }

      id = R.id.topDividerView;
      View topDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }

      // The root is cast, not looked up, because it is the view passed in rather than one of its
      // children.
      return new DialogTranslationPronounciationBinding((RelativeLayout) rootView,
          bottomDividerView, dismissDialogButton, dividerView, firstSourceAccentTextView,
          firstTargetAccentTextView, layoutPronunciationsContainer, secondSourceAccentTextView,
          secondTargetAccentTextView, textviewSourceTranslationPronounciationDialog,
          textviewTargetTranslationPronounciationDialog, topDividerView);
    }
    // Turns the numeric id into its "package:type/name" form for the message, e.g.
    // "com.draritia.onlinedictionary:id/dividerView".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the block otherwise returns, so id is always one of the
    // lookup ids above. getResourceName throws Resources.NotFoundException if that id has no name
    // in rootView's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
