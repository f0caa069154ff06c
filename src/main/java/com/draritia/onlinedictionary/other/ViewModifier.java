/*
 * Declares a hook that takes a view and returns one of the same type.
 */
package com.draritia.onlinedictionary.other;

import android.view.View;

public interface ViewModifier {
  <T extends View> T modify(final T view);
}
