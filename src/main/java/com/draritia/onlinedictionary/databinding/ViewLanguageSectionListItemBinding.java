/*
 * Wraps the language section list item. inflate builds the layout and passes its root to bind,
 * which finds the arrow image and the source and target language text views by id and stores them
 * in final fields. Because bind checks all three before constructing an instance, every field of a
 * returned binding is non-null. The root must be a RelativeLayout, or the cast in bind fails.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.customfonts.CustomTextView;

public final class ViewLanguageSectionListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewArrow;

  @NonNull
  public final CustomTextView textviewSourceLanguage;

  @NonNull
  public final CustomTextView textviewTargetLanguage;

  private ViewLanguageSectionListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageviewArrow, @NonNull CustomTextView textviewSourceLanguage,
      @NonNull CustomTextView textviewTargetLanguage) {
    this.rootView = rootView;
    this.imageviewArrow = imageviewArrow;
    this.textviewSourceLanguage = textviewSourceLanguage;
    this.textviewTargetLanguage = textviewTargetLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLanguageSectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps only its own layout params and must be attached by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLanguageSectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false returns the layout's own root and lets the explicit addView
    // below decide whether to attach it; attaching requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_language_section_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLanguageSectionListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Lookups run in this order: imageview_arrow, textview_source_language,
    // textview_target_language. If the arrow exists but the source text view does not, the thrown
    // message names textview_source_language and the target lookup is skipped.
    missingId: {
      id = R.id.imageview_arrow;
      ImageView imageviewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewArrow == null) {
        break missingId;
      }

      id = R.id.textview_source_language;
      CustomTextView textviewSourceLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textviewSourceLanguage == null) {
        break missingId;
      }

      id = R.id.textview_target_language;
      CustomTextView textviewTargetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textviewTargetLanguage == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views; the RelativeLayout cast
      // throws ClassCastException for any other root type.
      return new ViewLanguageSectionListItemBinding((RelativeLayout) rootView, imageviewArrow,
          textviewSourceLanguage, textviewTargetLanguage);
    }
    // getResourceName converts the failing id into its resource name so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
