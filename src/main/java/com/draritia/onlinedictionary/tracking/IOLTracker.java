/*
 * Wraps IOLSession so that a session is set up once, then started and stopped according to the
 * InfoOnline preference and the ads-free subscription. mInitialized and mStarted hold the state.
 * startSession initializes on the first start only. stopSession terminates the session but leaves
 * it initialized. Activity start and stop are forwarded only once initialization has happened.
 */
package com.draritia.onlinedictionary.tracking;

import android.content.Context;

import com.draritia.onlinedictionary.logger.Logger;
import com.draritia.onlinedictionary.preferences.AppPreferences;

import de.infonline.lib.IOLEventType;
import de.infonline.lib.IOLSession;

/**
 * Wrapper for the InfoOnline.de tracking
 *
 */
public class IOLTracker
{
	private static final String TAG = IOLTracker.class.getSimpleName();
	private Context mContext;
	private boolean mInitialized;
	private boolean mStarted;
	private AppPreferences mPrefs;

	public static IOLTracker getInstance(Context context)
	{
		if(sInstance == null)
			sInstance = new IOLTracker(context);

		return sInstance;
	}

	private static IOLTracker sInstance = null;

	private IOLTracker(Context context)
	{
		mContext = context;
		mInitialized = false;
		mStarted = false;

		mPrefs = new AppPreferences(context);
	}

	public void startSession()
	{
		// Keeps the rule that a started session is always initialized; breaking it means the flags
		// were changed out of order.
		if(!mInitialized && mStarted)
			throw new RuntimeException("IOL is started but not initialized. This is a bug.");

		// Skipped while a session runs, so repeated onStart calls from several activities do not
		// restart it.
		if(!isStarted() && isEnabled())
		{
			if(!mInitialized)
			{
				IOLSession.initIOLSession(mContext, "YOUR_IOL_OFFER_ID", false);
				mInitialized = true;
			}

			IOLSession.startSession();
			mStarted = true;

			Logger.d(TAG, "startSession(): session started");
		}
	}

	public void stopSession()
	{
		if(mStarted)
		{
			IOLSession.terminateSession();
			mStarted = false;

			Logger.d(TAG, "stopSession(): session stopped");
		}
	}

	public void logViewAppeared(String resourceName)
	{
		// A session left running after the user opts out logs nothing until stopSession ends it.
		if(mStarted && isEnabled())
		{
			Logger.d(TAG, "logViewAppeared(): " + resourceName);
			IOLSession.logEvent(IOLEventType.ViewAppeared, resourceName, "");
		}
		else
			Logger.d(TAG, "logViewAppeared(): opted out: " + resourceName);
	}

	public boolean isEnabled()
	{
		boolean adsFree = mPrefs.getAdsFreeSubscription().isValid();
		boolean enabled = mPrefs.getInfoOnlineEnabled();
		// Uses the non-short-circuit & on booleans. Both preferences are read, and the result
		// equals that of &&.
		return enabled & !adsFree;
	}

	public boolean isStarted()
	{
		return mStarted;
	}

	public void onActivityStart()
	{
		if(mInitialized)
			IOLSession.onActivityStart();
	}

	public void onActivityStop()
	{
		if(mInitialized)
			IOLSession.onActivityStop();
	}
}
