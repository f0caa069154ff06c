/*
 * Gives typed access to the single list in the online autocompletion layout. inflate adds the
 * layout's views to a required parent and binds that parent as the root. bind finds the list by id
 * and throws, naming the id, when it is absent.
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

public final class ViewAutocompletionOnlineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerviewAutocompletion;

  private ViewAutocompletionOnlineBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerviewAutocompletion) {
    this.rootView = rootView;
    this.recyclerviewAutocompletion = recyclerviewAutocompletion;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent that inflate filled, not a separate inflated view.
    return rootView;
  }

  @NonNull
  public static ViewAutocompletionOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, because the parent is the root that bind searches.
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null parent attaches the inflated views to it. The returned view is ignored
    // and parent is bound instead.
    inflater.inflate(R.layout.view_autocompletion_online, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAutocompletionOnlineBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recyclerview_autocompletion;
      // Null here means no descendant of rootView carries this id; the block is then left and the
      // throw below runs.
      RecyclerView recyclerviewAutocompletion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAutocompletion == null) {
        break missingId;
      }

      return new ViewAutocompletionOnlineBinding(rootView, recyclerviewAutocompletion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the resource name of the id that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
