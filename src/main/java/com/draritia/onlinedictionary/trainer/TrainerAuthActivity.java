/*
 * Lets the user log in to the Trainer server with a user name and password, prefilled from
 * AppPreferences, and stores the returned token. startLogin packs the two fields into a Bundle and
 * calls initLoader under one fixed id, so a request already running is reattached rather than sent
 * again; onResume calls startLogin when RESTLoader reports that loader exists, which reconnects a
 * login that ran while the activity was in the background. onLoadFinished dismisses the progress
 * dialog, then either saves the token and user name and finishes with RESULT_OK, or shows a
 * wrong-password or network-error dialog, and in every branch destroys the loader so the next
 * attempt sends fresh credentials.
 */
package com.draritia.onlinedictionary.trainer;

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
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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
import com.draritia.onlinedictionary.preferences.AppPreferences;
import com.draritia.onlinedictionary.restloader.RESTLoader;
import com.draritia.onlinedictionary.restloader.RESTResponse;
import com.draritia.onlinedictionary.restloader.trainer.RequestTrainerAuth;
import com.draritia.onlinedictionary.restloader.trainer.TrainerAuthResponse;
import com.draritia.onlinedictionary.legacy.utils.Utils;

import java.text.MessageFormat;
import java.util.regex.Pattern;

/**
 * An activity to allow user to log in to the Trainer server.
 * The user name and password are sent to the server to obtain an authentication token.
 * On success the token, user name and password are stored in the application preferences.
 */
