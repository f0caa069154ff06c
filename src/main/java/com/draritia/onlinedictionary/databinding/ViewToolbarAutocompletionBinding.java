/*
 * Binds the search toolbar variant that adds language selection: a search field, back, clear and
 * microphone images, a language-flip image, and source and target containers, each holding an
 * image and a text view. bind resolves all thirteen children in field order and stops at the first
 * absent one, so a layout edit that drops or renames any of these IDs makes construction throw
 * rather than leave a null field. Callers get a holder whose fields never change after
 * construction.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.DictionarySearchEditText;

public final class ViewToolbarAutocompletionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is declared as a plain ImageView. The lookup below casts to that type, so the layout
   * element must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView buttonLanguageFlip;

  /**
   * This has the app's DictionarySearchEditText type, so the layout must declare that class for
   * this ID; a plain EditText would fail the cast in bind.
   */
  @NonNull
  public final DictionarySearchEditText edittextDictionarySearch;

  @NonNull
  public final ImageView imageviewBack;

  @NonNull
  public final ImageView imageviewClear;

  @NonNull
  public final ImageView imageviewMicrophone;

  @NonNull
  public final FrameLayout layoutSearchContainer;

  @NonNull
  public final LinearLayout sourceLanguageContainer;

  @NonNull
  public final ImageView sourceLanguageImageView;

  @NonNull
  public final LinearLayout targetLanguageContainer;

  @NonNull
  public final ImageView targetLanguageImageView;

  @NonNull
  public final TextView textviewSourceLanguage;

  @NonNull
  public final TextView textviewTargetLanguage;

  /**
   * This is typed only as View, so any element class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewPositioningHelper;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ViewToolbarAutocompletionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonLanguageFlip,
      @NonNull DictionarySearchEditText edittextDictionarySearch, @NonNull ImageView imageviewBack,
      @NonNull ImageView imageviewClear, @NonNull ImageView imageviewMicrophone,
      @NonNull FrameLayout layoutSearchContainer,
      @NonNull LinearLayout sourceLanguageContainer, @NonNull ImageView sourceLanguageImageView,
      @NonNull LinearLayout targetLanguageContainer,
      @NonNull ImageView targetLanguageImageView, @NonNull TextView textviewSourceLanguage,
      @NonNull TextView textviewTargetLanguage, @NonNull View viewPositioningHelper) {
    this.rootView = rootView;
    this.buttonLanguageFlip = buttonLanguageFlip;
    this.edittextDictionarySearch = edittextDictionarySearch;
    this.imageviewBack = imageviewBack;
    this.imageviewClear = imageviewClear;
    this.imageviewMicrophone = imageviewMicrophone;
    this.layoutSearchContainer = layoutSearchContainer;
    this.sourceLanguageContainer = sourceLanguageContainer;
    this.sourceLanguageImageView = sourceLanguageImageView;
    this.targetLanguageContainer = targetLanguageContainer;
    this.targetLanguageImageView = targetLanguageImageView;
    this.textviewSourceLanguage = textviewSourceLanguage;
    this.textviewTargetLanguage = textviewTargetLanguage;
    this.viewPositioningHelper = viewPositioningHelper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarAutocompletionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes yield no LayoutParams; the caller
    // supplies them when placing the toolbar.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarAutocompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build LayoutParams. Attachment is never done by the inflater here,
    // so the returned view is the toolbar root. A true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.view_toolbar_autocompletion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarAutocompletionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each step assigns id before searching. Whichever lookup breaks out leaves its own ID
      // behind for the exception after the block.
      id = R.id.button_language_flip;
      ImageView buttonLanguageFlip = ViewBindings.findChildViewById(rootView, id);
      if (buttonLanguageFlip == null) {
        break missingId;
      }

      id = R.id.edittext_dictionary_search;
      // The generic result is cast at this assignment. If another view class sits under this ID,
      // ClassCastException is thrown here instead of the missing-view exception.
      DictionarySearchEditText edittextDictionarySearch = ViewBindings.findChildViewById(rootView, id);
      if (edittextDictionarySearch == null) {
        break missingId;
      }

      id = R.id.imageview_back;
      ImageView imageviewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBack == null) {
        break missingId;
      }

      id = R.id.imageview_clear;
      ImageView imageviewClear = ViewBindings.findChildViewById(rootView, id);
      if (imageviewClear == null) {
        break missingId;
      }

      id = R.id.imageview_microphone;
      ImageView imageviewMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (imageviewMicrophone == null) {
        break missingId;
      }

      id = R.id.layout_search_container;
      FrameLayout layoutSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchContainer == null) {
        break missingId;
      }

      id = R.id.source_language_container;
      // The two containers and their image and text children use parallel IDs. Swapping a source
      // and a target ID in the layout still passes every lookup, because the types match.
      LinearLayout sourceLanguageContainer = ViewBindings.findChildViewById(rootView, id);
      if (sourceLanguageContainer == null) {
        break missingId;
      }

      id = R.id.source_language_image_view;
      ImageView sourceLanguageImageView = ViewBindings.findChildViewById(rootView, id);
      if (sourceLanguageImageView == null) {
        break missingId;
      }

      id = R.id.target_language_container;
      LinearLayout targetLanguageContainer = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageContainer == null) {
        break missingId;
      }

      id = R.id.target_language_image_view;
      ImageView targetLanguageImageView = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageImageView == null) {
        break missingId;
      }

      id = R.id.textview_source_language;
      TextView textviewSourceLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textviewSourceLanguage == null) {
        break missingId;
      }

      id = R.id.textview_target_language;
      TextView textviewTargetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textviewTargetLanguage == null) {
        break missingId;
      }

      // This is the last lookup. If every earlier child was found and this one is absent, id is
      // R.id.view_positioning_helper at the break.
      id = R.id.view_positioning_helper;
      View viewPositioningHelper = ViewBindings.findChildViewById(rootView, id);
      if (viewPositioningHelper == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Several arguments share a type (ImageView,
      // LinearLayout, TextView), so a reordering against the constructor's parameters would still
      // compile while binding the wrong views.
      return new ViewToolbarAutocompletionBinding((RelativeLayout) rootView, buttonLanguageFlip,
          edittextDictionarySearch, imageviewBack, imageviewClear, imageviewMicrophone,
          layoutSearchContainer, sourceLanguageContainer, sourceLanguageImageView,
          targetLanguageContainer, targetLanguageImageView, textviewSourceLanguage,
          textviewTargetLanguage, viewPositioningHelper);
    }
    // Control reaches this line only after a break inside the block; the successful path returns
    // before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
