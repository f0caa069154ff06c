/*
 * Wraps one item of the language recycler layout. inflate builds the layout and bind resolves the
 * item image, the item text and the selection image by id, keeping them in final fields for
 * whoever fills the item. bind also works on an item view that already exists, and it throws
 * before constructing an instance if any of the three ids is missing.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;

public final class ViewLanguageRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView languageItemImage;

  @NonNull
  public final TextView languageItemText;

  @NonNull
  public final ImageView languageSelectedImage;

  private ViewLanguageRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView languageItemImage, @NonNull TextView languageItemText,
      @NonNull ImageView languageSelectedImage) {
    this.rootView = rootView;
    this.languageItemImage = languageItemImage;
    this.languageItemText = languageItemText;
    this.languageSelectedImage = languageSelectedImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLanguageRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout params from a container, and the item is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLanguageRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; the item is attached on the next line only
    // when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_language_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLanguageRecyclerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // id is reassigned before each lookup and the first null breaks out, so the error names that
    // view. For example, a missing language_item_text is reported, and language_selected_image is
    // never checked.
    missingId: {
      id = R.id.language_item_image;
      ImageView languageItemImage = ViewBindings.findChildViewById(rootView, id);
      if (languageItemImage == null) {
        break missingId;
      }

      id = R.id.language_item_text;
      TextView languageItemText = ViewBindings.findChildViewById(rootView, id);
      if (languageItemText == null) {
        break missingId;
      }

      id = R.id.language_selected_image;
      ImageView languageSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectedImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewLanguageRecyclerItemBinding((LinearLayout) rootView, languageItemImage,
          languageItemText, languageSelectedImage);
    }
    // Reached only through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
