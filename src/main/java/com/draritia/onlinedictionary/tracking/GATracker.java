/*
 * Sends Google Analytics page views and first-launch subscription events, routing each one to a
 * separate subscription tracker while the ads-free subscription is valid and to the EasyTracker
 * default tracker otherwise. One shared instance is built lazily by getInstance. Its constructor
 * picks the subscription tracking ID from the app's package name, so an unrecognised package makes
 * construction throw. Each send first checks the analytics opt-out preference.
 */
package com.draritia.onlinedictionary.tracking;

import android.content.Context;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;
import com.draritia.onlinedictionary.logger.Logger;
import com.draritia.onlinedictionary.preferences.AppPreferences;

public class GATracker
{
	private static String TAG = GATracker.class.getSimpleName();

	private static final String CATEGORY_GENERAL = "General";
	private static final String ACTION_ABO_YES = "Abo-YES";
	private static final String ACTION_ABO_NO = "Abo-NO";

	private GoogleAnalytics mGA;
	private Tracker mSubscriptionTracker;
	private static GATracker sInstance = null;
	private Context mContext = null;
	private AppPreferences mPrefs;

	/**
	 * The context from the first call is the one kept; later calls ignore their argument and
	 * return the same object.
	 */
	public static GATracker getInstance(Context context)
	{
		if(sInstance == null)
			sInstance = new GATracker(context);

		return sInstance;
	}

	private GATracker(Context context)
	{
		mContext = context;
		mPrefs = new AppPreferences(context);

		mGA = GoogleAnalytics.getInstance(mContext);

		String id = adsFreeIdFactory();
		mSubscriptionTracker = mGA.getTracker(id);

		Logger.d(TAG, String.format("GATracker(): creating instance, ads-free ID: %s", id));
	}

	public void pageView(String pageName)
	{
		// The analytics opt-out is checked for page views and for the events below.
		if(mPrefs.getAnalyticsEnabled())
		{
			// Subscription validity is read on every view, so a purchase or expiry redirects the
			// next view without rebuilding the instance.
			if(mPrefs.getAdsFreeSubscription().isValid())
			{
				String id = mSubscriptionTracker.getTrackingId();
				long days = mPrefs.getAdsFreeSubscription().remainingDays();
				Logger.d(TAG, String.format("pageView(): subscription %s: %s, %s", days, id, pageName));
				mSubscriptionTracker.sendView(pageName);
			}
			else
			{
				String id = EasyTracker.getTracker().getTrackingId();
				Logger.d(TAG, String.format("pageView(): default: %s, %s", id, pageName));
				EasyTracker.getTracker().sendView(pageName);
			}
		}
		else
			Logger.d(TAG, String.format("pageView(): opted out: %s", pageName));
	}

	public void eventFirstLaunchSubscriptionYes()
	{
		if(mPrefs.getAnalyticsEnabled())
			tracker().sendEvent(CATEGORY_GENERAL, ACTION_ABO_YES, null, null);
	}

	public void eventFirstLaunchSubscriptionNo()
	{
		if(mPrefs.getAnalyticsEnabled())
			tracker().sendEvent(CATEGORY_GENERAL, ACTION_ABO_NO, null, null);
	}

	/**
	 * The first two package names share one ID. Any other package throws a RuntimeException, which
	 * escapes the constructor and therefore getInstance.
	 */
	private String adsFreeIdFactory()
	{
		String id, pkg = mContext.getPackageName();
		if(pkg.equals("com.draritia.onlinedictionary"))
			id = "UA-XXXXXXXX-1";
		else if(pkg.equals("com.draritia.onlinedictionary.galaxy"))
			id = "UA-XXXXXXXX-1";
		else if(pkg.equals("com.draritia.onlinedictionary.galaxyspecial"))
			id = "UA-XXXXXXXX-2";
		else
			throw new RuntimeException("Illegal package name");

		return id;
	}

	/**
	 * Uses the same rule as pageView, so events and views for one user go to the same tracker.
	 */
	private Tracker tracker()
	{
		return mPrefs.getAdsFreeSubscription().isValid() ? mSubscriptionTracker : EasyTracker.getTracker();
	}
}
