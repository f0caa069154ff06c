/*
 * Wraps a layout whose ScrollView root contains a single WebView, so the screen that inflates it
 * reaches that WebView through one field. bind requires the WebView to be present and throws if it
 * cannot find it.
 */
package com.draritia.onlinedictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draritia.onlinedictionary.R;

public final class ImpressumActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final WebView impressumWebview;

  private ImpressumActivityBinding(@NonNull ScrollView rootView,
      @NonNull WebView impressumWebview) {
    this.rootView = rootView;
    this.impressumWebview = impressumWebview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpressumActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpressumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.impressum_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpressumActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child. A missing WebView sends control to the error path with
      // this id.
      id = R.id.impressum_webview;
      WebView impressumWebview = ViewBindings.findChildViewById(rootView, id);
      if (impressumWebview == null) {
        break missingId;
      }

      // The ScrollView cast happens after the lookup succeeds, so a wrong root type surfaces as
      // ClassCastException at this point.
      return new ImpressumActivityBinding((ScrollView) rootView, impressumWebview);
    }
    // Reached only when the WebView lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
