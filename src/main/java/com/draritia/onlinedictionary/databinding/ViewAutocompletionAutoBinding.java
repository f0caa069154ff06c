/*
 * Binds the view_autocompletion_auto layout, a LinearLayout holding an offline and an online
 * autocompletion view of the app's own layout classes, plus a nested toolbar section. bind
 * resolves the two autocompletion views directly. It then finds the toolbar container and wraps it
 * in ViewToolbarAutocompletionBinding, so the toolbar's children are reached through that nested
 * binding rather than through fields of this class.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.autocompletion.AutocompletionOfflineViewLayout;
import com.draritia.onlinedictionary.views.autocompletion.AutocompletionOnlineViewLayout;

public final class ViewAutocompletionAutoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutocompletionOfflineViewLayout layoutOfflineAutocompletion;

  @NonNull
  public final AutocompletionOnlineViewLayout layoutOnlineAutocompletion;

  /**
   * Holds a nested binding object rather than a View; it is built from the container view found by
   * ID.
   */
  @NonNull
  public final ViewToolbarAutocompletionBinding layoutToolbarAutocompletionContainer;

  private ViewAutocompletionAutoBinding(@NonNull LinearLayout rootView,
      @NonNull AutocompletionOfflineViewLayout layoutOfflineAutocompletion,
      @NonNull AutocompletionOnlineViewLayout layoutOnlineAutocompletion,
      @NonNull ViewToolbarAutocompletionBinding layoutToolbarAutocompletionContainer) {
    this.rootView = rootView;
    this.layoutOfflineAutocompletion = layoutOfflineAutocompletion;
    this.layoutOnlineAutocompletion = layoutOnlineAutocompletion;
    this.layoutToolbarAutocompletionContainer = layoutToolbarAutocompletionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutocompletionAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutocompletionAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the root with parent-derived layout
    // parameters. Attaching is then done by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_autocompletion_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutocompletionAutoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_offline_autocompletion;
      AutocompletionOfflineViewLayout layoutOfflineAutocompletion = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfflineAutocompletion == null) {
        break missingId;
      }

      id = R.id.layout_online_autocompletion;
      AutocompletionOnlineViewLayout layoutOnlineAutocompletion = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnlineAutocompletion == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_autocompletion_container;
      // Looked up as a plain View because only its presence is checked here; it is passed as-is to
      // the nested bind call.
      View layoutToolbarAutocompletionContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarAutocompletionContainer == null) {
        break missingId;
      }
      // The nested bind runs only after all three IDs in this layout are found, so a missing outer
      // view is reported before anything inside the toolbar section is examined.
      ViewToolbarAutocompletionBinding binding_layoutToolbarAutocompletionContainer = ViewToolbarAutocompletionBinding.bind(layoutToolbarAutocompletionContainer);

      return new ViewAutocompletionAutoBinding((LinearLayout) rootView,
          layoutOfflineAutocompletion, layoutOnlineAutocompletion,
          binding_layoutToolbarAutocompletionContainer);
    }
    // id is the first outer lookup that returned null. For example, it is
    // layout_online_autocompletion when the offline view exists but the online one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
