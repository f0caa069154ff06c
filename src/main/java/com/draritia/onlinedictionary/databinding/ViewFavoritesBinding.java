/*
 * Gives typed access to the favorites list. inflate adds the layout's views into a required parent
 * and binds that parent as the root. bind finds the RecyclerView by id and throws, naming the id,
 * when it is absent.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;

import java.util.Objects;

public final class ViewFavoritesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView favoritesRecyclerView;

  private ViewFavoritesBinding(@NonNull View rootView,
      @NonNull RecyclerView favoritesRecyclerView) {
    this.rootView = rootView;
    this.favoritesRecyclerView = favoritesRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the caller's parent, since inflate binds the parent rather than a new view.
    return rootView;
  }

  @NonNull
  public static ViewFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent first, because the parent becomes both the inflation target and the
    // root that bind searches.
    Objects.requireNonNull(parent, "parent");
    // A non-null parent makes this overload attach the inflated views to it. The result is not
    // kept because bind reads from parent.
    inflater.inflate(R.layout.view_favorites, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFavoritesBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.favorites_recycler_view;
      // Null means no descendant of rootView has favorites_recycler_view; control then leaves the
      // block for the throw.
      RecyclerView favoritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerView == null) {
        break missingId;
      }

      return new ViewFavoritesBinding(rootView, favoritesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the missing id in the NullPointerException message by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
