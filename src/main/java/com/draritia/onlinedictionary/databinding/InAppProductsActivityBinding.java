/*
 * Binds the products screen: a title, a description, a list and a progress bar, all under a
 * RelativeLayout root. inflate creates the tree and bind fills the four fields in a fixed order,
 * throwing at the first child that cannot be found. The title uses the app's RobotoTextView class,
 * so the layout must declare that exact type under this id.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.legacy.views.RobotoTextView;

public final class InAppProductsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView inAppProductsDescription;

  /**
   * Despite the name, this is a ProgressBar. bind requires it to exist, as it does every other
   * child.
   */
  @NonNull
  public final ProgressBar inAppProductsEmpty;

  @NonNull
  public final ListView inAppProductsList;

  @NonNull
  public final RobotoTextView inAppProductsTitle;

  private InAppProductsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView inAppProductsDescription, @NonNull ProgressBar inAppProductsEmpty,
      @NonNull ListView inAppProductsList, @NonNull RobotoTextView inAppProductsTitle) {
    this.rootView = rootView;
    this.inAppProductsDescription = inAppProductsDescription;
    this.inAppProductsEmpty = inAppProductsEmpty;
    this.inAppProductsList = inAppProductsList;
    this.inAppProductsTitle = inAppProductsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppProductsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppProductsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand only on request; a null parent combined with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.in_app_products_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppProductsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.in_app_products_description;
      TextView inAppProductsDescription = ViewBindings.findChildViewById(rootView, id);
      if (inAppProductsDescription == null) {
        break missingId;
      }

      id = R.id.in_app_products_empty;
      ProgressBar inAppProductsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (inAppProductsEmpty == null) {
        break missingId;
      }

      id = R.id.in_app_products_list;
      ListView inAppProductsList = ViewBindings.findChildViewById(rootView, id);
      if (inAppProductsList == null) {
        break missingId;
      }

      id = R.id.in_app_products_title;
      // The lookup result is assigned to a RobotoTextView. A plain TextView under this id would
      // fail with ClassCastException instead of the missing-view error.
      RobotoTextView inAppProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (inAppProductsTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all four children are found.
      return new InAppProductsActivityBinding((RelativeLayout) rootView, inAppProductsDescription,
          inAppProductsEmpty, inAppProductsList, inAppProductsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
