/*
 * Collects the lists, progress container, refresh control, header views and helper container of
 * the offline dictionaries screen. inflate attaches the layout's views to a required parent and
 * binds that parent as the root. bind looks up the seven views in a fixed order, all of them
 * required, and throws a NullPointerException naming the first one absent. The private constructor
 * only stores references, so every field is non-null in any instance that exists.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.NonScrollableRecyclerView;

public final class ViewOfflineDictionariesScreenBinding implements ViewBinding {
  /**
   * The parent argument when created through inflate; otherwise whatever view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final NonScrollableRecyclerView availableDictionariesRecyclerView;

  @NonNull
  public final NonScrollableRecyclerView downloadedDictionariesRecyclerView;

  @NonNull
  public final FrameLayout offlineDictionariesProgressBar;

  @NonNull
  public final ImageView shopRefresh;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final FrameLayout transparencyHelperContainer;

  private ViewOfflineDictionariesScreenBinding(@NonNull View rootView,
      @NonNull NonScrollableRecyclerView availableDictionariesRecyclerView,
      @NonNull NonScrollableRecyclerView downloadedDictionariesRecyclerView,
      @NonNull FrameLayout offlineDictionariesProgressBar, @NonNull ImageView shopRefresh,
      @NonNull TextView subtitle, @NonNull View toolbarBackground,
      @NonNull FrameLayout transparencyHelperContainer) {
    this.rootView = rootView;
    this.availableDictionariesRecyclerView = availableDictionariesRecyclerView;
    this.downloadedDictionariesRecyclerView = downloadedDictionariesRecyclerView;
    this.offlineDictionariesProgressBar = offlineDictionariesProgressBar;
    this.shopRefresh = shopRefresh;
    this.subtitle = subtitle;
    this.toolbarBackground = toolbarBackground;
    this.transparencyHelperContainer = transparencyHelperContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfflineDictionariesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check makes a null parent fail with the argument name before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The non-null root makes the inflater attach the views to parent, so parent, not the returned
    // view, is handed to bind.
    inflater.inflate(R.layout.view_offline_dictionaries_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOfflineDictionariesScreenBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.available_dictionaries_recycler_view;
      // The generic lookup casts implicitly, so a view with this id but of another class throws
      // ClassCastException rather than counting as missing.
      NonScrollableRecyclerView availableDictionariesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (availableDictionariesRecyclerView == null) {
        break missingId;
      }

      id = R.id.downloaded_dictionaries_recycler_view;
      NonScrollableRecyclerView downloadedDictionariesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (downloadedDictionariesRecyclerView == null) {
        break missingId;
      }

      id = R.id.offline_dictionaries_progress_bar;
      FrameLayout offlineDictionariesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (offlineDictionariesProgressBar == null) {
        break missingId;
      }

      // Lookups run in declaration order; with several views absent, only the earliest one in this
      // sequence appears in the message.
      id = R.id.shopRefresh;
      ImageView shopRefresh = ViewBindings.findChildViewById(rootView, id);
      if (shopRefresh == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.transparency_helper_container;
      FrameLayout transparencyHelperContainer = ViewBindings.findChildViewById(rootView, id);
      if (transparencyHelperContainer == null) {
        break missingId;
      }

      return new ViewOfflineDictionariesScreenBinding(rootView, availableDictionariesRecyclerView,
          downloadedDictionariesRecyclerView, offlineDictionariesProgressBar, shopRefresh, subtitle,
          toolbarBackground, transparencyHelperContainer);
    }
    // Reached only via break; getResourceName converts the stored id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
