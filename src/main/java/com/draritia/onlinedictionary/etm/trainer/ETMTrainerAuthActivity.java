/*
 * Drives Trainer login and logout through the support LoaderManager, with one loader id for each
 * operation. The button handlers pack either the form values or the stored token into a Bundle and
 * restart the matching loader. onCreateLoader builds the request for that id, shows its progress
 * bar and sets a test delay. onLoadFinished stores or clears the token on success, hides the bar,
 * destroys the loader and refreshes the status text. The token held in AppPreferences is the state
 * shared by login, logout and the status display.
 */
package com.draritia.onlinedictionary.etm.trainer;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.preferences.AppPreferences;
import com.draritia.onlinedictionary.restloader.RESTResponse;
import com.draritia.onlinedictionary.restloader.trainer.RequestTrainer;
import com.draritia.onlinedictionary.restloader.trainer.RequestTrainerAuth;
import com.draritia.onlinedictionary.restloader.trainer.RequestTrainerLogout;
import com.draritia.onlinedictionary.restloader.trainer.TrainerAuthResponse;
import com.draritia.onlinedictionary.restloader.trainer.TrainerLogoutResponse;

/**
 * This activity is used for viewing and testing Trainer authentication and logout
 *  
 */
public class ETMTrainerAuthActivity extends FragmentActivity implements LoaderManager.LoaderCallbacks<RESTResponse> {
	/* Private constants ---------------------------------------------------------------- */
	private static final String TAG = ETMTrainerAuthActivity.class.getSimpleName();

	/**
	 * These ids pick both the request type built in onCreateLoader and the branch taken in
	 * onLoadFinished.
	 */
	private static final int LOADER_AUTH_ID = 0;
	private static final int LOADER_LOGOUT_ID = 1;

	private EditText		mUsername;
	private EditText		mPassword;
	private TextView		mStatus;
	private ProgressBar		mProgressAuth;
	private ProgressBar		mProgressLogout;

	private LoaderManager	mLoaderManager;
	private AppPreferences	mPrefs;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.etm_trainer_auth_activity);

		/* locate the views */
		mUsername = (EditText)findViewById(R.id.etm_trainer_auth_user_edittext);
		mPassword = (EditText)findViewById(R.id.etm_trainer_auth_pass_edittext);
		mStatus = (TextView)findViewById(R.id.etm_trainer_auth_status);
		
		mProgressAuth = (ProgressBar)findViewById(R.id.etm_trainer_auth_progressbar);
		mProgressLogout = (ProgressBar)findViewById(R.id.etm_trainer_logout_progressbar);

		// Both bars start hidden and are shown only from the moment their loader's request is
		// created.
		mProgressAuth.setVisibility(View.INVISIBLE);
		mProgressLogout.setVisibility(View.INVISIBLE);

		// The fields are prefilled so a login can be run without typing.
		mUsername.setText("demo_user");
		mPassword.setText("YOUR_TRAINER_PASSWORD");
		
		mLoaderManager = getSupportLoaderManager();
		mPrefs = new AppPreferences(this);

		// Passing null shows only the stored token, and the result line prints as null through %s.
		showStatus(null);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	

	public void onClickedRunAuth(View v) {
		String username = mUsername.getText().toString();
		String password = mPassword.getText().toString();

		Bundle b = new Bundle();
		
		b.putString("login", username);
		b.putString("pass", password);
		
		// restartLoader drops any existing loader with this id and creates a new one from the
		// fresh Bundle, so each click sends the current field values.
		mLoaderManager.restartLoader(LOADER_AUTH_ID, b, this);
	}

	public void onClickedLogout(View v) {
		AppPreferences pref = new AppPreferences(this);
		// Logout reads the token that a successful login saved in preferences, through a new
		// AppPreferences instance rather than mPrefs.
		String token = pref.getTrainerAuthToken().getToken();

		Bundle b = new Bundle();
		
		b.putString("token", token);
		mLoaderManager.restartLoader(LOADER_LOGOUT_ID, b, this);
	}

	private void showStatus(RESTResponse result) {
		// The token is read from preferences again on every call, so the text reflects a store or
		// clear that onLoadFinished has just done.
		String token = mPrefs.getTrainerAuthToken().getToken();
		StringBuilder sb = new StringBuilder(256);

		sb.append(String.format("Curr token: %s\n", token));

		sb.append(String.format("%s", result));

		mStatus.setText(sb.toString());
	}

	@Override
	public Loader<RESTResponse> onCreateLoader(int id, Bundle args) {
		RequestTrainer testReq;
		String username;
		String password;

		// Any id other than LOADER_AUTH_ID is handled as a logout.
		if (id == LOADER_AUTH_ID) {
			username = args.getString("login");
			password = args.getString("pass");
			
			RequestTrainerAuth authReq = new RequestTrainerAuth(this, username, password);
			testReq = authReq;
			authReq.setTestDelay(3000);

			mProgressAuth.setVisibility(View.VISIBLE);
		}
		else {
			// In the logout branch, the password variable holds the token taken from the Bundle.
			password = args.getString("token");
			
			RequestTrainerLogout logoutReq = new RequestTrainerLogout(this, password);
			testReq = logoutReq;
			logoutReq.setTestDelay(3000);

			mProgressLogout.setVisibility(View.VISIBLE);
		}
		
		return testReq;
	}

	@Override
	public void onLoadFinished(Loader<RESTResponse> loader, RESTResponse result) {
		if (loader.getId() == LOADER_AUTH_ID) {
			/* store auth token */
			if (result.status == RESTResponse.Status.SUCCESS && result.data != null) {
				TrainerAuthResponse trainer = (TrainerAuthResponse)result.data;
				
				if (trainer.getStatus() == TrainerAuthResponse.Status.SUCCESS) {
					mPrefs.setTrainerAuthToken(trainer.getToken());
				}
			}
			
			mProgressAuth.setVisibility(View.INVISIBLE);
			// Destroying the loader after handling its result means the result is processed once,
			// and the next click starts a fresh loader.
			mLoaderManager.destroyLoader(LOADER_AUTH_ID);
		}
		else {
			/* delete auth token */
			if (result.status == RESTResponse.Status.SUCCESS && result.data != null) {
				TrainerLogoutResponse trainer = (TrainerLogoutResponse)result.data;
				
				if (trainer.getStatus() == TrainerLogoutResponse.Status.SUCCESS) {
					// A successful logout sets the stored token to null, and showStatus then
					// prints it.
					mPrefs.setTrainerAuthToken(null);
				}
			}

			mProgressLogout.setVisibility(View.INVISIBLE);
			mLoaderManager.destroyLoader(LOADER_LOGOUT_ID);
		}
		
		// The status is refreshed after either branch, failures included, so the raw response is
		// always visible.
		showStatus(result);
	}

	@Override
	public void onLoaderReset(Loader<RESTResponse> loader) {
	}

}
