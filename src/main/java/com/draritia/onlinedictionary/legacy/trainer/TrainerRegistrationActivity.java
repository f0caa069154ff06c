/*
 * Collects a trainer's login, email, password typed twice and a terms checkbox, checks them
 * locally, then submits them through loader id 0 and reports the outcome with managed dialogs.
 * onClickedRegister and onResume both lead to submitRegistration. That method runs validateForm,
 * packs the fields into a Bundle and passes it to the loader manager. onCreateLoader turns that
 * bundle into a RegistrationLoader, and onLoadFinished maps the response status to a dialog.
 * Dialog ids link showDialog calls to onCreateDialog: 0 is progress, 1 to 4 and 7 are specific
 * errors, 5 is the generic error and 6 is success.
 */
package com.draritia.onlinedictionary.legacy.trainer;

import android.app.Activity;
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
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.account.session.SessionManager;
import com.draritia.onlinedictionary.legacy.OnlineDictionaryApplication;
import com.draritia.onlinedictionary.legacy.network.AuthStatus;
import com.draritia.onlinedictionary.legacy.network.LoaderUtil;
import com.draritia.onlinedictionary.legacy.network.ResponseResult;
import com.draritia.onlinedictionary.legacy.network.trainer.RegistrationLoader;
import com.draritia.onlinedictionary.legacy.network.trainer.RegistrationResponse;
import com.draritia.onlinedictionary.legacy.ui.DialogFactory;

public class TrainerRegistrationActivity extends FragmentActivity implements LoaderManager.LoaderCallbacks<ResponseResult> {

    /**
     * Tag for debugging
     */
    private final static String tag = TrainerRegistrationActivity.class.getSimpleName();

    /**
     * Loader manager
     */
    private LoaderManager loaderManager;

    /**
     * Dialog shown during registration progress
     */
    private ProgressDialog progressDialog;

    /**
     * Fields on registration form
     */
    private EditText loginField;
    private EditText emailField;
    private EditText passwordField;
    private EditText repeatPasswordField;
    private CheckBox termsCheckBox;
    private TextView termsText;

