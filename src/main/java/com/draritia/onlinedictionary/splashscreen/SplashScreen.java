package com.draritia.onlinedictionary.splashscreen;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.analytics.tracking.android.EasyTracker;
import com.draritia.onlinedictionary.OnlineDictionaryApplication;
import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.billing.Billing;
import com.draritia.onlinedictionary.logger.Logger;
import com.draritia.onlinedictionary.main.MainActivity;
import com.draritia.onlinedictionary.preferences.AppPreferences;
import com.draritia.onlinedictionary.tracking.TrackedActivity;
import com.draritia.onlinedictionary.utils.Utils;
import com.draritia.onlinedictionary.yoc.YocConfig;
import com.yoc.sdk.YocAdManager;
import com.yoc.sdk.adview.YocAdViewContainer;
import com.yoc.sdk.mraid.EnhancedMraidProperties;
import com.yoc.sdk.util.AdSize;
import com.yoc.sdk.view.category.ActionTracker;
import com.yoc.sdk.view.category.AdActionTracker;

import de.guj.ems.mobile.sdk.controllers.InterstitialSwitchReceiver;

import java.io.IOException;

/**
 * Shows the logo, then after 3 s either shows the YOC interstitial or goes straight to the main
 * activity. It implements ActionTracker to receive the ad loading callbacks.
 */
public class SplashScreen extends TrackedActivity implements ActionTracker
{
	private static final String TAG = SplashScreen.class.getSimpleName();

