/*
 * Login screen for the trainer account. The fields are prefilled from TrainerPreferences, and
 * onClickedLogin runs a TrainerLoginLoader with the typed credentials. Progress, wrong-password
 * and error states are shown as managed dialogs keyed by the DIALOG_ ids. When the loader
 * finishes, a successful login saves the returned settings and credentials and finishes with a
 * result that forwards any trans_to_export extra; any other outcome shows a dialog and keeps the
 * screen open. The info text gets a bold, tappable registration link in place of a placeholder.
 */
package com.draritia.onlinedictionary.legacy.trainer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.legacy.loader.AuthStatus;
import com.draritia.onlinedictionary.legacy.loader.LoaderUtil;
import com.draritia.onlinedictionary.legacy.loader.ResponseResult;
import com.draritia.onlinedictionary.legacy.loader.trainer.TrainerLoginLoader;
import com.draritia.onlinedictionary.legacy.loader.trainer.TrainerLoginResponse;
import com.draritia.onlinedictionary.legacy.preferences.TrainerPreferences;
import com.draritia.onlinedictionary.legacy.util.DialogFactory;

import java.text.MessageFormat;
import java.util.regex.Pattern;

public class TrainerAuthActivity extends FragmentActivity implements LoaderManager.LoaderCallbacks<ResponseResult> {
    private final static String TAG = TrainerAuthActivity.class.getSimpleName();

    private static final int LOADER_ID_LOGIN = 0;

    /**
     * Ids for the managed dialogs built in onCreateDialog; showDialog and removeDialog take the
     * same ids.
     */
    static final int DIALOG_LOGIN_PROGRESS = 0;
    static final int DIALOG_PASS_INCORRECT = 1;
    static final int DIALOG_ERROR = 2;
    static final int DIALOG_SUCCESS = 3;

    private EditText usernameField;
    private EditText passwordField;
    private TrainerPreferences preferences;
    private LoaderManager loaderManager;
    /**
     * Set when onCreateDialog builds the progress dialog, and read by showProgress so the dialog
     * is not shown twice.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.trainer_auth_activity);

        TextView infoView = findViewById(R.id.trainer_auth_info);
        usernameField = findViewById(R.id.trainer_auth_username);
        passwordField = findViewById(R.id.trainer_auth_password);

        preferences = new TrainerPreferences(this);

        usernameField.setText(preferences.getUsername());
        passwordField.setText(preferences.getPassword());

        loaderManager = getSupportLoaderManager();
        progressDialog = null;

        Button forgotPasswordButton = findViewById(R.id.preferences_trainer_forgot_password);
        forgotPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TrainerAuthActivity.this, TrainerPasswordReminderActivity.class));
            }
        });

        // The info text must contain the literal %{here}, which is replaced by a bold link
        // labelled with trainer_auth_info_here. For example, if the placeholder starts at index
        // 12, the span replaces characters 12 to 19, because the placeholder is 7 characters long.
        // Without the placeholder the text stays unchanged.
        SpannableStringBuilder sb = new SpannableStringBuilder(infoView.getText());
        final String toReplace = "%{here}";

        int start = sb.toString().indexOf(toReplace);
        if (start >= 0) {
            int end = start + toReplace.length();

            Log.d(TAG, String.format("onCreate(): start = %d, end = %d", start, end));
            SpannableString link = new SpannableString(getString(R.string.trainer_auth_info_here));

            StyleSpan bold = new StyleSpan(Typeface.BOLD);
            link.setSpan(bold, 0, link.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    openRegistration();
                }
            };

            link.setSpan(clickableSpan, 0, link.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            sb.replace(start, end, link);
            infoView.setText(sb);
        }

        infoView.setMovementMethod(LinkMovementMethod.getInstance());
        Linkify.addLinks(infoView, Pattern.compile("http://.*[a-zA-Z0-9]"), "");
    }

    /**
     * True only when the starting intent carries trans_to_export, which onLoadFinished forwards
     * into the result.
     */
    private boolean hasExportExtra() {
        return getIntent() != null && getIntent().hasExtra("trans_to_export");
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkSavedLogin();
    }

