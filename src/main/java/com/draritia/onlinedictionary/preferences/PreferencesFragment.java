/*
 * A settings screen, shown inside MainActivity, that wires its buttons to trainer login and
 * logout, history, sharing, rating, web pages, speech settings and an ads-free subscription
 * display. onAttach must run first because every later step relies on the preferences, loader
 * manager, activity and billing objects it stores. Logout runs through a loader: startLogout
 * starts or reattaches it, onCreateLoader builds the request, and onLoadFinished clears the stored
 * credentials, refreshes the controls and destroys the loader. onResume picks up a logout still in
 * flight and refreshes the trainer and subscription controls. Billing callbacks arrive only
 * between onStart and onStop, which register and remove this fragment as a listener.
 */
package com.draritia.onlinedictionary.preferences;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.draritia.onlinedictionary.Globals;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.billing.AdsFreeSubscription;
import com.draritia.onlinedictionary.billing.Billing;
import com.draritia.onlinedictionary.billing.BillingType;
import com.draritia.onlinedictionary.billing.InAppProductsActivity;
import com.draritia.onlinedictionary.history.HistoryDB;
import com.draritia.onlinedictionary.impressum.ImpressumActivity;
import com.draritia.onlinedictionary.logger.Logger;
import com.draritia.onlinedictionary.main.MainActivity;
import com.draritia.onlinedictionary.preferences.speechrecognition.SpeechRecognitionPreferencesActivity;
import com.draritia.onlinedictionary.preferences.tellafriend.TellAFriend;
import com.draritia.onlinedictionary.restloader.RESTLoader;
import com.draritia.onlinedictionary.restloader.RESTResponse;
import com.draritia.onlinedictionary.restloader.trainer.RequestTrainerLogout;
import com.draritia.onlinedictionary.restloader.trainer.TrainerLogoutResponse;
import com.draritia.onlinedictionary.tracking.TrackedActivity;
import com.draritia.onlinedictionary.trainer.TrainerAuthActivity;
import com.draritia.onlinedictionary.trainer.TrainerRegistrationActivity;
import com.draritia.onlinedictionary.trainer.TrainerToken;

