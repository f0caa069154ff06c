/*
 * Reports a tab as viewed only once it has stayed selected for two seconds. Selecting a tab first
 * defocuses the previously focused one, which sends a "/TrackerExit" view, and then schedules
 * mTimerTick. When the tick runs, the current tab becomes focused, its view goes to GA and IOL,
 * and the listener is told. mHasSentMonitoring marks that the current selection was reported.
 * Activity pause cancels the pending tick, and resume restarts it.
 */
package com.draritia.onlinedictionary.tracking;

import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.draritia.onlinedictionary.logger.Logger;

/**
 * Tab adapter that issues tracking events after a tab has been focused
 * for a short time.
 */
public abstract class TrackedTabAdapter extends FragmentPagerAdapter
{
	private static final String TAG = TrackedTabAdapter.class.getSimpleName();

	private TrackedTabAdapterListener mListener;
	private Handler mHandler;
	private boolean mEnabled = true;
	private String mCurrentTab = null;
	private String mFocusedTab = null;
	private boolean mHasSentMonitoring;

	public TrackedTabAdapter(TrackedTabAdapterListener listener, FragmentManager fm)
	{
		super(fm);
		mListener = listener;
		mHandler = new Handler();
	}

	public void setCurrentSelectedTab(String tabTag)
	{
		mCurrentTab = tabTag;

		// Wait 2 seconds before focusing on a tab:
		defocusCurrentTab();
		// Cancelling before posting leaves at most one pending tick. Selecting A and then B within
		// one second reports only B, two seconds after B was selected.
		mHandler.removeCallbacks(mTimerTick);
		mHandler.postDelayed(mTimerTick, 2*1000); // 2 s
		mHasSentMonitoring = false;
	}

	private void defocusCurrentTab()
	{
		if(mFocusedTab != null)
		{
			mFocusedTab = null;

			if(isEnabled())
			{
				Logger.d("Test", "Page defocused");
				mListener.getGATracker().pageView("/TrackerExit");
			}
		}
	}

	public boolean isFocusedOnCurrentTab()
	{
		// Compares references: mFocusedTab is assigned from mCurrentTab, so this holds after the
		// tick has run. It also holds when both are null.
		return mFocusedTab == mCurrentTab;
	}

	private void focusTimerExpired()
	{
		mFocusedTab = mCurrentTab;
		sendMonitoring(mFocusedTab);

		mListener.onTabChanged(mFocusedTab);
	}

	private void sendMonitoring(String tab)
	{
		if(isEnabled())
		{
			Logger.d("Test", "PageView: " + tab);
			mListener.getGATracker().pageView(tab);
			mListener.getIOLTracker().logViewAppeared(tab);
		}
	}

	public void onActivityResume()
	{
		// Restarts the full two-second wait for whichever tab was selected before the pause.
		setCurrentSelectedTab(mCurrentTab);
	}

	public void onActivityPause()
	{
		mHandler.removeCallbacks(mTimerTick);
		defocusCurrentTab();
	}

	public boolean isEnabled()
	{
		return mEnabled;
	}

	/**
	 * Returns false if this selection was already reported. Otherwise it posts the tick for the
	 * handler's next turn instead of waiting two seconds.
	 */
	public boolean sendMonitoringImmediately()
	{
		boolean ok;
		if(!mHasSentMonitoring)
		{
			mHandler.removeCallbacks(mTimerTick);
			mHandler.post(mTimerTick);
			ok = true;
		}
		else
			ok = false;

		return ok;
	}

	private Runnable mTimerTick = new Runnable(){
		@Override
		public void run()
		{
			focusTimerExpired();
			// Set after focusTimerExpired, so it is still false while onTabChanged runs.
			mHasSentMonitoring = true;
		}
	};

	/**
	 * Tracking interface required by the tracked tab adapter, it provides a way to
	 * send tracking events.
	 */
	public interface TrackedTabAdapterListener
	{
		public void onTabChanged(String tabName);
		public GATracker getGATracker();
		public IOLTracker getIOLTracker();
	}
}
