/*
 * Binds the languages screen: a FrameLayout root holding a scroll container, a recent-languages
 * section with its list, and a list of all languages. Inflation uses the detached pattern: inflate
 * without attaching, add to the parent on request, then bind the new root. bind requires all four
 * views and casts the root to FrameLayout only after they are found, so a missing child is
 * reported before a wrong root type would be.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.views.NonScrollableRecyclerView;

public final class ViewOnlineLanguagesBinding implements ViewBinding {
  /**
   * Typed as FrameLayout; bind casts the given view to it when building the instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NonScrollableRecyclerView allLanguagesRecyclerView;

  @NonNull
  public final ScrollView languagesContainer;

  @NonNull
  public final LinearLayout languagesScreenRecentLanguagesContainer;

  @NonNull
  public final NonScrollableRecyclerView recentLanguagesRecyclerView;

  private ViewOnlineLanguagesBinding(@NonNull FrameLayout rootView,
      @NonNull NonScrollableRecyclerView allLanguagesRecyclerView,
      @NonNull ScrollView languagesContainer,
      @NonNull LinearLayout languagesScreenRecentLanguagesContainer,
      @NonNull NonScrollableRecyclerView recentLanguagesRecyclerView) {
    this.rootView = rootView;
    this.allLanguagesRecyclerView = allLanguagesRecyclerView;
    this.languagesContainer = languagesContainer;
    this.languagesScreenRecentLanguagesContainer = languagesScreenRecentLanguagesContainer;
    this.recentLanguagesRecyclerView = recentLanguagesRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnlineLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the result is not placed in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnlineLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false with a possibly null parent: parent only supplies layout parameters here,
    // and attaching happens below if requested.
    View root = inflater.inflate(R.layout.view_online_languages, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnlineLanguagesBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so a break leaves the id of the missing view.
    int id;
    missingId: {
      id = R.id.all_languages_recycler_view;
      NonScrollableRecyclerView allLanguagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allLanguagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.languages_container;
      ScrollView languagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (languagesContainer == null) {
        break missingId;
      }

      id = R.id.languages_screen_recent_languages_container;
      LinearLayout languagesScreenRecentLanguagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (languagesScreenRecentLanguagesContainer == null) {
        break missingId;
      }

      id = R.id.recent_languages_recycler_view;
      NonScrollableRecyclerView recentLanguagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentLanguagesRecyclerView == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup; a non-FrameLayout root throws
      // ClassCastException at this point.
      return new ViewOnlineLanguagesBinding((FrameLayout) rootView, allLanguagesRecyclerView,
          languagesContainer, languagesScreenRecentLanguagesContainer, recentLanguagesRecyclerView);
    }
    // Only reachable through a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
