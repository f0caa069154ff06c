/*
 * Collects a login, an email, a password typed twice, consent to the terms of use and, under a
 * German locale, a newsletter choice, then registers them through a RequestTrainerRegistration
 * loader. startRegistration is the single entry point: it runs validateForm, which shows an error
 * dialog and stops at the first broken rule, and otherwise starts the loader and the progress
 * dialog. onResume calls it again whenever RESTLoader.isCreated reports the registration loader.
 * onLoadFinished maps the reply to a dialog and destroys the loader, and on success it sets
 * RESULT_OK before the success dialog closes the activity.
 */
package com.draritia.onlinedictionary.trainer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.restloader.RESTLoader;
import com.draritia.onlinedictionary.restloader.RESTResponse;
import com.draritia.onlinedictionary.restloader.trainer.RequestTrainerRegistration;
import com.draritia.onlinedictionary.restloader.trainer.TrainerRegistrationResponse;
import com.draritia.onlinedictionary.legacy.utils.Utils;

import java.util.Locale;

public class TrainerRegistrationActivity extends FragmentActivity implements LoaderManager.LoaderCallbacks<RESTResponse> {
    private static final String TAG = TrainerRegistrationActivity.class.getSimpleName();

    public static final int     REQ_CODE_LOGIN_TO_TRAINER = 0;
    public static final int     RES_LOGIN_TO_TRAINER_OK = 0;
    public static final int     RES_LOGIN_TO_TRAINER_FAIL = 1;

    private EditText            mLogin;
    private EditText            mPassword;
    private EditText            mEmail;
    private EditText            mRepeatPassword;
    private CheckBox            mTermsOfUse;
    private CheckBox            mNewsletter;
    private TextView            mTermsOfUseText;
    private LoaderManager       mLoaderManager;
    
    private ProgressDialog      mProgressDialog;
    