    /**
     * Not assigned in this class; it must be non-null by the time a SUCCESS response arrives,
     * because onLoadFinished calls saveSession on it.
     */
    SessionManager sessionManager;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.trainer_registration_activity);

        getOnlineDictionaryApp().inject(this);

        /**
         * Setup fields
         */
        loginField = (EditText) findViewById(R.id.trainer_registration_login);
        emailField = (EditText) findViewById(R.id.trainer_registration_email);
        passwordField = (EditText) findViewById(R.id.trainer_registration_password);
        repeatPasswordField = (EditText) findViewById(R.id.trainer_registration_repeat_password);
        termsCheckBox = (CheckBox) findViewById(R.id.trainer_registration_terms_of_use_checkbox);
        termsText = (TextView) findViewById(R.id.trainer_registration_terms_of_use_text);

        /**
         * Get LoaderManager instance
         */
        loaderManager = getSupportLoaderManager();

        /**
         * Reset progress dialog
         */
        progressDialog = null;

        // Rebuilds the terms text as a plain string, then underlines and bolds its whole length.
        // toString drops any styling the layout gave it, and the range 0 to length covers every
        // character, with an empty text giving an empty span.
        SpannableString span = new SpannableString(termsText.getText().toString());
        span.setSpan(new UnderlineSpan(), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, span.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        termsText.setText(span);

    }

    private OnlineDictionaryApplication getOnlineDictionaryApp() {
        // The cast throws ClassCastException if the running application object is not an
        // OnlineDictionaryApplication.
        return (OnlineDictionaryApplication) getApplication();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so a loader kept
        // from an earlier instance can be reconnected to this one.
        resumeLoader();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("deprecation")
    @Deprecated
	@Override
    protected Dialog onCreateDialog(int id, Bundle args) {
        // Built only the first time an id is shown, or after removeDialog drops it; ids with no
        // case, such as 8, return null.
        Dialog dialog = null;

        switch (id) {

        case 0: {
            ProgressDialog progressDialog = new ProgressDialog(this);
            dialog = progressDialog;

            progressDialog.setMessage(getString(R.string.progress_message_default));
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(true);

            // Cancelling the progress dialog runs cancelRegistration, which also removes dialog 0
            // from the cache.
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    cancelRegistration();
                }
            });
            // Kept so showProgressDialog can tell whether a progress dialog is already visible.
            this.progressDialog = progressDialog;
            break;
        }

        case 1:
            dialog = createErrorDialog(getString(R.string.error_passwords_mismatch));
            break;
        case 2:
            dialog = createErrorDialog(getString(R.string.error_terms_not_accepted));
            break;
        case 3:
            dialog = createErrorDialog(getString(R.string.error_form_not_filled));
            break;
        case 5:
            dialog = DialogFactory.createGenericErrorDialog(this);
            break;
        case 4:
            dialog = createErrorDialog(getString(R.string.error_login_taken));
            break;
        case 7:
            dialog = createErrorDialog(getString(R.string.error_email_already_in_use));
            break;

        case 6:
            dialog = createSuccessDialog();
            break;
        }
        return dialog;
    }

    private Dialog createErrorDialog(String string) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(string);
        return builder.create();
    }

    private Dialog createSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Success");
        // Both the OK button and cancelling close the activity, which returns the RESULT_OK set in
        // onLoadFinished.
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
        // Opens the terms URL from resources in whichever app handles ACTION_VIEW; startActivity
        // throws ActivityNotFoundException if no app can handle it.
        Uri uri = Uri.parse(getString(R.string.terms_url));

        Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(webIntent);
    }
    
    /**
     * Submits the registration form
     * @param v button used for submitting
     */
    public void onClickedRegister(View v) {
        // Follows the same path as a resumed loader: validation first, then the request.
        submitRegistration();
    }

    /**
     * Shows progress dialog
     */
    private void showProgressDialog() {
        // Shows dialog 0 unless the cached one is already visible, so a second submit during a
        // request does not stack progress dialogs.
        if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing())) {
            showDialog(0);
        }
    }

    /**
     * Hides progress dialog
     */
    private void hideProgressDialog() {
        // removeDialog drops the cached instance, so the next showDialog(0) builds a new one
        // through onCreateDialog.
        removeDialog(0);
    }

    /**
     * Re-attaches callbacks to loader
     */
    protected void resumeLoader() {
        // Resubmits only when LoaderUtil.hasLoaderResult reports true for id 0. submitRegistration
        // then checks the current field contents again and hands the loader manager a fresh
        // bundle, with this activity as callbacks.
        if (LoaderUtil.hasLoaderResult(loaderManager, 0)) {
            submitRegistration();
        }

    }

    /**
     * Validates the form. Returns true if all data is entered correctly.
     */
    protected boolean validateForm() {
        // The checks run in a fixed order and stop at the first failure, so only one error dialog
        // shows: an empty field gives 3, then a password mismatch gives 1, then unchecked terms
        // give 2. For example, matching passwords with an empty email give dialog 3 even when the
        // terms box is unchecked. The password comparison is exact, so case and spaces count.
        if (loginField.getText().length() == 0 || emailField.getText().length() == 0
                || passwordField.getText().length() == 0
                || repeatPasswordField.getText().length() == 0) {
            /**
             * Request all fields
             */
            showDialog(3);
            return false;

        } else if (!passwordField.getText().toString().equals(repeatPasswordField.getText().toString())) {
            /**
             * Request match password
             */
            showDialog(1);
            return false;

        } else if (!termsCheckBox.isChecked()) {
            /**
             * Request confirm of terms
             */
            showDialog(2);
            return false;
        }

        return true;
    }

    /**
     * Submits registration with server.
     */
    protected void submitRegistration() {
        if (validateForm()) {
            Bundle bundle = new Bundle();
            // The keys user, pass and email must match the ones read back in onCreateLoader.
            bundle.putString("user", loginField.getText().toString());
            bundle.putString("pass", passwordField.getText().toString());
            bundle.putString("email", emailField.getText().toString());

            loaderManager.a(0, bundle, this);

            // The progress dialog is shown only when LoaderUtil reports loader 0 running after the
            // call above.
            if (LoaderUtil.isLoaderRunning(loaderManager, 0)) {
                /**
                 * Show progress dialog
                 */
                showProgressDialog();
            }
        }
    }

    /**
     * Cancels registration request.
     */
    protected void cancelRegistration() {
        // Runs from the progress dialog's cancel listener and calls a with id 0 before the
        // progress dialog is removed.
        loaderManager.a(0);
        hideProgressDialog();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Loader<ResponseResult> onCreateLoader(int id, Bundle bundle) {
        String username = bundle.getString("user");
        String password = bundle.getString("pass");
        String email = bundle.getString("email");

        // The first two string arguments are empty strings; the id argument is not read, since
        // this activity only uses 0.
        return new RegistrationLoader(this, "", "", username, password, email);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onLoadFinished(Loader<ResponseResult> loader, ResponseResult result) {
        // Progress is removed first, so the result dialog never sits under it.
        hideProgressDialog();
        // Only a SUCCESS transport status with a non-null payload is read as a
        // RegistrationResponse; a failed or empty result shows the generic error dialog 5.
        if (result.status == AuthStatus.SUCCESS && result.result != null) {
            RegistrationResponse response = ((RegistrationResponse) result.result);
            switch (response.getStatus()) {
            case SUCCESS:
            	// RESULT_OK and the saved session are set before dialog 6, whose OK button or
            	// cancel then finishes the activity.
            	setResult(Activity.RESULT_OK);
            	sessionManager.saveSession();
                showDialog(6);
                break;
            // LOGIN_TAKEN and EMAIL_TAKEN each get their own message; every other status shows the
            // generic dialog 5.
            case LOGIN_TAKEN:
                showDialog(4);
                break;
            case EMAIL_TAKEN:
                showDialog(7);
                break;
            default:
                showDialog(5);
                break;
            }
            loaderManager.a(0);

        } else {
            showDialog(5);
            loaderManager.a(0);
        }
    }

    @Override
    public void onLoaderReset(Loader<ResponseResult> loader) {
    }

}