public class PreferencesFragment 
	extends SherlockFragment 
	implements LoaderManager.LoaderCallbacks<RESTResponse>, Billing.Listener
{

	/**
	 * Dialog ids passed to the host activity's showDialog; only DIALOG_NETWORK_ERROR is raised in
	 * this class.
	 */
	public final static int DIALOG_LOGOUT_PROGRESS = 0;
	public final static int DIALOG_NETWORK_ERROR = 1;
	/**
	 * One loader id shared by startLogout, resumeLogoutFromBackground, cancelLogout and
	 * onLoadFinished; if it differed between them, a resumed logout would not find its running
	 * request.
	 */
	private static final int LOADER_LOGOUT_ID = 0;
	
	private static final String TAG = PreferencesFragment.class.getSimpleName();

	private View                mView;
	
	private TextView            mTrainerLoggedAs;
	private Button              mTrainerLogin;
	private Button              mTrainerLogout;
	private Button              mTrainerRegister;
	private CheckBox            mShowHistory;
	private Button              mDeleteHistory;
	private Button              mTellAFriendSms;
	private Button              mTellAFriendEmail;
	private Button              mRateThisApp;
	private View                mRateThisAppSeparator;
	private Button              mHelp;
	private Button              mTerms;
	private Button              mPrivacy;
	private Button              mImpressum;
	private Button              mSpeechRecognition;
	private Button              mBuySubscription;
	private Button              mConsumeSubscription;
	
	/**
	 * These four fields are set only in onAttach, so any method that reads them before attachment
	 * fails.
	 */
	private AppPreferences      mPrefs;
	private LoaderManager       mLoaderManager;
	private MainActivity        mActivity;
	private Billing             mBilling;
	
	// The Android Activity to which we are attached will load the fragment and call this method.
	// After returning we will then have a valid MainActivity object. 
	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		// The cast means this fragment can only be attached to a MainActivity; any other host
		// throws ClassCastException here.
		mActivity = (MainActivity)activity;
	    mPrefs = new AppPreferences(getActivity());
	    mLoaderManager = getActivity().getSupportLoaderManager();
	    mBilling = mActivity.getBilling();
	}
	
	// Called when the Fragment inflates the layout for itself when the MainActivity wants to show it.
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
	    // Inflate the layout for this fragment
		mView = inflater.inflate(R.layout.preferences_fragment, null);

		// Each listener below only forwards to a handler method, so the click logic lives in one
		// place per control.
		mTrainerLoggedAs = (TextView) mView.findViewById(R.id.preferences_trainer_logged_as);
		
        mTrainerLogin = (Button) mView.findViewById(R.id.preferences_trainer_login);
        mTrainerLogin.setOnClickListener(new OnClickListener() {
          public void onClick(View v) {
              onClickedTrainerLogin(v);
          }
        });

        mTrainerLogout = (Button) mView.findViewById(R.id.preferences_trainer_logout);
        mTrainerLogout.setOnClickListener(new OnClickListener() {
          public void onClick(View v) {
              onClickedTrainerLogout(v);
          }
        });

        mTrainerRegister = (Button) mView.findViewById(R.id.preferences_trainer_register);
        mTrainerRegister.setOnClickListener(new OnClickListener() {
          public void onClick(View v) {
              onClickedTrainerRegister(v);
          }
        });

        mDeleteHistory = (Button) mView.findViewById(R.id.preferences_delete_history);
        mDeleteHistory.setOnClickListener(new OnClickListener() {
          public void onClick(View v) {
              onClickedDeleteHistory(v);
          }
        });
			
        mTellAFriendSms = (Button) mView.findViewById(R.id.preferences_tell_a_friend_sms);
        // The label joins two string resources, so a base label X and a method Y show as "X (Y)".
        String smsLabel = String.format("%s (%s)", 
                getString(R.string.preferences_tell_a_friend), 
                getString(R.string.preferences_tell_a_friend_button_sms));
        mTellAFriendSms.setText(smsLabel);
        mTellAFriendSms.setOnClickListener(new OnClickListener() {
          public void onClick(View v) {
              onTellAFriendClicked(v, TellAFriend.Method.SMS);
          }
        });

        mTellAFriendEmail = (Button) mView.findViewById(R.id.preferences_tell_a_friend_email);
        String emailLabel = String.format("%s (%s)", 
                getString(R.string.preferences_tell_a_friend), 
                getString(R.string.preferences_tell_a_friend_button_email));
        mTellAFriendEmail.setText(emailLabel);
        mTellAFriendEmail.setOnClickListener(new OnClickListener() {
          public void onClick(View v) {
              onTellAFriendClicked(v, TellAFriend.Method.EMAIL);
          }
        });
        	
        mRateThisApp = (Button) mView.findViewById(R.id.preferences_rate_this_app);
        mRateThisApp.setOnClickListener(new OnClickListener() {
          public void onClick(View v) {
              onRateThisAppClicked(v);
          }
        });	
        
        mRateThisAppSeparator = (View)mView.findViewById(R.id.preferences_rate_this_app_separator);
        
        mHelp = (Button) mView.findViewById(R.id.help_help_button);
        mHelp.setOnClickListener(new OnClickListener() {
          public void onClick(View v) {
              onHelpClicked(v);
          }
        });	

        mTerms = (Button) mView.findViewById(R.id.help_terms_button);
        mTerms.setOnClickListener(new OnClickListener() {
          public void onClick(View v) {
              onTermsClicked(v);
          }
        });	

        mPrivacy = (Button) mView.findViewById(R.id.help_privacy_button);
        mPrivacy.setOnClickListener(new OnClickListener() {
          public void onClick(View v) {
              onPrivacyClicked(v);
          }
        });	

        mImpressum = (Button) mView.findViewById(R.id.help_impressum_button);
        mImpressum.setOnClickListener(new OnClickListener() {
          public void onClick(View v) {
              onImpressumClicked(v);
          }
        });	
        
        mSpeechRecognition = (Button) mView.findViewById(R.id.preferences_speech_recognition);
        mSpeechRecognition.setOnClickListener(new OnClickListener() {
          public void onClick(View v) {
              onSpeechRecognitionClicked(v);
          }
        });	
        
        // The checkbox is not given its state here; updateTrainerControls sets it from preferences
        // during onResume.
        mShowHistory = (CheckBox) mView.findViewById(R.id.preferences_show_history);
        mShowHistory.setOnClickListener(new OnClickListener() {
          public void onClick(View v) {
              onClickedShowHistory(v);
          }
        });	
        
        mBuySubscription = (Button) mView.findViewById(R.id.preferences_buy_subscription);
        mBuySubscription.setOnClickListener(new OnClickListener() {
          public void onClick(View v) {
              onClickedBuySubscription();
          }
        });	
        
        mConsumeSubscription = (Button) mView.findViewById(R.id.preferences_consume_subscription);
        mConsumeSubscription.setOnClickListener(new OnClickListener() {
          public void onClick(View v) {
        	  onClickedConsumeSubscription();
          }
        });	
        
        // A subscription already stored shows at once; this call is repeated in onResume and in
        // the billing callbacks.
        reconfigureSubscriptionButton();
        
        if (Globals.BILLING_TYPE == BillingType.SAMSUNG)
        {
            // Hide the tell-a-friend and rate-this-app entries for Samsung billing
            mTellAFriendEmail.setVisibility(View.GONE);
            mTellAFriendSms.setVisibility(View.GONE);
            mRateThisApp.setVisibility(View.GONE);
            mRateThisAppSeparator.setVisibility(View.GONE);
        }
        
        return mView;
	}
	
	/**
	 * Resumes a pending logout and refreshes the trainer and subscription controls.
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		// This must run before updateTrainerControls so a logout still loading reattaches and
		// shows its progress dialog again.
		resumeLogoutFromBackground();
		// Update the trainer controls if the dialog returned successfully, and now we are back
		updateTrainerControls();
        reconfigureSubscriptionButton();
		Log.d(TAG, "onResume(): ");
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
		Log.d(TAG, "onPause(): ");
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		Log.d(TAG, "onStart(): ");
		// Registering here and removing in onStop keeps billing callbacks from touching this
		// fragment while it is stopped.
		mBilling.registerListener(this);
	}

	@Override
	public void onStop()
	{
		super.onStop();
		Log.d(TAG, "onStop(): ");
		mBilling.removeListener(this);
	}


	public void onClickedTrainerLogin(View v)
	{
		// The request code is ignored; onActivityResult refreshes the trainer controls for any
		// result.
		startActivityForResult(new Intent(getActivity(), TrainerAuthActivity.class), 0);
	}

	public void onClickedTrainerLogout(View v)
	{
		startLogout();
	}

	public void onClickedTrainerRegister(View v)
	{
		startActivity(new Intent(getActivity(), TrainerRegistrationActivity.class));
	}

	protected void resumeLogoutFromBackground()
	{
		// Only a logout loader that already exists is resumed; without one this does nothing, so
		// no new logout starts on resume.
		if (RESTLoader.isCreated(mLoaderManager, LOADER_LOGOUT_ID)) {
			startLogout();
		}
	}

	/**
	 * Start loading of the logout request with the stored trainer token.
	 * While the request is loading a progress dialog is shown.
	 **/
	private void startLogout() {
		TrainerToken authToken = mPrefs.getTrainerAuthToken();
		Bundle args = new Bundle();
		args.putString("token", authToken.getToken());
		// initLoader reuses an existing loader with this id and its callbacks, so calling
		// startLogout again reattaches to the running request instead of sending a second one; the
		// token in args is used only when a new loader is created.
		mLoaderManager.initLoader(LOADER_LOGOUT_ID, args, this);
		// The progress dialog appears only while the request is still running; a finished loader
		// delivers its result straight to onLoadFinished.
		if (RESTLoader.isLoading(mLoaderManager, LOADER_LOGOUT_ID)) {
			// show the progress dialog
			((TrackedActivity)getActivity()).showLogoutProgressDialog();
		}
	}
	
	public void cancelLogout()
	{
		// Destroying the loader drops any pending result, so onLoadFinished is not called for it
		// and resumeLogoutFromBackground no longer finds it.
		mLoaderManager.destroyLoader(LOADER_LOGOUT_ID);
	}

	
	/**
	  * This method is called when the called Activity returns after returning a result.
	  * This is used for the TrainerAuthActivity.class.
	  */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Update the trainer controls if the dialog returned successfully, and now we are back
		updateTrainerControls();
	}
	
	@Override
	public Loader<RESTResponse> onCreateLoader(int loaderId, Bundle args) {
		// The token comes from the bundle that startLogout built from the stored trainer token.
		String authToken = args.getString("token");
		RequestTrainerLogout req = new RequestTrainerLogout(getActivity(), authToken);
		
		// Delay the request by a test delay
		req.setTestDelay(3000);
		
		return req;
	}


	@Override
	public void onLoadFinished(Loader<RESTResponse> loader, RESTResponse response)
	{
		((TrackedActivity)getActivity()).cancelLogoutProgressDialog();

		// A failed delivery or an empty body counts as a network error, and the stored credentials
		// are kept.
		if (response.status != RESTResponse.Status.SUCCESS || response.data == null)
		{
			// Show a dialog saying logout failed
			getActivity().showDialog(DIALOG_NETWORK_ERROR);
			// The loader is destroyed on every path so a later onResume does not resume a logout
			// that has already ended.
			mLoaderManager.destroyLoader(LOADER_LOGOUT_ID);
		}
		else
		{
			// Logout was successful at the delivery level. Check the token status.
			TrainerLogoutResponse logoutRsp = (TrainerLogoutResponse)response.data;
			
			// A token the server no longer knows is treated like a finished logout, so the local
			// credentials are cleared either way.
			if (logoutRsp.getStatus() == TrainerLogoutResponse.Status.SUCCESS ||
					logoutRsp.getStatus() == TrainerLogoutResponse.Status.NO_SUCH_TOKEN)
			{
				// Logout was successful
				mPrefs.setTrainerAuthToken(null);
				mPrefs.setTrainerPassword("");
				mPrefs.setTrainerUsername("");
			}
			else
			{
				// In case the status was not successful show a dialog
				getActivity().showDialog(DIALOG_NETWORK_ERROR);
			}

			// Refreshing after either outcome lets the controls match the credentials now stored.
			updateTrainerControls();
			mLoaderManager.destroyLoader(LOADER_LOGOUT_ID);
		}
	}

	@Override
	public void onLoaderReset(Loader<RESTResponse> loader) {
	}

	
	public void onClickedShowHistory(View v)
	{
		// The listener is only attached to the checkbox, so the cast holds; the click has already
		// toggled it, so isChecked gives the new value.
		CheckBox cb = (CheckBox)v;
		boolean on = cb.isChecked();
		mPrefs.setShowHistory(on);
	}
	
	public void onClickedDeleteHistory(View v)
	{
		// Nothing is deleted here; deletion waits for the dialog's positive button.
		createHistoryDeleteDialog().show();
	}
	
	private void onClickedBuySubscription()
	{
		Intent i = new Intent(mActivity, InAppProductsActivity.class);
		mActivity.startActivity(i);
	}
	
	private void onClickedQuerySubscription()
	{
		mActivity.onClickedQuerySubscription();
	}
	
    private void onClickedConsumeSubscription()
    {
    	// The activity does the consume step first, then the stored subscription is replaced with
    	// a new AdsFreeSubscription and the button is redrawn from it.
    	mActivity.onClickedConsumeSubscription();
    	mPrefs.setAdsFreeSubscription(new AdsFreeSubscription());
        reconfigureSubscriptionButton();
    }

	/**
	 * Update all controls in the Trainer fields. This will show or hide
	 * login, logout and register buttons depending on already being logged
	 * in.
	 */
	private void updateTrainerControls()
	{
		// Both the visibility of the trainer controls and the history checkbox are derived from
		// preferences, so this method also restores the checkbox state.
		String trainerUser = mPrefs.getTrainerUsername();
		boolean isLogged = mPrefs.isLoggedToTrainer();

		if (isLogged)
		{
			// While being logged in the login and register buttons are hidden
			mTrainerLogin.setVisibility(View.GONE);
			mTrainerRegister.setVisibility(View.GONE);

			// While being logged in the logout button is shown
			mTrainerLogout.setVisibility(View.VISIBLE);
			mTrainerLoggedAs.setVisibility(View.VISIBLE);

			// The label resource and the username are joined as "label: username".
			String loggedAs = 
					String.format("%s: %s", getString(R.string.preferences_logged_as), trainerUser);
			mTrainerLoggedAs.setText(loggedAs);
		}
		else
		{
			// While not being logged in the login and register buttons are shown
			mTrainerRegister.setVisibility(View.VISIBLE);
			mTrainerLogin.setVisibility(View.VISIBLE);

			// While not being logged in the logout button is hidden
			mTrainerLogout.setVisibility(View.GONE);
			mTrainerLoggedAs.setVisibility(View.GONE);
		}
		
        boolean showHistory = mPrefs.getShowHistory();
        mShowHistory.setChecked(showHistory);
	}
	
	private void deleteHistory()
	{
		// Runs only from the confirmation dialog's positive button.
		HistoryDB.deleteAllDatabases(getActivity());
	}

	
	private AlertDialog createHistoryDeleteDialog()
	{
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

		alertDialog.setTitle(getString(R.string.preferences_delete_history_dialog_title));
		alertDialog.setMessage(getString(R.string.preferences_delete_history_dialog_question));
		
		alertDialog.setIcon(android.R.drawable.ic_delete);

		alertDialog.setPositiveButton(
				getString(R.string.preferences_delete_history_dialog_yes),
				new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						deleteHistory();
					}
				});

		// A null listener means the negative button only closes the dialog.
		alertDialog.setNegativeButton(
				getString(R.string.preferences_delete_history_dialog_no),
				null);

		return alertDialog.create();
	}
	
	public void onHelpClicked(View v)
	{
		showWWW(getString(R.string.help_url));
	}
	
	public void onTermsClicked(View v)
	{
		showWWW(getString(R.string.terms_url));
	}
	
	public void onPrivacyClicked(View v)
	{
		showWWW(getString(R.string.privacy_url));
	}
	
	public void onImpressumClicked(View v)
	{
		startActivity(new Intent(getActivity(), ImpressumActivity.class));
	}
	
	protected void showWWW(String url)
	{
		// The URL comes from a string resource and opens in whatever app handles ACTION_VIEW for
		// it.
		Uri uri = Uri.parse(url);
		Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(launchBrowser);
	}
	
	public void onSpeechRecognitionClicked(View v)
	{
		Intent i = new Intent(getActivity(), SpeechRecognitionPreferencesActivity.class);
		startActivity(i);
	}
	
	public void onTellAFriendClicked(View v, TellAFriend.Method method)
	{
		TellAFriend t = new TellAFriend(getActivity());
		// Any method other than EMAIL falls through to SMS.
		if (method == TellAFriend.Method.EMAIL) {
			t.byEmail();
		} else {
			t.bySms();
		}
	}
	
	public void onRateThisAppClicked(View v)
	{
		Uri rateUri = Uri.parse("market://details?id=" + getActivity().getPackageName());
		Logger.d(TAG, String.format("onRecommendThisAppClicked(): " + rateUri.toString()));
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, rateUri);
        startActivity(goToMarket);
	}

	@Override
	public void onSubscriptionStateUpdated(boolean enabled)
	{
		// The enabled flag is not used; the button is redrawn from the subscription stored in
		// preferences.
		reconfigureSubscriptionButton();
	}

	@Override
	public void onQueryPurchasedItemsFinished()
	{
		reconfigureSubscriptionButton();
	}

	@Override
	public void onQueryAvailableItemsFinished()
	{
	}
	
	private void reconfigureSubscriptionButton()
	{
		// The subscription is read from preferences, so callers must have stored any change there
		// before calling this.
		AdsFreeSubscription sub = mPrefs.getAdsFreeSubscription();
        Logger.d(TAG, "reconfigureSubscriptionButton(): " + sub.toString());
    	// The null check covers billing callbacks that arrive before onCreateView has found the
    	// button; when the subscription is not valid this method leaves the button unchanged.
    	if (sub.isValid() && mBuySubscription != null) {
    		// Show that we have a valid one
    		int color = getResources().getColor(R.color.green_medium);
    		mBuySubscription.setTextColor(color);
    		String fmt = getString(R.string.block_ads_remaining_time);
    		// The day count from remainingDays() is formatted into the remaining-time string; with
    		// 12 days left the button text carries 12.
    		String msg = String.format(fmt, sub.remainingDays());
    		mBuySubscription.setText(msg);
    		
    		// disable the clicking here
    		mBuySubscription.setClickable(false);
    	}
	}
}