    /**
     * Loader IDs and dialog IDs live in separate namespaces, so both starting at 0 does not clash.
     */
    private static final int    LOADER_REGISTRATION_ID              = 0;
    private static final int    DIALOG_REGISTRATION_PROGRESS        = 0;
    private static final int    DIALOG_PASSWORD_MISMATCH            = 1;
    private static final int    DIALOG_TERMS_NOT_ACCEPTED           = 2;
    private static final int    DIALOG_FORM_NOT_FILLED              = 3;
    private static final int    DIALOG_ALREADY_REGISTERED           = 4;
    private static final int    DIALOG_NETWORK_ERROR                = 5;
    private static final int    DIALOG_REGISTRATION_SUCCESS         = 6;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trainer_registration_activity);
        
        mLogin = (EditText) findViewById(R.id.trainer_registration_login);
        mEmail = (EditText) findViewById(R.id.trainer_registration_email);
        mPassword = (EditText) findViewById(R.id.trainer_registration_password);
        mRepeatPassword = (EditText) findViewById(R.id.trainer_registration_repeat_password);
        mTermsOfUse = (CheckBox) findViewById(R.id.trainer_registration_terms_of_use_checkbox);
        mTermsOfUseText = (TextView) findViewById(R.id.trainer_registration_terms_of_use_text);
        mNewsletter = (CheckBox) findViewById(R.id.trainer_registration_newsletter_checkbox);
        
        // Locale.equals compares language and country, so only de_DE makes the newsletter row
        // visible; de_AT or a bare de keep the visibility the layout sets. startRegistration reads
        // the checkbox whatever the row's visibility.
        if(Locale.getDefault().equals(Locale.GERMANY)) {
            findViewById(R.id.trainer_registration_newsletter_table_row).setVisibility(View.VISIBLE);
        }
        
        mLoaderManager = getSupportLoaderManager();

        // Starts as null so that showRegistrationProgressDialog treats the first request as having
        // no dialog yet.
        mProgressDialog = null;

        // getText().toString() drops any spans the layout text had, and the two spans then cover
        // the whole string from index 0 to its length, making it underlined and bold.
        SpannableString content = new SpannableString(mTermsOfUseText.getText().toString());    
        content.setSpan(new UnderlineSpan(), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new StyleSpan(Typeface.BOLD), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTermsOfUseText.setText(content);
}

    @Override
    protected void onResume() {
        super.onResume();
        // When RESTLoader reports the loader as created, startRegistration validates the form
        // again and initLoader reattaches this activity to the existing loader instead of sending
        // the form a second time. A form that now fails validation shows its error dialog and does
        // not reattach.
        resumeRegistrationFromBackground();
    }

    @SuppressWarnings("deprecation")
    @Override
    protected Dialog onCreateDialog(int id, Bundle args) {
        Dialog dialog = null;
        switch (id) {
            case DIALOG_REGISTRATION_PROGRESS:
                ProgressDialog progressDialog = new ProgressDialog(this);
                dialog = progressDialog;
                progressDialog.setMessage(getString(R.string.progress_message_default));
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(true);
                // Cancelling the progress dialog destroys the loader, so the dropped request
                // delivers no callback.
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        cancelRegistration();
                    }
                });
                // Kept so showRegistrationProgressDialog can test isShowing. After removeDialog it
                // still points at the dismissed instance, whose isShowing is false.
                mProgressDialog = progressDialog;
                break;
            case DIALOG_PASSWORD_MISMATCH:
                dialog = createErrorDialog(getString(R.string.error_passwords_mismatch));
                break;
            case DIALOG_TERMS_NOT_ACCEPTED:
                dialog = createErrorDialog(getString(R.string.error_terms_not_accepted));
                break;
            case DIALOG_FORM_NOT_FILLED:
                dialog = createErrorDialog(getString(R.string.error_form_not_filled));
                break;
            case DIALOG_ALREADY_REGISTERED:
                dialog = createErrorDialog("Already registered");
                break;
            case DIALOG_NETWORK_ERROR:
                dialog = Utils.createNetworkErrorDialog(this);
                break;
            case DIALOG_REGISTRATION_SUCCESS:
                dialog = createRegistrationSuccessDialog();
                break;
        }
        // Any ID not listed leaves dialog null.
        return dialog;
    }

    private Dialog createErrorDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        return builder.create();
    }
    
    private Dialog createRegistrationSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Success");
        // Both the OK button and cancelling finish the activity, so the result set in
        // onLoadFinished reaches the caller either way.
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        return builder.create();
    }

    public void onClickedTermsOfUse(View v) {
        // Opens the terms URL from string resources in whatever app handles ACTION_VIEW for it.
        // The View parameter lets the method serve as a click handler.
        Uri uri = Uri.parse(getString(R.string.terms_url));
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(launchBrowser);
    }

    public void onClickedRegister(View v) {
        startRegistration();
    }
    
    private void showRegistrationProgressDialog() {
        // Shows the dialog only if none exists yet or the last one is no longer visible, so
        // repeated attempts do not stack dialogs.
        if (mProgressDialog == null || (mProgressDialog != null && !mProgressDialog.isShowing())) {
            showDialog(DIALOG_REGISTRATION_PROGRESS);
        }
    }
    
    private void cancelRegistrationProgressDialog() {
        removeDialog(DIALOG_REGISTRATION_PROGRESS);
    }
    
    protected void resumeRegistrationFromBackground() {
        if (RESTLoader.isCreated(mLoaderManager, LOADER_REGISTRATION_ID)) {
            startRegistration();
        }
    }
    
    protected boolean validateForm() {
        boolean retVal = false;
        // The checks run in a fixed order and only the first failure is shown: empty fields, then
        // a password mismatch, then the terms box. For example, with every field filled, passwords
        // abc and abd and the terms box unchecked, only the mismatch dialog appears. A field that
        // holds just a space has length 1 and counts as filled.
        if (mLogin.getText().length() == 0 || mEmail.getText().length() == 0 ||
            mPassword.getText().length() == 0 || mRepeatPassword.getText().length() == 0) {
            showDialog(DIALOG_FORM_NOT_FILLED);
            retVal = false;
        } else {
            String pass1 = mPassword.getText().toString();
            String pass2 = mRepeatPassword.getText().toString();
            // String.equals is exact and case-sensitive, so Abc and abc count as a mismatch.
            if (!pass1.equals(pass2)) {
                showDialog(DIALOG_PASSWORD_MISMATCH);
                retVal = false;
            } else if (!mTermsOfUse.isChecked()) {
                showDialog(DIALOG_TERMS_NOT_ACCEPTED);
                retVal = false;
            } else {
                retVal = true;
            }
        }
        return retVal;
    }

    protected void startRegistration() {
        if (validateForm()) {
            Bundle args = new Bundle();
            // These keys must match the ones onCreateLoader reads.
            args.putString("user", mLogin.getText().toString());
            args.putString("pass", mPassword.getText().toString());
            args.putString("email", mEmail.getText().toString());
            args.putBoolean("newsletter", mNewsletter.isChecked());
            // If a loader with this ID already exists, initLoader keeps it and ignores args. This
            // is how a resume reattaches to a running request without building a new one.
            mLoaderManager.initLoader(LOADER_REGISTRATION_ID, args, this);
            if (RESTLoader.isLoading(mLoaderManager, LOADER_REGISTRATION_ID)) {
                showRegistrationProgressDialog();
            }
        }
    }
    
    protected void cancelRegistration() {
        // The loader is destroyed first so its callbacks stop, and then the progress dialog is
        // removed.
        mLoaderManager.destroyLoader(LOADER_REGISTRATION_ID);
        cancelRegistrationProgressDialog();
    }

    @Override
    public Loader<RESTResponse> onCreateLoader(int id, Bundle args) {
        String user = args.getString("user");
        String pass = args.getString("pass");
        String email = args.getString("email");
        boolean isNewsletterChecked = args.getBoolean("newsletter");
        RequestTrainerRegistration request;
        // A checked newsletter box selects the seven-argument constructor with true; otherwise the
        // six-argument form is used. Both pass the two empty strings as given.
        if(isNewsletterChecked) {
            request = new RequestTrainerRegistration(this, "", "", user, pass, email, true);
        }
        else {
            request = new RequestTrainerRegistration(this, "", "", user, pass, email);
        }
        return request;
    }

    @Override
    public void onLoadFinished(Loader<RESTResponse> loader, RESTResponse data) {
        // The progress dialog is removed before any outcome dialog is shown.
        cancelRegistrationProgressDialog();
        // A transport status other than SUCCESS, or a null payload, is shown as a network error.
        // The payload is cast to TrainerRegistrationResponse, so this loader ID must only carry
        // RequestTrainerRegistration results.
        if (data.status == RESTResponse.Status.SUCCESS && data.data != null) {
            TrainerRegistrationResponse response = (TrainerRegistrationResponse) data.data;
            switch (response.getStatus()) {
                case SUCCESS:
                    setResult(RESULT_OK);
                    showDialog(DIALOG_REGISTRATION_SUCCESS);
                    break;
                case LOGIN_TAKEN:
                    showDialog(DIALOG_ALREADY_REGISTERED);
                    break;
                // Every status other than SUCCESS and LOGIN_TAKEN ends in the network error
                // dialog.
                default:
                    showDialog(DIALOG_NETWORK_ERROR);
                    break;
            }
            // Destroying the loader frees the ID, so the next attempt builds a new request from
            // the current form values.
            mLoaderManager.destroyLoader(LOADER_REGISTRATION_ID);
        } else {
            showDialog(DIALOG_NETWORK_ERROR);
            mLoaderManager.destroyLoader(LOADER_REGISTRATION_ID);
        }
    }

    /**
     * No loader data is stored in fields, so there is nothing to release here.
     */
    @Override
    public void onLoaderReset(Loader<RESTResponse> loader) {
    }
}