    @Override
    @Deprecated
    protected Dialog onCreateDialog(int id, Bundle bundle) {
        // Legacy managed-dialog hook: the activity caches each dialog per id until removeDialog is
        // called, so content fixed at creation stays until then. Unknown ids return null.
        Dialog dialog = null;

        switch (id) {
            case DIALOG_LOGIN_PROGRESS: {
                ProgressDialog progress = new ProgressDialog(this);
                progress.setMessage(getString(R.string.progress_message_logging_in));
                progress.setIndeterminate(true);
                // Cancelling the progress dialog stops the login through cancelLogin.
                progress.setCancelable(true);
                progress.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface arg0) {
                        cancelLogin();
                    }

                });
                progressDialog = progress;
                dialog = progress;
                break;
            }
            case DIALOG_PASS_INCORRECT: {
                dialog = createPasswordIncorrectDialog();
                break;
            }
            case DIALOG_ERROR: {
                dialog = DialogFactory.createErrorDialog(this);
                break;
            }
            case DIALOG_SUCCESS: {
                dialog = createSuccessDialog();
                break;
            }
        }

        return dialog;
    }

    private Dialog createPasswordIncorrectDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        String username = usernameField.getText().toString();
        String message = getString(R.string.login_password_incorrect);
        // The username fills any {0} argument of the localized message, so the dialog names the
        // account that failed.
        alert.setMessage(MessageFormat.format(message, username));
        alert.setCancelable(true);
        return alert.create();
    }

    private Dialog createSuccessDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage("Success");
        return alert.create();
    }

    public void onClickedLogin(View v) {
        login();
    }

    private void showProgress() {
        // Progress is shown when no progress dialog exists yet or the existing one is hidden, so
        // repeated login() calls do not stack dialogs.
        if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing())) {
            showDialog(DIALOG_LOGIN_PROGRESS);
        }
    }

    private void dismissProgress() {
        // removeDialog drops the cached dialog, so the next showProgress builds a fresh one
        // through onCreateDialog.
        removeDialog(DIALOG_LOGIN_PROGRESS);
    }

    /**
     * When the loader manager already holds the login loader, for example after recreation,
     * login() runs again. That passes this activity as the callbacks again and shows progress if
     * the load is still running.
     */
    protected void checkSavedLogin() {
        if (LoaderUtil.hasLoader(loaderManager, LOADER_ID_LOGIN)) {
            login();
        }
    }

    protected void login() {
        // The user and pass keys are read back in onCreateLoader.
        Bundle params = new Bundle();
        params.putString("user", usernameField.getText().toString());
        params.putString("pass", passwordField.getText().toString());

        loaderManager.a(LOADER_ID_LOGIN, params, this);

        // Progress appears only while LoaderUtil reports the login loader as running; otherwise no
        // dialog is shown.
        if (LoaderUtil.isLoaderRunning(loaderManager, LOADER_ID_LOGIN)) {
            showProgress();
        }
    }

    protected void cancelLogin() {
        // Makes the same loader-manager call with the login id that onLoadFinished makes after
        // handling a result, then removes the progress dialog.
        loaderManager.a(LOADER_ID_LOGIN);
        dismissProgress();
    }

    @Override
    public Loader<ResponseResult> onCreateLoader(
            final int loaderId, final Bundle args) {
        final String user = args.getString("user");
        final String pass = args.getString("pass");

        return new TrainerLoginLoader(this, user, pass);
    }

    @Override
    public void onLoadFinished(
            Loader<ResponseResult> loaderId,
            ResponseResult resultResponse) {
        // Progress is removed first on every outcome. A response is handled only when it has
        // AuthStatus.SUCCESS and non-null data, which is then cast to TrainerLoginResponse;
        // anything else shows the generic error dialog.
        dismissProgress();
        final ResponseResult resp = resultResponse;

        if (resp.status == AuthStatus.SUCCESS && resp.data != null) {
            TrainerLoginResponse loginResponse = (TrainerLoginResponse) resp.data;
            switch (loginResponse.getStatus()) {
                case SUCCESS: {
                    TrainerLoginInfo settings = loginResponse.getSettings();
                    // The settings and both typed credentials are stored so the next visit
                    // prefills them. The activity then finishes with -1 (Activity.RESULT_OK).
                    preferences.saveSettings(settings);
                    preferences.saveUsername(usernameField.getText().toString());
                    preferences.savePassword(passwordField.getText().toString());
                    Intent intent = new Intent("");

                    // A trans_to_export bundle passed into this screen is handed back to the
                    // caller.
                    if (hasExportExtra()) {
                        intent.putExtra("trans_to_export", (Bundle) getIntent().getParcelableExtra("trans_to_export"));
                    }

                    setResult(-1, intent);
                    finish();
                    break;
                }
                case INVALID_LOGIN_OR_PASSWORD: {
                    // The dialog is removed before showing so it is rebuilt with the username
                    // typed now, not the one from an earlier failure.
                    removeDialog(DIALOG_PASS_INCORRECT);
                    showDialog(DIALOG_PASS_INCORRECT);

                    break;
                }
                default: {
                    showDialog(DIALOG_ERROR);

                    break;
                }
            }
            // After any handled outcome, the same loader-manager call as in cancelLogin is made
            // with the login id.
            loaderManager.a(LOADER_ID_LOGIN);
        } else {
            showDialog(DIALOG_ERROR);
            loaderManager.a(LOADER_ID_LOGIN);
        }
    }

    @Override
    public void onLoaderReset(Loader<ResponseResult> response) {
    }

    final void openRegistration() {
        startActivity(new Intent(this, TrainerRegistrationActivity.class));
    }

}
