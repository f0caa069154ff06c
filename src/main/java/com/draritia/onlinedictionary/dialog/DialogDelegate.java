/*
 * Shows AlertDialogs of three kinds: error messages with an OK button, three-button confirmations
 * that report the choice through ConfirmDialogCallback, and single-button notices described by
 * SingleActionDialogParameters. Error dialogs use the Context passed to the constructor. The
 * confirm overloads use their own Context argument, and single-action dialogs use the Context
 * stored in the parameters. The shorter overloads fill in defaults and delegate to the full
 * versions.
 */
package com.draritia.onlinedictionary.dialog;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.draritia.onlinedictionary.R;

public class DialogDelegate {

    /**
     * Used only by the error-dialog methods; the other methods take their Context from a
     * parameter.
     */
    private final Context context;
    private ProgressDialog progressDialog;

    public DialogDelegate(Context context) {
        this.context = context;
    }

    /**
     * Resolves the resource id to text and always makes the dialog cancelable.
     */
    public void showErrorDialog(@StringRes int message) {
        showErrorDialog(context.getResources().getString(message), true);
    }

    /**
     * The OK button only dismisses the dialog; no caller code runs when it is pressed.
     */
    public void showErrorDialog(String message, boolean isCancelable) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(isCancelable)
                .setPositiveButton(context.getString(R.string.ok), (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * The Context parameter shadows the field. The dialog defaults to cancelable.
     */
    public void showConfirmDialog(Context context, @StringRes int message,
                                  @StringRes int positiveBtnText,
                                  @StringRes int negativeBtnText,
                                  @StringRes int neutralBtnText,
                                  ConfirmDialogCallback callback) {
        boolean isCancelable = true;

        showConfirmDialog(context, message, positiveBtnText, negativeBtnText, neutralBtnText, isCancelable, callback);
    }

    public void showConfirmDialog(Context context, @StringRes int message,
                                  @StringRes int positiveBtnText,
                                  @StringRes int negativeBtnText,
                                  @StringRes int neutralBtnText,
                                  boolean isCancelable,
                                  ConfirmDialogCallback callback) {
        // Each button handler checks for null, so a null callback is allowed. Cancelling the
        // dialog with back or an outside tap calls none of the callback methods, because no cancel
        // listener is set.
        new AlertDialog.Builder(context)
                .setMessage(context.getString(message))
                .setCancelable(isCancelable)
                .setPositiveButton(context.getString(positiveBtnText),
                        (dialog, which) -> {
                            if (callback != null) {
                                callback.onPositiveButtonClicked();
                            }
                        }
                )
                .setNegativeButton(context.getString(negativeBtnText),
                        (dialog, which) -> {
                            if (callback != null) {
                                callback.onNegativeButtonClicked();
                            }
                        }
                )
                .setNeutralButton(context.getString(neutralBtnText),
                        (dialog, which) -> {
                            if (callback != null) {
                                callback.onNeutralButtonClicked();
                            }
                        }
                )
                .show();
    }

    /**
     * The callback is not null-checked, because SingleActionDialogParameters cannot be built
     * without one. By default it is a no-op.
     */
    public void showSingleActionDialog(SingleActionDialogParameters parameters) {
        Context context = parameters.context();
        SingleActionDialogParameters.SingleActionDialogCallback callback = parameters.callback();

        new AlertDialog.Builder(context)
                .setTitle(parameters.title())
                .setMessage(context.getString(parameters.message()))
                .setCancelable(parameters.cancelable())
                .setPositiveButton(context.getString(parameters.buttonText()), (dialog, which) -> {
                    callback.onButtonClicked();
                })
                .show();
    }

    /**
     * Exactly one method runs per button press, matching the button pressed.
     */
    public interface ConfirmDialogCallback {
        void onPositiveButtonClicked();

        void onNegativeButtonClicked();

        void onNeutralButtonClicked();
    }
}
