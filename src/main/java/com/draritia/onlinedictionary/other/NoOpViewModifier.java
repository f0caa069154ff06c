/*
 * A ViewModifier that returns the given view as it is, with no changes.
 */
package com.draritia.onlinedictionary.other;

import android.view.View;

public class NoOpViewModifier implements ViewModifier {
  @Override
  public <T extends View> T modify(final T view) {
    return view;
  }
}