public class TrainerAuthActivity extends FragmentActivity implements
        LoaderManager.LoaderCallbacks<RESTResponse> {

    private static final String TAG = TrainerAuthActivity.class.getSimpleName();

    public static final int REQ_CODE_LOGIN_TO_TRAINER = 0;
    public static final int RES_LOGIN_TO_TRAINER_OK = 0;
    public static final int RES_LOGIN_TO_TRAINER_FAIL = 1;

    /**
     * Ids for the managed dialog API: showDialog and removeDialog take them, and onCreateDialog
     * maps each one to the dialog it builds.
     */
    private static final int DIALOG_LOGIN_PROGRESS = 0;
    private static final int DIALOG_WRONG_PASSWORD = 1;
    private static final int DIALOG_NETWORK_ERROR = 2;
    private static final int DIALOG_LOGIN_SUCCESS = 3;

    private EditText mUsername;
    private EditText mPassword;
    private TextView mInfo;
    private Button mTrainerForgotPassword;

    private LoaderManager mLoaderManager;
    /**
     * The only loader id used here; keeping it fixed is what lets startLogin find a request
     * already in flight.
     */
    private static final int LOADER_AUTH_ID = 0;

    private AppPreferences mPrefs;
    
    /**
     * Last progress dialog built by onCreateDialog, null until the first one;
     * showLoginProgressDialog reads it to avoid showing a second one.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.trainer_auth_activity);

        mInfo = (TextView)findViewById(R.id.trainer_auth_info);
        mUsername = (EditText)findViewById(R.id.trainer_auth_username);
        mPassword = (EditText)findViewById(R.id.trainer_auth_password);

        mPrefs = new AppPreferences(this);
        mUsername.setText(mPrefs.getTrainerUsername());
        // After a successful login onLoadFinished clears the stored password, so this field is
        // usually empty on later visits.
        mPassword.setText(mPrefs.getTrainerPassword());

        mLoaderManager = getSupportLoaderManager();
        
        mProgressDialog = null;
        mTrainerForgotPassword = (Button)findViewById(R.id.preferences_trainer_forgot_password);
        mTrainerForgotPassword.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TrainerAuthActivity.this,TrainerPasswordReminderActivity.class));
            }
        });
        
        // Replace the %{here} placeholder with a bold clickable link to the registration screen.
        final String toReplace = "%{here}";
        // Example: for the text "Register %{here}.", start is 9 and end is 16, and those seven
        // characters are replaced by the bold, clickable here string.
        SpannableStringBuilder ssb = new SpannableStringBuilder(mInfo.getText());
        int start = ssb.toString().indexOf(toReplace);
        // With no placeholder the text is left as it is, but the movement method and links below
        // are still applied.
        if (start >= 0) {
            int end = start + toReplace.length();
            Log.d(TAG, String.format("onCreate(): start = %d, end = %d", start, end));
            SpannableString spanned = new SpannableString(getString(R.string.trainer_auth_info_here));
            spanned.setSpan(new StyleSpan(Typeface.BOLD), 0, spanned.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spanned.setSpan(new ClickableSpan() {
                public void onClick(View widget) {
                    onClickedRegistration();
                }
            }, 0, spanned.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // Replacing with a SpannableString carries its bold and click spans into the builder.
            ssb.replace(start, end, spanned);
            mInfo.setText(ssb);
        }
        // Without LinkMovementMethod the clickable span and the linked URLs would be drawn but
        // would not respond to taps.
        mInfo.setMovementMethod(LinkMovementMethod.getInstance());
        // The greedy .* runs to the last letter or digit on the line, so a trailing full stop
        // stays outside the link; the empty scheme prefix leaves matched text unchanged.
        Pattern url = Pattern.compile("http://.*[a-zA-Z0-9]");
        Linkify.addLinks(mInfo, url, "");
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	// Reattaches to a login started before the activity was paused, so its result and progress
    	// dialog reappear.
    	resumeLoginFromBackground();
    }

    @Override
    @Deprecated
    protected Dialog onCreateDialog(int id, Bundle args) {
        Dialog result;
        switch (id) {
        case DIALOG_LOGIN_PROGRESS: {
            // login progress dialog
            ProgressDialog dialog = new ProgressDialog(this);
            result = dialog;
            dialog.setMessage(getString(R.string.progress_message_logging_in));
            dialog.setIndeterminate(true);
            // Cancelling with the back key runs cancelLogin, which destroys the loader so a late
            // server reply never reaches onLoadFinished.
            dialog.setCancelable(true);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                	cancelLogin();
                }
            });
            mProgressDialog = dialog;
        }
            break;
        case DIALOG_WRONG_PASSWORD:
            result = createWrongPasswordDialog();
            break;
        case DIALOG_NETWORK_ERROR:
            result = Utils.createNetworkErrorDialog(this);
            break;
        case DIALOG_LOGIN_SUCCESS:
            result = createLoginSuccessDialog();
            break;
        default:
            result = null;
        }
        return result;
    }
    
    private Dialog createWrongPasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String fmt = getString(R.string.login_password_incorrect);
        // MessageFormat puts the user name currently in the field into the {0} slot;
        // onLoadFinished removes the cached dialog before each show so the name stays current.
        String msg = MessageFormat.format(fmt, mUsername.getText().toString());
        builder.setMessage(msg);
        return builder.create();
    }
    
    private Dialog createLoginSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Success");
        return builder.create();
    }
    
    /**
     * Public and taking a View, the shape a click handler set in a layout needs; it starts a login
     * with the current field values.
     */
    public void onClickedLogin(View v) {
        startLogin();
    }
    
    private void showLoginProgressDialog() {
        // Shows the dialog only if none has been built yet or the last one is no longer showing,
        // so a repeated startLogin on resume does not stack dialogs.
        if (mProgressDialog == null || (mProgressDialog != null && !mProgressDialog.isShowing())) {
            showDialog(DIALOG_LOGIN_PROGRESS);
        }
    }
    
    private void cancelLoginProgressDialog() {
    	// removeDialog dismisses and drops the cached dialog; the next show builds a fresh one and
    	// replaces mProgressDialog.
    	removeDialog(DIALOG_LOGIN_PROGRESS);
    }
    
    protected void resumeLoginFromBackground() {
    	if (RESTLoader.isCreated(mLoaderManager, LOADER_AUTH_ID)) {
    		startLogin();
    	}
	}

    protected void startLogin() {
        Bundle args = new Bundle();
        args.putString("user", mUsername.getText().toString());
        args.putString("pass", mPassword.getText().toString());
        // If a loader with this id already exists, initLoader reuses it and ignores these
        // arguments, and a result it already has is delivered again to onLoadFinished.
        mLoaderManager.initLoader(LOADER_AUTH_ID, args, this);
        if (RESTLoader.isLoading(mLoaderManager, LOADER_AUTH_ID)) {
        	showLoginProgressDialog();
        }
    }
    
    protected void cancelLogin() {
    	// The loader is destroyed first so its pending result is never delivered after the user
    	// cancelled.
    	mLoaderManager.destroyLoader(LOADER_AUTH_ID);
    	cancelLoginProgressDialog();
    }


    @Override
    public Loader<RESTResponse> onCreateLoader(int id, Bundle args) {
        // Keys must match those written in startLogin.
        String user = args.getString("user");
        String pass =  args.getString("pass");
        RequestTrainerAuth request = new RequestTrainerAuth(this, user, pass);
        return request;
    }

    @Override
    public void onLoadFinished(Loader<RESTResponse> loader, RESTResponse data) {
    	cancelLoginProgressDialog();
        // A successful transport with no parsed body is treated like a network failure.
        if (data.status == RESTResponse.Status.SUCCESS && data.data != null) {
            TrainerAuthResponse response = (TrainerAuthResponse) data.data;
        	switch(response.getStatus()) {
	    		case SUCCESS: {
	    			TrainerToken token = response.getToken();
	    			mPrefs.setTrainerAuthToken(token);
	    			mPrefs.setTrainerUsername(mUsername.getText().toString());
	    			// The token stands for the login: the password is not kept on the device, and one kept before is cleared.
	    			mPrefs.setTrainerPassword("");
	    			setResult(RESULT_OK);
	    			finish();
	    			break;
	    		}
	    		case INVALID_LOGIN_OR_PASSWORD:
	    			// Removing before showing forces the dialog to be rebuilt with the user name
	    			// now in the field.
	    			removeDialog(DIALOG_WRONG_PASSWORD);
	    			showDialog(DIALOG_WRONG_PASSWORD);
	    			break;
	    		default:
	    			showDialog(DIALOG_NETWORK_ERROR);
	    			break;
        	}
        	// Without this, the next initLoader call would reuse the finished loader and replay
        	// this result instead of sending the new credentials.
        	mLoaderManager.destroyLoader(LOADER_AUTH_ID);
        } else {
        	showDialog(DIALOG_NETWORK_ERROR);
        	mLoaderManager.destroyLoader(LOADER_AUTH_ID);
        }
    }

    @Override
    public void onLoaderReset(Loader<RESTResponse> loader) {
        // do nothing
    }

    private void onClickedRegistration() {
        startActivity(new Intent(this, TrainerRegistrationActivity.class));
    }
}
