/*
 * Binds one product row: three RobotoTextView children for name, price and description under a
 * RelativeLayout root. bind looks them up in the order description, name, price and throws on the
 * first one it cannot find. A row from inflate(inflater, parent, false) is created with parent's
 * layout params and is not yet attached.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.legacy.views.RobotoTextView;

public final class ListItemProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoTextView listItemProductDescription;

  @NonNull
  public final RobotoTextView listItemProductName;

  @NonNull
  public final RobotoTextView listItemProductPrice;

  private ListItemProductBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoTextView listItemProductDescription,
      @NonNull RobotoTextView listItemProductName, @NonNull RobotoTextView listItemProductPrice) {
    this.rootView = rootView;
    this.listItemProductDescription = listItemProductDescription;
    this.listItemProductName = listItemProductName;
    this.listItemProductPrice = listItemProductPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both the description and the price are
      // missing, the error names the description.
      id = R.id.list_item_product_description;
      RobotoTextView listItemProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (listItemProductDescription == null) {
        break missingId;
      }

      id = R.id.list_item_product_name;
      RobotoTextView listItemProductName = ViewBindings.findChildViewById(rootView, id);
      if (listItemProductName == null) {
        break missingId;
      }

      id = R.id.list_item_product_price;
      RobotoTextView listItemProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (listItemProductPrice == null) {
        break missingId;
      }

      // All three text views have been found by now. Only the cast of the root can still fail.
      return new ListItemProductBinding((RelativeLayout) rootView, listItemProductDescription,
          listItemProductName, listItemProductPrice);
    }
    // Builds the message from the id of the first text view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
