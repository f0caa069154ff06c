/*
 * Shows long or short toasts, from either a text string or a string resource id, using the given
 * context.
 */
package com.draritia.onlinedictionary.presentation;

import android.content.Context;

public interface PonsToastNotificationManager {
  void showLongToast(final Context context, final String message);
  void showLongToast(final Context context, final int messageRes);
  void showShortToast(final Context context, final String message);
  void showShortToast(final Context context, final int messageRes);
}
