package com.draritia.onlinedictionary.tracking;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewTreeObserver;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.google.analytics.tracking.android.EasyTracker;
import com.draritia.onlinedictionary.OnlineDictionaryApplication;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.logger.Logger;
import com.draritia.onlinedictionary.preferences.AppPreferences;
import com.draritia.onlinedictionary.preferences.PreferencesFragment;
import com.draritia.onlinedictionary.utils.Utils;

/**
 * Base class for activities which track user navigation
 * 
 */
public abstract class TrackedActivity extends SherlockFragmentActivity
{
	final private static String TAG = TrackedActivity.class.getSimpleName();

	private boolean mKeyboardVisible;
	private boolean mEnabled = true;
	private AppPreferences mPrefs;
	private ProgressDialog mProgressDialog;
	private Fragment mActualFragment;
	private View mRootView, mContentView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mPrefs = new AppPreferences(this);
		// Points EasyTracker at this activity before any subclass sends events.
		EasyTracker.getInstance().setContext(this);
		mProgressDialog = null;
		mActualFragment = null;
		mContentView = null;
		mRootView = null;
	}

	@Override
	public void setContentView(int layoutResID)
	{
		// Keyboard detection is set up only through this overload; the other setContentView
		// variants skip it and leave mRootView null.
		super.setContentView(layoutResID);

		// Find root view, and content view:
		mContentView = findViewById(android.R.id.content);
		mRootView = mContentView.getRootView();
		mContentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout()
			{
				TrackedActivity.this.onGlobalLayout();
			}
		});
	}

	private void onGlobalLayout()
	{
		// Example: at density 1, a root of 1920 px and content of 1200 px give 720 > 150, so the
		// keyboard is visible. The threshold is 150 dp, scaled to pixels by the screen density.
		int heightDiff = mRootView.getHeight() - mContentView.getHeight();
		// The content view shrinks while the keyboard is shown, so the height difference grows.
		boolean keyboardVisible = heightDiff > 150 * getResources().getDisplayMetrics().density;

		// Reports only changes. mKeyboardVisible starts false, so a first layout without a
		// keyboard reports nothing.
		if(keyboardVisible != mKeyboardVisible)
		{
			mKeyboardVisible = keyboardVisible;
			onKeyboardStateChanged(mKeyboardVisible);
		}
	}

	@Override
	protected void onStart()
	{
		super.onStart();

		IOLTracker tracker = getIOLTracker();
		// Rechecked on every start, so an opt-out made while the app runs ends the session at the
		// next activity start.
		if(tracker.isEnabled())
		{
			// Try to launch iol:
			tracker.startSession();
		}
		else
		{
			// iol opted out, but try to stop in case it was running:
			tracker.stopSession();
		}

		// Inform iol that we're starting:
		getIOLTracker().onActivityStart();
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		if(getTrackingEnabled())
		{
			Logger.d("Test", "PageView: " + getTrackedResourceName());
			// Publish a page view in GA:
			getGATracker().pageView(getTrackedResourceName());

			// Publish a page view in iol:
			getIOLTracker().logViewAppeared(getTrackedResourceName());
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();

		if(getTrackingEnabled())
		{
			Logger.d("Test", "Page defocused");
			// "/TrackerExit" marks leaving the page; TrackedTabAdapter sends the same name on tab
			// defocus.
			getGATracker().pageView("/TrackerExit");
		}
	}

	@Override
	protected void onStop()
	{
		// Called before super.onStop, the reverse of onStart where it comes after super.
		getIOLTracker().onActivityStop();
		super.onStop();
	}

	/**
	 * Getter for the global analytics switch.
	 */
	public boolean getAnalyticsEnabled()
	{
		return getTrackingEnabled() && mPrefs.getAnalyticsEnabled();
	}

	protected abstract String getTrackedResourceName();

	protected void setTrackingEnabled(boolean enabled)
	{
		mEnabled = enabled;
	}

	protected boolean getTrackingEnabled()
	{
		return mEnabled;
	}

	public IOLTracker getIOLTracker()
	{
		return ((OnlineDictionaryApplication)getApplication()).getIOLTracker();
	}

	public GATracker getGATracker()
	{
		return ((OnlineDictionaryApplication)getApplication()).getGATracker();
	}

	protected void onKeyboardStateChanged(boolean keyboardVisible)
	{
		// Override in derived classes, if needed
	}

	@Override
	@Deprecated
	protected Dialog onCreateDialog(int id, Bundle args)
	{
		Dialog dialog = null;
		switch(id)
		{
			// Id 0 is the logout progress dialog and id 1 the network error dialog; any other id
			// yields null.
			case 0: // progress dialog for logging out
				dialog = mProgressDialog = new ProgressDialog(this);
				((ProgressDialog)dialog).setIndeterminate(true);
				((ProgressDialog)dialog).setMessage(getString(R.string.progress_message_logging_out));
				((ProgressDialog)dialog).setCancelable(true);
				((ProgressDialog)dialog).setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog)
					{
						// Only a PreferencesFragment gets its logout cancelled. removeDialog also
						// discards the cached dialog, so the next showDialog(0) builds a new one
						// and resets mProgressDialog.
						if(mActualFragment != null && (PreferencesFragment.class.isAssignableFrom(mActualFragment.getClass())))
						{
							cancelLogoutProgressDialog();
							((PreferencesFragment)mActualFragment).cancelLogout();
						}
					}
				});
				break;
			case 1: // error dialog
				dialog = Utils.createNetworkErrorDialog(this);
				break;
		}
		return dialog;
	}

	public void showLogoutProgressDialog()
	{
		// Equivalent to mProgressDialog == null || !mProgressDialog.isShowing().
		if(mProgressDialog == null || (mProgressDialog != null && !mProgressDialog.isShowing()))
			showDialog(0);
	}

	public void cancelLogoutProgressDialog()
	{
		removeDialog(0);
	}

	@Override
	public void onAttachFragment(Fragment fragment)
	{
		if(mActualFragment != null)
		{
			synchronized(mActualFragment)
			{
				mActualFragment = fragment;
			}
		}
		else
			mActualFragment = fragment;
		super.onAttachFragment(fragment);
	}
}
