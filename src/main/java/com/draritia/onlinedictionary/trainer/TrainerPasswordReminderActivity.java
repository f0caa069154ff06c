/*
 * Lets a trainer user request a password reset by email: the submit button packs the typed address
 * into a Bundle and starts a RequestForgetPassword loader, and onLoadFinished maps the reply to
 * one of three managed dialogs. The loader ID and the progress dialog are the shared state, and
 * every finished or cancelled request destroys the loader so that the next click builds a new one.
 * setResult(RESULT_OK) is called only for a successful reset, and cancelling the success dialog
 * then closes the activity.
 */
package com.draritia.onlinedictionary.trainer;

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
import com.draritia.onlinedictionary.restloader.RESTLoader;
import com.draritia.onlinedictionary.restloader.RESTResponse;
import com.draritia.onlinedictionary.restloader.trainer.ForgetPasswordResponse;
import com.draritia.onlinedictionary.restloader.trainer.RequestForgetPassword;
import com.draritia.onlinedictionary.legacy.utils.Utils;

public class TrainerPasswordReminderActivity extends FragmentActivity implements LoaderManager.LoaderCallbacks<RESTResponse> {
    private EditText        email;
    private Button          submitButton;
    private LoaderManager   mLoaderManager;
    
    private ProgressDialog  mProgressDialog;
    
    private static final int LOADER_REST_PASSWORD_ID = 0;
    private static final int DIALOG_RESET_SUCCESS    = 0;
    private static final int DIALOG_RESET_FAILURE    = 1;
    private static final int DIALOG_NETWORK_ERROR    = 2;
    private static final int DIALOG_IN_PROGRESS      = 4;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content is set, or the framework throws; here
        // it also comes before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trainer_password_reminder_activity);
        
        
        email = (EditText) findViewById(R.id.trainer_user_email);
        submitButton = (Button) findViewById(R.id.trainer_new_password_button);
        submitButton.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                Bundle result = new Bundle();
                result.putString("email", TrainerPasswordReminderActivity.this.email.getText().toString());
                // initLoader keeps an existing loader with this ID and ignores the new Bundle, so
                // clicking again while a request runs sends nothing new. A request with the
                // current email is built only after onLoadFinished or cancelRequest has destroyed
                // the loader. mLoaderManager is assigned at the end of onCreate, which finishes
                // before any click is delivered.
                mLoaderManager.initLoader(LOADER_REST_PASSWORD_ID, result, TrainerPasswordReminderActivity.this);
                // The progress dialog is opened only when RESTLoader reports this loader as
                // loading.
                if (RESTLoader.isLoading(mLoaderManager, LOADER_REST_PASSWORD_ID)) {
                    showProgressDialog();
                }
            }
        });
        mLoaderManager =  getSupportLoaderManager();
    }

    @SuppressWarnings("deprecation")
    @Override
    protected Dialog onCreateDialog(int id, Bundle args) {
        Dialog dialog = null;
        switch (id) {
        case DIALOG_RESET_SUCCESS:
            dialog = createSuccessDialog();
            break;
        case DIALOG_RESET_FAILURE:
            dialog = createErrorDialog();
            break;
        case DIALOG_NETWORK_ERROR:
            dialog = Utils.createNetworkErrorDialog(this);
            break;
        case DIALOG_IN_PROGRESS:
            ProgressDialog progressDialog = new ProgressDialog(this);
            dialog = progressDialog;
            progressDialog.setMessage(getString(R.string.progress_message_default));
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(true);
            // Cancelling the progress dialog, for example with Back, destroys the loader, so no
            // result is delivered for that request.
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    cancelRequest();
                }
            });
            // Kept so showProgressDialog can test isShowing. After removeDialog the field still
            // points at the dismissed instance, whose isShowing is false, so the next request can
            // show a new one.
            mProgressDialog = progressDialog;
            break;
        default:
            break;

        }
        return dialog;
    }

    private Dialog createErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.forgot_password_failure));
        return builder.create();
    }

    private Dialog createSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.forgot_password_success);
        // Cancelling the success message ends the activity, and RESULT_OK has already been set by
        // onLoadFinished.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        return builder.create();
    }
    
    protected void cancelRequest() {
        mLoaderManager.destroyLoader(LOADER_REST_PASSWORD_ID);
        cancelProgressDialog();
    }
    
    private void showProgressDialog() {
        // Shows the dialog only if none has been created yet or the last one is no longer visible,
        // so repeated clicks do not stack dialogs.
        if (mProgressDialog == null || (mProgressDialog != null && !mProgressDialog.isShowing())) {
            showDialog(DIALOG_IN_PROGRESS);
        }
    }
    
    private void cancelProgressDialog() {
        // removeDialog dismisses and forgets the managed dialog, so onCreateDialog builds a fresh
        // ProgressDialog the next time.
        removeDialog(DIALOG_IN_PROGRESS);
    }

    @Override
    public Loader<RESTResponse> onCreateLoader(int id, Bundle args) {
        String email = args.getString("email");
        return new RequestForgetPassword(this, email);
    }

    @Override
    public void onLoadFinished(Loader<RESTResponse> loader, RESTResponse data) {
        cancelProgressDialog();
        // A transport status other than SUCCESS, or a null payload, is shown as a network error.
        // The payload is cast to ForgetPasswordResponse, so this loader ID must only ever carry
        // RequestForgetPassword results.
        if (data.status == RESTResponse.Status.SUCCESS && data.data != null) {
            ForgetPasswordResponse response = (ForgetPasswordResponse) data.data;
            switch (response.getStatus()) {
                case SUCCESS:
                    setResult(RESULT_OK);
                    showDialog(DIALOG_RESET_SUCCESS);
                    break;
                case EMAIL_NOT_PROVIDED:
                case USER_NOT_FOUND:
                case INTERNAL_ERROR:
                    // These three statuses share one failure message. Any status not listed falls
                    // through to the network error dialog.
                    showDialog(DIALOG_RESET_FAILURE);
                    break;
                default:
                    showDialog(DIALOG_NETWORK_ERROR);
                    break;
            }
            // Destroying the loader frees the ID, so the next click creates a new request instead
            // of reusing this finished one.
            mLoaderManager.destroyLoader(LOADER_REST_PASSWORD_ID);
        } else {
            showDialog(DIALOG_NETWORK_ERROR);
            mLoaderManager.destroyLoader(LOADER_REST_PASSWORD_ID);
        }
    }

    /**
     * No loader data is stored in fields, so there is nothing to release here.
     */
    @Override
    public void onLoaderReset(Loader<RESTResponse> loader) {
    }
}
