/*
 * Lets a trainer ask for a password reminder by email. The button puts the typed address into a
 * Bundle under "email" and passes it with id 0 to the loader manager. onCreateLoader builds a
 * PasswordReminderLoader from that address, and onLoadFinished maps the response status to a
 * managed dialog. Dialog ids link showDialog calls to onCreateDialog: 0 is success, 1 is failure,
 * 2 is the generic error and 4 is progress. The progressDialog field is set only when dialog 4 is
 * built.
 */
package com.draritia.onlinedictionary.legacy.trainer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.legacy.network.AuthStatus;
import com.draritia.onlinedictionary.legacy.network.LoaderUtil;
import com.draritia.onlinedictionary.legacy.network.ResponseResult;
import com.draritia.onlinedictionary.legacy.network.trainer.PasswordReminderLoader;
import com.draritia.onlinedictionary.legacy.network.trainer.PasswordReminderResponse;
import com.draritia.onlinedictionary.legacy.ui.DialogFactory;

public class TrainerPasswordReminderActivity extends FragmentActivity implements LoaderManager.LoaderCallbacks<ResponseResult> {

    private Button newPasswordButton;
    EditText emailField;
    LoaderManager loaderManager;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle bundle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        setContentView(R.layout.trainer_password_reminder_activity);

        emailField = (EditText) findViewById(R.id.trainer_user_email);

        newPasswordButton = (Button) findViewById(R.id.trainer_new_password_button);
        newPasswordButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("email", emailField.getText().toString());

                // emailField is read at click time, so the address sent is whatever is typed then,
                // even an empty string; loaderManager is assigned later in onCreate, but before
                // any click can arrive.
                loaderManager.a(0, bundle, TrainerPasswordReminderActivity.this);
                // The progress dialog appears only when LoaderUtil reports loader 0 as running
                // after the call above.
                if (LoaderUtil.isLoaderRunning(loaderManager, 0))
                    showProgressDialog();
            }
        });

        /**
         * Get LoaderManager instance
         */
        loaderManager = getSupportLoaderManager();

    }

    /**
     * The managed-dialog mechanism calls this the first time an id is shown, or after removeDialog
     * drops it; any id without a case, such as 3, returns null.
     */
    @SuppressWarnings("deprecation")
    @Deprecated
	@Override
    protected Dialog onCreateDialog(int id, Bundle args) {
        Dialog dialog = null;
        switch (id) {

        case 0:
            dialog = createSuccessDialog();
            break;

        case 1:
            dialog = createFailureDialog();
            break;

        case 2:
            dialog = DialogFactory.createGenericErrorDialog(this);
            break;

        case 4: {
            ProgressDialog progressDialog = new ProgressDialog(this);
            dialog = progressDialog;

            progressDialog.setMessage(getString(R.string.progress_message_default));
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(true);

            // Cancelling the progress dialog, which is cancelable, runs cancelReminder, and that
            // also removes dialog 4.
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    cancelReminder();
                }
            });
            this.progressDialog = progressDialog;
            break;
        }
        }

        return dialog;
    }

    private Dialog createFailureDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // No listeners are set, so dismissing this dialog leaves the form open for another try.
        builder.setMessage(getString(R.string.forgot_password_failure));
        return builder.create();
    }

    private Dialog createSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.forgot_password_success);
        // Only cancelling closes the activity; the builder adds no buttons, so cancelling is the
        // way out of this dialog.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        return builder.create();
    }

    /**
     * Cancels password reminder request.
     */
    protected void cancelReminder() {
        loaderManager.a(0);
        hideProgressDialog();

    }

    /**
     * Shows progress dialog
     */
    final void showProgressDialog() {
        // Shows dialog 4 unless the cached one is already on screen, so repeated clicks during a
        // request do not stack progress dialogs; null means it has not been built yet.
        if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing())) {
            showDialog(4);
        }
    }

    /**
     * Hides progress dialog
     */
    private void hideProgressDialog() {
        // removeDialog also drops the cached instance, so the next showDialog(4) rebuilds it
        // through onCreateDialog, and the isShowing check then sees the old one as hidden.
        removeDialog(4);
    }

    @Override
    public Loader<ResponseResult> onCreateLoader(int id, Bundle bundle) {
        // Expects the bundle built in the click handler; the id argument is not read, since only
        // id 0 is used here.
        String email = bundle.getString("email");
        return new PasswordReminderLoader(this, email);
    }

    @Override
    public void onLoadFinished(Loader<ResponseResult> loader, ResponseResult data) {
        // The progress dialog is removed before any result dialog, so the two never overlap.
        hideProgressDialog();
        // Only a SUCCESS transport status with a non-null payload is read as a reminder response;
        // anything else shows the generic error dialog 2.
        if (data.status == AuthStatus.SUCCESS && data.result != null) {
            PasswordReminderResponse response = ((PasswordReminderResponse) data.result);
            switch (response.getStatus()) {
            case SUCCESS:
                // RESULT_OK is set before the dialog, so the caller receives it when cancelling
                // the success dialog finishes the activity.
                setResult(Activity.RESULT_OK);
                showDialog(0);
                break;
            // These three server statuses share failure dialog 1; any status not listed falls to
            // the generic error dialog 2.
            case EMAIL_NOT_PROVIDED:
            case USER_NOT_FOUND:
            case INTERNAL_ERROR:
                showDialog(1);
                break;
            default:
                showDialog(2);
                break;
            }
            loaderManager.a(0);

        } else {
            showDialog(2);
            loaderManager.a(0);
        }
    }

    @Override
    public void onLoaderReset(Loader<ResponseResult> loader) {

    }

}