	private ImageView mImage;
	private Handler mHandler;
	private YocAdViewContainer mInterstitial = null;
	private YocAdManager mAdInterstitialMgr;
	private AppPreferences mPrefs;
	private Billing mBilling;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Hide the title bar on the splash screen:
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen);
		// With tracking off, TrackedActivity sends no page views for this screen, so the null
		// resource name is never logged.
		setTrackingEnabled(false);

		// Handler for the delayed ad load:
		mHandler = new Handler();

		// The logo image - scale it down to fit in the available space on screen:
		mImage = (ImageView)findViewById(R.id.splash_screen_image);
		LogoPositioner positioner = new LogoPositioner(getWindowManager().getDefaultDisplay());
		LinearLayout.LayoutParams params = positioner.getLayoutParams();
		mImage.setLayoutParams(params);

		// Increment the launch counter:
		mPrefs = new AppPreferences(this);
		mPrefs.incrLaunchCounter();
		mPrefs.setFirstLaunchTime();

		// Query the subscription information:
		mBilling = ((OnlineDictionaryApplication)getApplication()).getBilling();
		mBilling.querySubscription();

		// Create the YOC ad manager for interstitial ads:
		mAdInterstitialMgr = new YocAdManager(this, YocConfig.TAG_INTERSTITIAL, AdSize.BANNER_INTERSTITIAL, this);
		mAdInterstitialMgr.setAdActionTracker(mInterstitialTracker);
		// Stays null until onAdResponseReceived; tryLoadingAd takes null to mean there is no ad.
		mInterstitial = null;

		// Load the ad 3 seconds into the splash screen:
		mHandler.postDelayed(mDelayedAdLoadAction, 3000);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		pauseYoc();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		// Drops the pending ad load, so leaving before the 3 s mark never reaches
		// startMainActivity. It is posted only in onCreate, so returning to this screen doesn't
		// repost it.
		mHandler.removeCallbacksAndMessages(null);
		stopYoc();
	}

	@Override
	protected String getTrackedResourceName()
	{
		return null;
	}

	/**
	 * Runs once, 3 s in. When an ad is shown, the main activity starts later from
	 * onInterstitialClosed instead of from here.
	 */
	private void tryLoadingAd()
	{
		if(mInterstitial != null && isAdEnabled())
		{
			// We've got the ad already - add it now.
			Logger.d(TAG, "tryLoadingAd(): adding ad to root layout");
			RelativeLayout parent = (RelativeLayout)findViewById(R.id.splash_root_layout);
			parent.addView(mInterstitial);
		}
		else
		{
			// No ad received or ads are turned off; just start the main activity now:
			Logger.d(TAG, "tryLoadingAd(): no ads");
			startMainActivity();
		}
	}

	private void startMainActivity()
	{
		if(isAdEnabled())
		{
			// Ads are enabled - start the main activity through the interstitial switch receiver.
			showMainActivityWithFullscreenAd();
		}
		else
		{
			// Ads are disabled - just show the main activity right away.
			MainActivity.startActivity(this);

			// Launch event:
			if(mPrefs.getAnalyticsEnabled())
				EasyTracker.getTracker().sendEvent(/* category */ "General", /* action */ "Launch", /* label */ "", /* value */ 0L);
		}
	}

	/**
	 * Hands the main activity intent to InterstitialSwitchReceiver as "target", with a timeout of
	 * 6000 (1000*6) and the zone id read from resources as a string.
	 */
	private void showMainActivityWithFullscreenAd()
	{
		Intent actionBarIntent = new Intent(this, MainActivity.class);

		Intent intent = new Intent(this, InterstitialSwitchReceiver.class);
		intent.putExtra("timeout", 1000*6);
		intent.putExtra("ems_zoneId", String.valueOf(getResources().getInteger(R.integer.home_interstitial)));
		intent.putExtra("ems_uid", true);
		intent.putExtra("ems_geo", false);
		intent.putExtra("ems_kw", false);
		intent.putExtra("ems_nkw", false);
		intent.putExtra("target", actionBarIntent);

		sendBroadcast(intent);
	}

	private Runnable mDelayedAdLoadAction = new Runnable() {
		@Override
		public void run()
		{
			tryLoadingAd();
		}
	};

	private AdActionTracker mInterstitialTracker = new AdActionTracker(){
		@Override
		public void onInterstitialClosed()
		{
			SplashScreen.this.onInterstitialClosed();
		}

		@Override
		public void onAdResized(int width, int height, int offsetX, int offsetY, EnhancedMraidProperties.CloseButtonPosition closeButtonPosition)
		{
			// unused
		}

		@Override
		public void onResizedAdClosed()
		{
			// unused
		}

		@Override
		public void onLandingPageOpened(boolean inExternalBrowser)
		{
			// unused
		}

		@Override
		public void onLandingPageClosed()
		{
			// unused
		}
	};

	private String getDefaultDictionaries()
	{
		String dictsFileName = "dictionaries/" + getString(R.string.dictionaries_file);
		String defaultDicts;
		try
		{
			defaultDicts = Utils.getAsset(this, dictsFileName);
		}
		catch (IOException e)
		{
			throw new RuntimeException(String.format("%s: cannot read dictionaries: %s", e.toString(), dictsFileName));
		}
		return defaultDicts;
	}

	private void pauseYoc()
	{
		// Guards pause and stop, since the manager is only set in onCreate.
		if(mAdInterstitialMgr != null)
			mAdInterstitialMgr.pause();
	}

	private void stopYoc()
	{
		if(mAdInterstitialMgr != null)
			mAdInterstitialMgr.stop();
	}

	private void onInterstitialClosed()
	{
		Logger.d(TAG, "onInterstitialClosed()");

		// Stop receiving callbacks from this manager instance:
		mAdInterstitialMgr.setAdActionTracker(null);

		startMainActivity();
	}


	@Override
	public void onAdLoadingFailed(YocAdManager adViewMgr, String errorCode, boolean showInBrowser)
	{
		// There is no retry; a failed request simply continues to the main activity.
		Logger.d(TAG, "onAdLoadingFailed(): " + errorCode);
		// Failed to receive a response from the YOC ad server
		startMainActivity();
	}

	@Override
	public void onAdLoadingFinished(YocAdManager adViewMgr, String nativeContent)
	{
		Logger.d(TAG, "onAdLoadingFinished(): " + nativeContent);
	}

	@Override
	public void onAdLoadingStarted(YocAdManager adViewMgr)
	{
		// irrelevant
		Logger.d(TAG, "onAdLoadingStarted(): ");
	}

	@Override
	public void onAdRequestStarted(YocAdManager adViewMgr)
	{
		// irrelevant
		Logger.d(TAG, "onAdRequestStarted(): ");
	}

	@Override
	public void onAdResponseReceived(YocAdManager adViewMgr, String nativeContent)
	{
		Logger.d(TAG, "onAdResponseReceived(): " + nativeContent);
		// Received the ad response from Yoc - keep the ad container for the delayed load.
		mInterstitial = mAdInterstitialMgr.getYocAdViewContainer();
	}

	private boolean isAdEnabled()
	{
		// Ads need both no valid ads-free subscription and the global YocConfig switch.
		return !mPrefs.getAdsFreeSubscription().isValid() && YocConfig.ENABLED;
	}
}
