/*
 * Shows toasts only while the app preferences report toasts as enabled; otherwise each call does
 * nothing. Each public method builds a toast with the requested text and length, then passes it to
 * showToast. showToast restyles the toast on older Android releases and then shows it. The
 * preference is checked on every call, so toggling it takes effect on the next toast.
 */
package com.draritia.onlinedictionary.presentation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.domain.preferences.AppPreferences;

@SuppressLint("ShowToast")
public class PonsToastNotificationManagerImpl implements PonsToastNotificationManager {

  private final AppPreferences appPreferences;

  public PonsToastNotificationManagerImpl(
      final AppPreferences appPreferences) {
    this.appPreferences = appPreferences;
  }

  @Override
  public void showLongToast(
      final Context context, final String message) {
    if (appPreferences.areToastsEnabled()) {
      final Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
      showToast(context, toast);
    }
  }

  @Override
  public void showLongToast(
      final Context context, final int messageRes) {
    if (appPreferences.areToastsEnabled()) {
      final Toast toast = Toast.makeText(context, messageRes, Toast.LENGTH_LONG);
      showToast(context, toast);
    }
  }

  @Override
  public void showShortToast(
      final Context context, final String message) {
    if (appPreferences.areToastsEnabled()) {
      final Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
      showToast(context, toast);
    }
  }

  @Override
  public void showShortToast(
      final Context context, final int messageRes) {
    if (appPreferences.areToastsEnabled()) {
      final Toast toast = Toast.makeText(context, messageRes, Toast.LENGTH_SHORT);
      showToast(context, toast);
    }
  }

  /**
   * Only reached after the preference check, so it always shows the toast it receives.
   */
  private void showToast(final Context context, final Toast toast) {
    // Toast views can only be styled before Android 11
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      customizeToast(context, toast);
    }
    toast.show();
  }

  private void customizeToast(final Context context, final Toast toast) {
    final View view = toast.getView();

    // SRC_IN tints the existing background shape with the toast background color, keeping its
    // outline while replacing its color.
    view.getBackground()
        .setColorFilter(context.getResources().getColor(R.color.toast_background_color),
            PorterDuff.Mode.SRC_IN);

    // android.R.id.message is the text view inside the platform's default toast layout. Its color
    // is set to white so the text reads on the tinted background.
    final TextView text = (TextView) view.findViewById(android.R.id.message);
    text.setTextColor(context.getResources().getColor(R.color.white));

    toast.setView(view);
  }
}
